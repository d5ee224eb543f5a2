package com.quadara.hcpdm.common.adapter;

import java.util.List;
import java.util.Map;

/**
 * 返回容量大小
 */
public class Size {
    /**
     * 返回集合的容量大小
     *
     * @param list
     * @return
     */
    public static int of(List list) {
        // A null list counts as 0, so callers can size an unset result without a check.
        return list == null ? 0 : list.size();
    }

    /**
     * 返回字符串数组的容量大小
     *
     * @param s
     * @return
     */
    public static int of(String s[]) {
        // Null counts as 0; an empty array gives 0 either way.
        return s == null || s.length == 0 ? 0 : s.length;
    }

    /**
     * 返回字节数组的容量大小
     *
     * @param data
     * @return
     */
    public static int of(byte[] data) {
        return data == null || data.length == 0 ? 0 : data.length;
    }

    /**
     * 返回字符数组的容量大小
     *
     * @param data
     * @return
     */
    public static int of(char[] data) {
        return data == null || data.length == 0 ? 0 : data.length;
    }

    /**
     * 返回集合的容量大小
     *
     * @param map
     * @return
     */
    public static int of(Map map) {
        return map == null ? 0 : map.size();
    }
}
