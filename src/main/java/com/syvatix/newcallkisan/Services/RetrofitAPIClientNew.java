package com.syvatix.newcallkisan.Services;

import android.content.Context;

import com.syvatix.newcallkisan.Utils.Utility;

import retrofit2.Retrofit;

/**
 * The Retrofit for APIService of RestApiClient, whose calls fail with NoConnectivityException
 * while the device has no network, so that callers can wait for the connection and retry.
 */
public class RetrofitAPIClientNew {

    public static Retrofit getRetrofitClient(Context context) {
        Context appContext = context.getApplicationContext();
        return RestApiClient.build(RestApiClient.baseUrl(), RestApiClient.httpClient()
                .addInterceptor(chain -> {
                    if (!Utility.isConnected(appContext)) {
                        throw new NoConnectivityException();
                    }
                    return chain.proceed(chain.request());
                })
                .build());
    }
}
