/*
 * Assembles the shared OkHttpClient from an on-disk response cache in the app cache directory and
 * a logging interceptor that prints bodies only in debug builds. It also adds a header
 * interceptor, a Stetho network interceptor, an optional custom SSL setup and 120-second timeouts.
 * provideCache and provideHttpLoggingInterceptor feed provideOkHttpClient through Dagger, and all
 * three are singletons.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import android.util.Log
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.common.base.Splitter
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.torbetra.etrains.BuildConfig
import ru.torbetra.etrains.data.interceptors.InterceptorCreator
import ru.torbetra.etrains.helpers.getSSLSocketFactoryData

/**
 * 10 * 1024 * 1024 = 10,485,760 bytes, which is 10 MiB of disk cache. It is converted to Long when
 * the Cache is built.
 */
private const val CACHE_SIZE = 10 * 1024 * 1024

/**
 * Value in seconds, used for the connect, write and read timeouts alike.
 */
private const val TIMEOUT = 120L

@Module
class CommonNetworkModule {

    @Provides
    @Singleton
    fun provideCache(context: Context): Cache = Cache(context.cacheDir, CACHE_SIZE.toLong())

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // Logcat truncates long entries, so each message is cut into 1000-character
                // pieces. A 2500-character body becomes entries of 1000, 1000 and 500.
                Splitter.fixedLength(1000).split(message).forEach {
                    Log.d("Retrofit", it)
                }
            }
        }
        return HttpLoggingInterceptor(logger).apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache,
        context: Context,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .run {
                // Only when this build flag is set is the socket factory replaced by one built
                // from the bundled office_cert.pem together with its trust manager.
                if (BuildConfig.REQUIRES_CERT) {
                    val (sslSocketFactory, manager) = context.getSSLSocketFactoryData(certName = "office_cert.pem")
                    sslSocketFactory(sslSocketFactory, manager)
                }
                // Application interceptors run in the order they are added, so logging sees the
                // request before the header interceptor adds its headers. Stetho, as a network
                // interceptor, sees the final request.
                addInterceptor(loggingInterceptor)
                addInterceptor(InterceptorCreator.createHeaderInterceptor(context))
                addNetworkInterceptor(StethoInterceptor())
                // Failed connections are not retried automatically, and the error reaches the
                // caller directly.
                retryOnConnectionFailure(false)
                connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                readTimeout(TIMEOUT, TimeUnit.SECONDS)
                cache(cache)
                build()
            }
    }
}
