/*
 * Keeps the in-progress SocialNetwork in a string preference as its enum name, where an empty
 * string means none. The saveCurrent and clearCurrent methods are suspending writes, while
 * getCurrentBlocking reads the value synchronously.
 */
package ru.torbetra.tutu_id_ui.datasource

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
class SocialNetworkProcessingStorage @Inject constructor(
    private val socialNetworkPreferencesDataSource: PreferencesDataSource
) {

    private val processingSocialNetworkPref: Preference<String> = socialNetworkPreferencesDataSource.stringPreference(
        socialNetworkPref,
        ""
    )

    suspend fun saveCurrent(socialNetwork: SocialNetwork) {
        processingSocialNetworkPref.set(socialNetwork.name)
    }

    /**
     * Blocks the caller until the preference flow emits its first value; an empty or absent value
     * gives null, and valueOf throws if the stored name matches no constant.
     */
    fun getCurrentBlocking(): SocialNetwork? = runBlocking {
        processingSocialNetworkPref.flow.firstOrNull()?.takeIf { it.isNotEmpty() }?.let {
            SocialNetwork.valueOf(it)
        }
    }

    suspend fun clearCurrent() {
        processingSocialNetworkPref.set("")
    }

    private companion object {
        const val socialNetworkPref = "processing_social_network"
    }
}
