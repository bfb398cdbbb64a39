/*
 * Function object that builds a media3 DefaultDatabaseProvider on a DatabaseOpenHelper, using the
 * Context held by the SDK.
 */
package ru.elsator

import android.content.Context
import androidx.media3.database.DefaultDatabaseProvider

class DatabaseProviderFactory() : () -> DefaultDatabaseProvider {

    companion object {
        val instance = DatabaseProviderFactory()
    }

    /**
     * Each call creates a new helper and provider; the shared instance does not cache either one.
     */
    override fun invoke(): DefaultDatabaseProvider {
        return DefaultDatabaseProvider(
            DatabaseOpenHelper(
                AdsSdkInitializer.getSdk().getProperty(Context::class)
            )
        )
    }
}
