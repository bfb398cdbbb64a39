/*
 * Top-level DataStore delegate, so one onboarding preferences store exists per process.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.etrainOnboardingDataStore by preferencesDataStore("ETRAIN_ONBOARDING_DATA_STORE")
