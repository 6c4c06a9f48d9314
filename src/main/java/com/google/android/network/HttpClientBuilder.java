/*
 * Wraps an OkHttp builder: configure sets 30-second connect and read timeouts, and build returns
 * the client with whatever was set before it.
 */
package com.google.android.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the app's HTTP client with its timeouts.
 */
public class HttpClientBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public HttpClientBuilder configure() {
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS);
        return this;
    }

    public OkHttpClient build() {
        return builder.build();
    }
}
