// Stand-in for the Cashfree PG SDK's CFSession: the order a payment is for.
package com.cashfree.pg.core.api;

public final class CFSession {
    private final String orderId;

    private CFSession(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public enum Environment {
        SANDBOX
    }

    public static final class CFSessionBuilder {
        private String orderId;

        /** No gateway is reached here, so the environment and session id go nowhere. */
        public CFSessionBuilder setEnvironment(Environment environment) {
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String paymentSessionId) {
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() {
            return new CFSession(orderId);
        }
    }
}
