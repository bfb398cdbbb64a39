package ru.telvolin.analytics.sdk2

/**
 * All steps suspend. runSteps calls prepare and then save, and never loadState or update.
 */
interface StepRunner {
    suspend fun loadState()
    suspend fun prepare()
    suspend fun save(states: DbSettingsEntity)
    suspend fun update(states: DbSettingsEntity)



    object StepRunnerHelper {
        // Prepares the runner first, then saves the given settings.
        suspend fun runSteps(runner: StepRunner, uid: DbSettingsEntity) {
            runner.prepare()
            runner.save(uid)
        }
    }

}
