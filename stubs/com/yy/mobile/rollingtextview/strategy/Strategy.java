package com.yy.mobile.rollingtextview.strategy;

/**
 * Stand-in for RollingTextView's character strategies (com.yy.mobile.rollingtextview, not
 * served): for one column of the text, counted from the right, where in the char order it starts
 * and how many steps it rolls (negative: backwards) when the old text becomes the new one.
 */
public abstract class Strategy {
    /** {start index in order, steps}, or null when the column just switches to its new character. */
    public abstract long[] roll(CharSequence from, CharSequence to, int column, String order);

    /**
     * Columns roll like an odometer: each one turns as many steps as the number made of it and the
     * columns on its left changes, so lower columns spin through their carries.
     */
    public static Strategy CarryBitAnimation() {
        return new Strategy() {
            @Override
            public long[] roll(CharSequence from, CharSequence to, int column, String order) {
                long fromValue = value(from, column, order);
                long toValue = value(to, column, order);
                if (fromValue < 0 || toValue < 0) {
                    return null;
                }
                return new long[]{fromValue % order.length(), toValue - fromValue};
            }
        };
    }

    /** The number the text's characters left of and at the column spell in the order's base; -1 if one is not in it. */
    static long value(CharSequence text, int column, String order) {
        long value = 0;
        for (int i = 0; i < text.length() - column; i++) {
            int digit = order.indexOf(text.charAt(i));
            if (digit < 0) {
                return -1;
            }
            value = value * order.length() + digit;
        }
        return value;
    }
}
