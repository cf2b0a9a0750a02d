package com.example.intelligentlearning.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point, two decimals and no more than MAX_VALUE yuan.
 */
public class CashierInputFilter implements InputFilter {
    private static final double MAX_VALUE = 10000;
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Deleting is always allowed.
        if (start == end || result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        // "00" and "05" are refused; "0.5" is fine.
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            return dest.subSequence(dstart, dend);
        }
        if (!result.equals(".") && Double.parseDouble(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
