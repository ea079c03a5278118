// Stand-in for the Cashfree PG SDK's CFPaymentComponent: no checkout UI is shown here.
package com.cashfree.pg.ui.api;

public final class CFPaymentComponent {
    private CFPaymentComponent() {
    }

    public enum CFPaymentModes {
        UPI
    }

    public static final class CFPaymentComponentBuilder {
        public CFPaymentComponentBuilder add(CFPaymentModes mode) {
            return this;
        }

        public CFPaymentComponent build() {
            return new CFPaymentComponent();
        }
    }
}
