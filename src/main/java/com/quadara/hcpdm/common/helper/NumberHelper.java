package com.quadara.hcpdm.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberHelper {
    /**
     * Floors to at most three decimals and drops trailing zeros: 2.3456 gives 2.345, 2.5 stays
     * 2.5. num must not be null.
     */
    public static Double saveOneBit(Double num) {
        // 取三位
        DecimalFormat decimalFormat = new DecimalFormat("#0.###");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String p = decimalFormat.format(num);//format 返回的是字符串
        return Double.parseDouble(p);
    }

    public static Double saveOneBitOne(Double num) {
        // new BigDecimal(double) keeps the exact binary value. 0.3 is stored just below 0.3, so
        // flooring to one decimal gives 0.2.
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(1,BigDecimal.ROUND_FLOOR);
        return bd.doubleValue();
    }

    public static Double saveOneBitOneRound(Double num) {
        BigDecimal bd = new BigDecimal(num);
        // 四舍五入
        bd = bd.setScale(1,BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public static Double saveOneBitTwo(Double num) {
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(2,BigDecimal.ROUND_FLOOR);
        return bd.doubleValue();
    }

    public static Double saveOneBitTwoRound(Double num) {
        // HALF_UP works on the exact binary value. 1.005 is stored just below 1.005, so it rounds
        // to 1.0.
        BigDecimal bd = new BigDecimal(num);
        // 四舍五入
        bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
