package com.syvatix.newcallkisan.Services;

import android.content.Context;

import com.syvatix.newcallkisan.Utils.Utility;

import retrofit2.Retrofit;

/**
 * The Retrofit for APIService of RestApiClient, whose calls fail with NoConnectivityException
 * while the device has no network, so that callers can wait for the connection and retry.
 */
public class RetrofitAPIClientNew {

    private static Retrofit retrofit;
    private static Context retrofitContext;

    public static synchronized Retrofit getRetrofitClient(Context context) {
        String baseUrl = RestApiClient.baseUrl();
        Context appContext = context.getApplicationContext();
        if (retrofit == null || retrofitContext != appContext || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofitContext = appContext;
            retrofit = RestApiClient.build(baseUrl, RestApiClient.httpClient()
                    .addInterceptor(chain -> {
                        if (!Utility.isConnected(appContext)) {
                            throw new NoConnectivityException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .build());
        }
        return retrofit;
    }
}
