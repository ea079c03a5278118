// Stand-in for the Cashfree PG SDK's CFPaymentGatewayService (billing; no payment gateway here):
// it never completes a payment. Each doPayment reports the order as failed, unpaid, to the
// registered CFCheckoutResponseCallback on the main thread.
package com.cashfree.pg.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public final class CFPaymentGatewayService {
    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();

    private CFCheckoutResponseCallback checkoutCallback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        checkoutCallback = callback;
    }

    public void doPayment(Activity activity, CFUPIIntentCheckoutPayment payment) {
        CFCheckoutResponseCallback callback = checkoutCallback;
        if (callback == null) {
            return;
        }
        String orderId = payment.getSession().getOrderId();
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentFailure(
                new CFErrorResponse("payment_failed", "No payment gateway here: the order is unpaid."),
                orderId));
    }
}
