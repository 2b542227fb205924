/*
 * Builds a Retrofit client for the main template API, configured like the ad client but pointed at
 * the jalvomex.apiBaseUrl system property, with a fixed default when that property is unset.
 */
package com.melrorio.enjoy.jalvomex.web_sevice;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientNew {
    public static Context context;
    private static Retrofit retrofit = null;
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB
    private static OkHttpClient okHttpClient;

    public static Retrofit getClient() {
        HttpLoggingInterceptor logging=new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("jalvomex.apiBaseUrl", "https://api.example/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.interceptors().add(logging);

        // A new OkHttp client and Retrofit are made on every call and replace the stored
        // reference, so connection pools are not reused between calls.
        retrofit = builder.client(httpClient.build()).build();
        return retrofit;
    }
}
