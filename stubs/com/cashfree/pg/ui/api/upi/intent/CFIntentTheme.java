// Stand-in for the Cashfree PG SDK's CFIntentTheme: no checkout UI is shown here.
package com.cashfree.pg.ui.api.upi.intent;

public final class CFIntentTheme {
    private CFIntentTheme() {
    }

    public static final class CFIntentThemeBuilder {
        public CFIntentThemeBuilder setPrimaryTextColor(String color) {
            return this;
        }

        public CFIntentThemeBuilder setBackgroundColor(String color) {
            return this;
        }

        public CFIntentTheme build() {
            return new CFIntentTheme();
        }
    }
}
