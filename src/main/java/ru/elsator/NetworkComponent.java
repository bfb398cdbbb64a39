/*
 * Lists the network-layer dependencies: OkHttp client and interceptors, Retrofit, HTTP config,
 * event logger and AdApi.
 */
package ru.elsator;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public interface NetworkComponent extends BaseComponent {

    AdApi getConfig();

    HttpLoggingInterceptor getLoggingInterceptor();

    Retrofit getRetrofit();

    OkHttpClient getHttpClient();

    ColorSource getHttpConfig();

    HttpInterceptor getInterceptor();

    Logger2 getEventLogger();
}
