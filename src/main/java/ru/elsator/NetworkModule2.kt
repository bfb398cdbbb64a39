package ru.elsator

import android.content.Context
import android.util.Log

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

/**
 * Сетевой модуль SDK.
 *
 * [cachedApi] хранит [WeakReference] на экземпляр [AdApi]: пока на него есть сильные ссылки,
 * он переиспользуется, иначе следующее обращение к [config] создаёт новый экземпляр.
 */
internal class NetworkModule2(
    private val debugEnabled: Boolean
) : NetworkComponent {

    /**
     * Starts empty, so the first read of config always builds an API through Retrofit.
     */
    private var cachedApi: WeakReference<AdApi?> = WeakReference(null)

    /**
     * HTTP-логгер для OkHttp:
     * — полное тело запроса/ответа, если debugEnabled = true;
     * — иначе ничего не логируем.
     */
    override fun getLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message ->
            logJson(message)
        }.apply {
            // BODY logs headers and full bodies. NONE makes the interceptor skip logging, so
            // logJson is never called.
            level = if (debugEnabled) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }

    /**
     * Each call builds a new client. Interceptors run in the order they were added, so logging
     * sees the call before the event-log interceptor.
     */
    override fun getHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            // Таймаут всей сетевой операции (DNS + connect + write + read). После 15 с call прерывается
            .callTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(getLoggingInterceptor())
            .addInterceptor(getInterceptor())
            .configureBuilder()
            .build()

    /**
     * Логгер событий SDK; создаётся заново при каждом обращении.
     */
    override fun getEventLogger(): Logger2 = UserAgentProvider(
        AdsSdkInitializer.getSdk().getProperty(Context::class)
    )

    /**
     * Основной API-клиент.
     *
     * Первый вызов создаёт экземпляр через Retrofit, ссылка на него кэшируется через [WeakReference].
     */
    override fun getConfig(): AdApi =
        cachedApi.get() ?: getRetrofit()
            .create(AdApi::class.java)
            .also { cachedApi = WeakReference(it) }

    private companion object {

        /**
         * Messages that parse as a JSON object are pretty-printed with an indent of 4. Anything
         * else, including header lines and arrays, is logged unchanged.
         */
        private fun logJson(message: String) {
            try {
                val json = JSONObject(message)
                Log.d("HttpLogging", json.toString(4))
            } catch (e: JSONException) {
                Log.d("HttpLogging", message)
            }
        }
    }

    /**
     * Every read returns a new DefaultHttpConfig.
     */
    override fun getHttpConfig(): ColorSource = DefaultHttpConfig()

    /**
     * Новый экземпляр Retrofit при каждом обращении.
     */
    override fun getRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://exchange.adnetwork.example/sdk/")
            .client(getHttpClient())
            .build()

    /**
     * Each read wraps a newly built eventLogger, so no logger instance is shared between clients.
     */
    override fun getInterceptor(): HttpInterceptor = UserAgentInterceptor(getEventLogger())

    // Точка дополнительной настройки клиента; сейчас builder возвращается без изменений.
    private fun OkHttpClient.Builder.configureBuilder(): OkHttpClient.Builder {
        return this
    }

}
