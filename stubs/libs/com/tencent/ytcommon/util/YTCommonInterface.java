// Plain stand-in for the common part of Tencent's YouTu SDK (com.tencent.ytcommon), which no registry here serves: only the members this app calls.
package com.tencent.ytcommon.util;

public class YTCommonInterface {

    /** End of the vendor licence; the stand-in holds no licence, so there is none (0). */
    public static long getEndTime() {
        return 0;
    }
}
