package com.syvatix.newcallkisan.Services;

import com.syvatix.callkisan.main.Utils.AllVariables;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit for APIService. The server is "https://" + AllVariables.URL_Host + "/" unless the
 * system property api.base.url names another one (e.g. "http://127.0.0.1:8080/"); that server
 * then also receives the calls that APIService writes with absolute URLs (same path and query).
 */
public class RestApiClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String baseUrl = baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = build(baseUrl, httpClient().build());
        }
        return retrofit;
    }

    static String baseUrl() {
        String setting = System.getProperty("api.base.url");
        return setting != null && !setting.isEmpty() ? setting : "https://" + AllVariables.URL_Host + "/";
    }

    static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** OkHttp with the app's timeouts and, when the base-URL setting is given, the redirect to it. */
    static OkHttpClient.Builder httpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        String setting = System.getProperty("api.base.url");
        if (setting != null && !setting.isEmpty()) {
            HttpUrl server = HttpUrl.get(setting);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                if (!url.host().equals(server.host()) || url.port() != server.port()
                        || !url.scheme().equals(server.scheme())) {
                    url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            });
        }
        return builder;
    }
}
