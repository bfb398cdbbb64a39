/*
 * Decides on each call whether to send a latency report to the identity service, and sends it if
 * so. The stored lastTimestamp acts as a count of report tries. A report is sent only when that
 * count is below 10 and a random sample, set by the configured percentage, picks this call. The
 * count plus one is stored before sending and again after the send finishes. Network failures and
 * cancellation are logged, and the store still runs.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.CancellationException

import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Репозиторий для репорта latency до identity сервиса.
 */
internal class IdentityLatencyReporter(
    private val networkRepository: NetworkRepository,
    private val autoDataRepositoryCache: AutoDataRepository,
    private val fpDataSource: IdentityProvider,
    private val configProvider: SessionStore,
    private val settingsRepository: SessionStorage,
    private val libBuildConfig: SdkSettings
) : EventCounter {

    override suspend fun countEvents(): Int {
        Logger.v("MA_IDENTITY", "Latency report started")
        val timestamp = settingsRepository.lastTimestamp ?: 0L
        val samplingPercent = configProvider.getConfig().latencyCfg.sendRequestMaxChancePercentage
        // Выборка: отчет попадает в заданный процент вызовов.
        val isSendCount = when {
            samplingPercent <= 0.0 -> false
            samplingPercent >= 100.0 -> true
            else -> {
                // Example: with 25.0 percent, 250 of the 1000 slots are true. The array is
                // shuffled on every call, so about one call in four is picked.
                val trueCount = (1000 * samplingPercent / 100.0).toInt()
                val samples = BooleanArray(1000) { it < trueCount }
                samples.shuffle()
                samples[SamplingCounter.counter.getAndIncrement() % 1000]
            }
        }
        // reportLatency runs only when shouldSendLatency returns true. A true result has already
        // stored count + 1.
        if (shouldSendLatency(timestamp, isSendCount)) {
            reportLatency(
                autoDataRepositoryCache.requestInstallReferrer(),
                libBuildConfig.sdkVersionName,
                fpDataSource.id,
                timestamp,
                settingsRepository
            )
        }
        // The result is the stored count of report tries, as read before this call.
        return timestamp.toInt()
    }

    /**
     * Here fpDataSource.id arrives as totalLatency and the stored timestamp as count. The host is
     * the result of requestInstallReferrer.
     */
    private suspend fun reportLatency(
        host: String,
        mtsaSdkVersion: String,
        totalLatency: Long,
        count: Long,
        sessionStorage: SessionStorage
    ) {
        Logger.v("MA_IDENTITY", "Latency report sdkVer:$mtsaSdkVersion, totalLatency:$totalLatency, count:$count")
        sendLatencyReport(host, buildLatencyPayload(mtsaSdkVersion, totalLatency), afterLatencyReported(sessionStorage, count))
    }

    private suspend fun sendLatencyReport(host: String, data: String, afterLatencyReported: (() -> Unit)?) {
        var res = false
        // res is true only if sendReport returned a success. Because the callback runs in finally,
        // it runs after success, failure or cancellation.
        try {
            res = networkRepository.sendReport(host, data).isSuccess
        } catch (e: CancellationException) {
            Logger.v("MA_IDENTITY", "Latency report canceled error:$e")
        } catch (e: Exception) {
            Logger.d("MA_IDENTITY", "Latency report failed error:$e")
        } finally {
            afterLatencyReported?.invoke()
            Logger.d("MA_IDENTITY", "Latency report completed with res:$res")
        }
    }


    /**
     * Example: version "1.2" and total 350 give {"source": {"name": "android-sdk2","version":
     * "1.2"}, "metrics": {"latency": {"total": 350}}}.
     */
    private fun buildLatencyPayload(mtsaSdkVersion: String, totalLatency: Long): String = buildString {
        append("{")
        append("\"source\": {")
        append("\"name\": \"android-sdk2\",")
        append("\"version\": \"$mtsaSdkVersion\"")
        append("}, \"metrics\": {")
        append("\"latency\": {")
        append("\"total\": $totalLatency")
        append("}}}")
    }

    /**
     * Example: count 9 with a picked sample stores 10 and returns true. Count 10 or more returns
     * false, whatever the sample.
     */
    private fun shouldSendLatency(count: Long, shouldSend: Boolean): Boolean {
        Logger.v("MA_IDENTITY", "count:$count, shouldSend:$shouldSend")
        // True only while count is below 10 and the sample was picked. In that case count + 1
        // is stored immediately.
        val isSend = count < 10 && shouldSend
        if (isSend) {
            settingsRepository.isExpired(count.inc())
        }
        return isSend
    }

    /**
     * Stores the same count + 1 that shouldSendLatency already stored before the send.
     */
    private fun afterLatencyReported(sessionStorage: SessionStorage, count: Long): () -> Unit = {
        Logger.d("MA_IDENTITY", "Latency was reported")
        sessionStorage.isExpired(count.inc())
    }

}
