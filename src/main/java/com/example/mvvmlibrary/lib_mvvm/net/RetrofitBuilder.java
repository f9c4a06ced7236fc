/*
 * Hands out one shared RetrofitBuilder whose get prepares a Retrofit.Builder for a base URL. Each
 * call makes a new OkHttpClient with the caller's interceptor and 15-second connect, read and
 * write timeouts. It then adds Gson conversion and an RxJava 3 call adapter, and returns the
 * builder unbuilt, so the caller can add more before calling build.
 */
package com.example.mvvmlibrary.lib_mvvm.net;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {

    public static RetrofitBuilder getRetrofitBuilder() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder on first access to INSTANCE, so the instance is created lazily
     * and only once, even with concurrent callers.
     */
    private static class Holder {
        private static final RetrofitBuilder INSTANCE = new RetrofitBuilder();
    }

    public Retrofit.Builder get(String baseUrl, Interceptor interceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a baseUrl whose path does not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
    }
}
