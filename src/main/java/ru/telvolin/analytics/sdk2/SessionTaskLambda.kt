/*
 * Applies one settings entity to the preference store through update.
 */
package ru.telvolin.analytics.sdk2

internal class SessionTaskLambda(
    private val session: PreferenceDao,
    private val task: DbSettingsEntity
) {
    suspend operator fun invoke(){
       session.update(task)
    }

}
