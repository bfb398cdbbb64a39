/*
 * Builds an OkHttp logging interceptor set to BODY level, so request and response lines, headers
 * and bodies are all logged.
 */
package ru.torbetra.etrains.data.interceptors;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLoggingInterceptorCreator {
    public static HttpLoggingInterceptor createLoggingInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor
                = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}
