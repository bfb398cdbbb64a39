/*
 * Dagger module that opens a private SharedPreferences file named factualPref and binds
 * BaseFactualPref to a FactualPrefs wrapping that file.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class FactualPrefsModule {

    private static final String FACTUAL_PREF = "factualPref";

    @Named(FACTUAL_PREF)
    @Provides
    SharedPreferences providesSharedPrefs(Context context) {
        // The same constant serves as both file name and qualifier.
        return context.getSharedPreferences(FACTUAL_PREF, Context.MODE_PRIVATE);
    }

    @Provides
    BaseFactualPref providesFactualPrefs(@Named(FACTUAL_PREF) SharedPreferences factualPref) {
        return new FactualPrefs(factualPref);
    }
}
