/*
 * Bridges the platform geocoder's listener callback to a suspended coroutine by resuming it with a
 * city and country code.
 */
package ru.telvolin.analytics.sdk2

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation

internal class GeocodeCallbackAdapter(val continuation: CancellableContinuation<AddressWrapper?>, val locationResolver: ReverseGeocoder) : Geocoder.GeocodeListener {
    /**
     * Единственный метод интерфейса Geocoder.GeocodeListener
     * — возобновляет корутину адресом из первого найденного результата.
     */
    public override fun onGeocode(addresses: MutableList<Address>) {
        val first: Address? = addresses.firstOrNull()
        // An empty list makes first null, so both strings become empty and the result is
        // AddressWrapper("", "").
        val city: String = first?.locality.orEmpty()
        val countryCode: String = first?.countryCode.orEmpty()
        continuation.resumeIfActive(AddressWrapper(city, countryCode))
    }
}
