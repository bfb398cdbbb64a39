/*
 * Persists the social network whose sign-in is in progress, as its enum name in a string
 * preference. saveCurrent writes the name. getCurrent reads the first emitted value and maps it
 * back to the enum. clearCurrent writes an empty string. Each call blocks the calling thread via
 * runBlocking.
 */
package ru.torbetra.tutu_id_ui.data

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
internal class SocialNetworkProcessingStorage @Inject constructor(
    private val socialNetworkPreferencesDataSource: PreferencesDataSource,
) {

    /**
     * An empty string means no network is in progress; it is also the value before any save.
     */
    private val processingSocialNetworkPref = socialNetworkPreferencesDataSource.stringPreference(
        key = PROCESSING_SOCIAL_NETWORK,
        defaultValue = ""
    )

    fun saveCurrent(socialNetwork: SocialNetwork) {
        runBlocking {
            processingSocialNetworkPref.set(socialNetwork.name)
        }
    }

    fun getCurrent(): SocialNetwork? {
        return runBlocking {
            processingSocialNetworkPref.flow.firstOrNull()
                ?.ifEmpty { null }
                ?.let {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // SocialNetwork constant.
                    SocialNetwork.valueOf(it)
                }
        }
    }

    fun clearCurrent() {
        runBlocking {
            processingSocialNetworkPref.set("")
        }
    }

    companion object {
        private const val PROCESSING_SOCIAL_NETWORK = "processing_social_network"
    }
}
