package com.example.intelligentlearning.utils;

import com.example.intelligentlearning.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Turns the server's numeric fields into the texts the lists show.
 */
public class ConfigFieldUtils {

    /**
     * Counts from 10000 on in units of ten thousand, e.g. 12345 gives "1.2w"; smaller as they are.
     */
    public static String num2Wan(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(num / 10000.0) + "w";
    }

    /**
     * The letter of a one-based option number: 1 gives "A", 2 "B".
     */
    public static String index2Sort(int index) {
        return String.valueOf((char) ('A' + index - 1));
    }

    /**
     * isRight: 0 wrong, otherwise right.
     */
    public static String int2Correct(int isRight) {
        return isRight == 0 ? "错误" : "正确";
    }

    public static String questionDifficulty(int difficulty) {
        switch (difficulty) {
            case 1:
                return "简单";
            case 2:
                return "中等";
            case 3:
                return "困难";
            default:
                return String.valueOf(difficulty);
        }
    }

    /**
     * An exam's length in seconds as minutes, e.g. 1800 gives "30分钟".
     */
    public static String getMinute(int seconds) {
        return seconds / 60 + "分钟";
    }

    /**
     * Activity status: 0 not started, 1 under way, 2 over.
     */
    public static String getActivitysStatusStr(int status) {
        switch (status) {
            case 0:
                return "未开始";
            case 1:
                return "进行中";
            default:
                return "已结束";
        }
    }

    public static int getActivitysStatusStrRes(int status) {
        switch (status) {
            case 0:
                return R.drawable.rounded_ffd917_5dp;
            case 1:
                return R.drawable.rounded_ff4c64_5dp;
            default:
                return R.drawable.rounded_gray_8dp;
        }
    }
}
