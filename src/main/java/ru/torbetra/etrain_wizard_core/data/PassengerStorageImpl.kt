/*
 * Keeps one Passenger as a Gson JSON string in SharedPreferences under one fixed key. Reads fall
 * back to a default Passenger instead of failing.
 */
package ru.torbetra.etrain_wizard_core.data

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard_core.data.model.Passenger

class PassengerStorageImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : PassengerStorage {

    /**
     * The string is read when this method is called, not on subscription. A failure in mapping the
     * saved text to a Passenger, such as a null result or bad JSON, reaches onErrorReturnItem and
     * yields Passenger().
     */
    override fun getPassenger(): Single<Passenger> =
        Single.just(prefs.getString(PASSENGER, ""))
            .map { gson.fromJson(it, Passenger::class.java) }
            .onErrorReturnItem(Passenger())

    /**
     * The write runs on subscription. apply() commits to memory at once and writes to disk in the
     * background.
     */
    override fun savePassenger(passenger: Passenger): Completable =
        Completable.fromAction {
            prefs.edit()
                .putString(PASSENGER, gson.toJson(passenger))
                .apply()
        }

    private companion object {
        @Deprecated("just to keep without changes")
        const val PASSENGER = "PASSENGER"
    }
}
