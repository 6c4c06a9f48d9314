package com.google.android.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads and writes the backend's JSON with Gson. The client is the one the calls go through
 * (NetworkModule hands it to Retrofit); Gson needs nothing of it.
 */
public final class ConverterFactory {
    private ConverterFactory() {
    }

    public static Converter.Factory create(OkHttpClient client) {
        return GsonConverterFactory.create(new Gson());
    }
}
