/*
 * Creates Retrofit services that share one OkHttp client with 20-second connect and write timeouts
 * and a 30-second read timeout. An interceptor reads the shared token field on every request and
 * sends it as the "token" header.
 */
package com.teldevio.jewelezon.apis

import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceBuilder {
    var token: String = ""
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val newRequest: Request = chain.request().newBuilder()
                .addHeader("token", token)
                .build()
            chain.proceed(newRequest)
        }
        .build()

    /**
     * Gson converts bodies, and the RxJava2 adapter lets service methods return Rx types.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://demo.example/jewelezon/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()


    /**
     * Overwrites the global token, so the latest caller's token applies to every service already
     * built.
     */
    fun <T> buildService(newToken: String, service: Class<T>): T {
        token = newToken
        return retrofit.create(service)
    }
}
