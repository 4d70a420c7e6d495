package com.teldevio.jewelezon.apis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used with ApiInterface: Gson bodies, RxJava 2 Observables and Calls whose
 * callbacks run on the main thread. Every request passes TokenInterceptor, so none leaves the
 * device while it is offline. The base URL is the system property "jewelezon.baseUrl", by
 * default https://demo.example/jewelezon/api/.
 */
public class ApiClient {
    // Connect and write time out after 20 s, reads after 30 s, as in ServiceBuilder.
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Without a token: no "token" header is sent and a 401 reply is passed on unchanged.
     */
    public static Retrofit getRetrofitClient(Context context) {
        return getRetrofitClientForHeader(context, null);
    }

    /**
     * Sends the "token" header. A 401 reply logs the user out, so the context must then be an
     * Activity (see TokenInterceptor).
     */
    public static Retrofit getRetrofitClientForHeader(Context context, String token) {
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .addInterceptor(new TokenInterceptor(context, token))
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("jewelezon.baseUrl", "https://demo.example/jewelezon/api/"))
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
