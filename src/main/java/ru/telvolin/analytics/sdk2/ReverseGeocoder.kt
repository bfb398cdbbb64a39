package ru.telvolin.analytics.sdk2

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Выполняет обратный геокодинг ({@link #reverseGeocode(LocationWrapper)}) через платформенный геокодер:
 - если включён {@link SdkSettings#isApi33OrHigher} — через асинхронный {@code android.location.Geocoder.getFromLocation(...)} с {@link GeocodeCallbackAdapter} (с {@link CancellableContinuation} для корутинной обёртки);
 - иначе — через синхронный вызов.

 Не содержит собственной логики кеширования.
 */
internal class ReverseGeocoder(val context: Context, val libConfig: SdkSettings) : AsyncProcessor {
    /**
     * Выполняет обратный геокод по координатам из {@link LocationWrapper}.

     Обработка результата:
     - используется первый элемент списка адресов; возвращается {@link AddressWrapper} со строками
     * {@code {city: locality ?: "", countryCode: countryCode ?: ""}} (обе пустые, если адресов нет);
     * - если возникает {@link Throwable}, возвращается `null` и логгируется "Can't geocode".
     * `null` и то же сообщение в логе — также при неполных координатах.

     @param coords Обёртка с гео-координатами; ожидается наличие ненулевых {@code latitude} и {@code longitude}.

     @return {@code AddressWrapper} с рассчитанными строками адреса;
     * {@code null}, если произошла ошибка (исключение) или переданы неполные координаты.

     */
    public override suspend fun reverseGeocode(coords: LocationWrapper): AddressWrapper? {
        val lat: Double? = coords.latitude
        val lon: Double? = coords.longitude
        // Both coordinates are required. A partial location is logged and returns null without
        // creating a Geocoder.
        if (lat == null || lon == null) {
            Logger.d("MA_LOCATION", "Can't geocode")
            return null
        }
        // The API 33 path uses the listener-based getFromLocation and suspends until
        // GeocodeCallbackAdapter resumes the continuation.
        if (libConfig.isApi33OrHigher) {
            return suspendCancellableCoroutine<AddressWrapper?>(
                fun(cont: CancellableContinuation<AddressWrapper?>) {
                    try {
                        val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
                        // Up to three results are requested, but only the first address is read.
                        geocoder.getFromLocation(lat, lon, 3, GeocodeCallbackAdapter(cont, this))
                    } catch (t: Throwable) {
                        Logger.d("MA_LOCATION", "Can't geocode")
                        cont.resumeIfActive(null)
                    }
                }
            )
        }
        // The blocking getFromLocation runs on the caller's thread. Any exception becomes null
        // after being logged.
        return kotlin.runCatching<AddressWrapper>(
            fun(): AddressWrapper {
                val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
                val addresses: MutableList<Address>? = geocoder.getFromLocation(lat, lon, 3)
                // A null or empty address list yields empty city and country strings, not null.
                val first: Address? = addresses?.firstOrNull()
                val locality: String? = first?.locality
                val city: String = if (locality === null) "" else locality
                return AddressWrapper(locality = city, countryCode = first?.countryCode.orEmpty())
            }
        ).onFailure(
            fun(error: Throwable) {
                Logger.d("MA_LOCATION", "Can't geocode")
                return
            }
        ).getOrNull()
    }
}
