// Stand-in for the Cashfree PG SDK's CFUPIIntentCheckout: no UPI app is opened here.
package com.cashfree.pg.ui.api.upi.intent;

public final class CFUPIIntentCheckout {
    private CFUPIIntentCheckout() {
    }

    public static final class CFUPIIntentBuilder {
        public CFUPIIntentCheckout build() {
            return new CFUPIIntentCheckout();
        }
    }
}
