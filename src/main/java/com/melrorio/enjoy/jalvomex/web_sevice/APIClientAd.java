/*
 * Builds a Retrofit client for the ad template endpoint, with Gson turning JSON responses into
 * model objects and an OkHttp logger attached to every request. Each call to getClient makes a
 * fresh client and overwrites the stored one, so callers should keep the instance they get back.
 */
package com.melrorio.enjoy.jalvomex.web_sevice;

import android.content.Context;

import com.melrorio.enjoy.jalvomex.SlideShowApps;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientAd {
    public static Context context;
    private static Retrofit retrofit = null;
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB
    private static OkHttpClient okHttpClient;

    public static Retrofit getClient() {
        HttpLoggingInterceptor logging=new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        String baseUrl = SlideShowApps.bannerAdUnitId;
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("jalvomex.adBaseUrl", "https://raw.githubusercontent.com/example-user/example-repo/master/"))
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.interceptors().add(logging);

        retrofit = builder.client(httpClient.build()).build();
        return retrofit;
    }
}
