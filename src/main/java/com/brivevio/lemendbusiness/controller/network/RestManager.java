package com.brivevio.lemendbusiness.controller.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Api client. The server's base URL comes from the system property
 * {@link #BASE_URL_PROPERTY}, with the production address as its default, and callbacks are
 * posted to the main looper so that they may touch views.
 */
public class RestManager {

    public static final String BASE_URL_PROPERTY = "lemend.api.url";
    private static final String DEFAULT_BASE_URL = "https://company.example/api/";

    private static Api api;
    private static String apiUrl;

    public static synchronized Api instance() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (api == null || !url.equals(apiUrl)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build()
                    .create(Api.class);
            apiUrl = url;
        }
        return api;
    }
}
