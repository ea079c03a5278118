package com.syvatix.newcallkisan.Services;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * The Retrofit for the multipart upload calls of APIService: the server of RestApiClient, with
 * timeouts long enough for image and video files.
 */
public class UploadAPiClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String baseUrl = RestApiClient.baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = RestApiClient.build(baseUrl, RestApiClient.httpClient()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build());
        }
        return retrofit;
    }
}
