/*
 * Resolves an advertising id by asking Google first and falling back to Huawei, turning
 * exceptions, restricted tracking, blank ids and the nil UUID into null.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.nonEmptyOrNull

@Singleton
public class AdvertisingIdProvider @Inject constructor(
    private val googleAdvIdInfoProvider: GoogleAdvertisingIdInfoProvider,
    private val huaweiAdvIdInfoProvider: HuaweiAdvertisingIdInfoProvider
) {
    /**
     * Any exception from provide becomes null, and a restricted result becomes null too; e.g.
     * Google returning restricted=false with id "" fails the blank check, yields null, and provide
     * then tries Huawei.
     */
    private fun tryGetAdvIdFrom(provider: AdvertisingIdInfoProvider): NonEmptyString? =
        runCatching {
            provider.provide()
                .takeIf { !it.isAdTrackingRestricted }
                ?.id
        }
            .getOrElse { null }
            // Google может отрабатывать с валидным ответом isAdTrackingRestricted == false и пустым ид,
            // считаю это ошибочной ситуацией такое.
            .let { advId -> if (advId.isNullOrBlank() || advId == ZERO_UUID) null else advId }
            ?.nonEmptyOrNull

    /**
     * Marked suspend but never suspends; the vendor calls run synchronously in the caller's
     * coroutine context, so pick a background dispatcher.
     */
    public suspend fun provide(): NonEmptyString? = tryGetAdvIdFrom(googleAdvIdInfoProvider)
        ?: tryGetAdvIdFrom(huaweiAdvIdInfoProvider)

    public companion object {
        // The nil UUID string, built once on first use and rejected as an id.
        public val ZERO_UUID: String by lazy { UUID(0L, 0L).toString() }
    }
}
