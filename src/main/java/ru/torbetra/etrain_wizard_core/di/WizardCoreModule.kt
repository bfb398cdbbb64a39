/*
 * Dagger module that wires passenger persistence for the wizard: one app-private SharedPreferences
 * file and a new Gson feed PassengerStorageImpl, which in turn backs PassengerRepoImpl. The
 * providers carry no scope annotation, so each injection builds new storage and repo objects. All
 * of them still read and write the same named preferences file.
 */
package ru.torbetra.etrain_wizard_core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrain_wizard_core.data.PassengerRepoImpl
import ru.torbetra.etrain_wizard_core.data.PassengerStorage
import ru.torbetra.etrain_wizard_core.data.PassengerStorageImpl

@Module
class WizardCoreModule {

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun providePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(WIZARD_PREFS, Context.MODE_PRIVATE)
    }

    @Provides
    fun providePassengerStorage(
        prefs: SharedPreferences,
        gson: Gson
    ): PassengerStorage {
        return PassengerStorageImpl(prefs, gson)
    }

    @Provides
    fun providePassengerRepo(
        passengerStorage: PassengerStorage
    ): PassengerRepo {
        return PassengerRepoImpl(passengerStorage)
    }
}

private const val WIZARD_PREFS = "wizard_prefs"
