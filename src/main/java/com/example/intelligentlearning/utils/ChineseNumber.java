/*
 * Converts a non-negative number of at most four digits into Chinese numerals, reading the digits
 * from left to right.
 */
package com.example.intelligentlearning.utils;

/**
 * Writes a number below ten thousand in Chinese numerals, e.g. 21 as "二十一".
 */
public class ChineseNumber {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Only goes up to 千, so a number with more than four digits would index past the end of this
     * table.
     */
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String getChineseNumber(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        // A run of zeros sets this flag, and a single 零 is added only when a non-zero digit
        // follows. For example, 1005 gives 一千零五, while 1200 gives 一千二百 with no trailing 零.
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                result.append(DIGITS[0]);
                zero = false;
            }
            // 10-19 read "十", "十一", not "一十".
            if (!(digit == 1 && unit == 1 && i == 0)) {
                result.append(DIGITS[digit]);
            }
            result.append(UNITS[unit]);
        }
        return result.toString();
    }
}
