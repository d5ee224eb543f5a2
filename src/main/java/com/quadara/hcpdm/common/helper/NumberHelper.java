package com.quadara.hcpdm.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberHelper {
    /**
     * Floors to at most three decimals and drops trailing zeros: 2.3456 gives 2.345, 2.5 stays
     * 2.5. num must not be null.
     */
    public static Double saveOneBit(Double num) {
        // 取三位
        DecimalFormat decimalFormat = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        String p = decimalFormat.format(num);//format 返回的是字符串
        return Double.parseDouble(p);
    }

    public static Double saveOneBitOne(Double num) {
        // BigDecimal.valueOf(double) uses the shortest decimal form of the value, so flooring 0.3
        // to one decimal gives 0.3.
        BigDecimal bd = BigDecimal.valueOf(num);
        bd = bd.setScale(1,BigDecimal.ROUND_FLOOR);
        return bd.doubleValue();
    }

    public static Double saveOneBitOneRound(Double num) {
        BigDecimal bd = BigDecimal.valueOf(num);
        // 四舍五入
        bd = bd.setScale(1,BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    public static Double saveOneBitTwo(Double num) {
        BigDecimal bd = BigDecimal.valueOf(num);
        bd = bd.setScale(2,BigDecimal.ROUND_FLOOR);
        return bd.doubleValue();
    }

    public static Double saveOneBitTwoRound(Double num) {
        // HALF_UP works on the shortest decimal form of the value, so 1.005 rounds
        // to 1.01.
        BigDecimal bd = BigDecimal.valueOf(num);
        // 四舍五入
        bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
