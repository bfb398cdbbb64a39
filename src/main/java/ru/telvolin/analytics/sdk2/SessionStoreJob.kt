package ru.telvolin.analytics.sdk2

// Reads the current record, stores a copy of it under sessionKey and returns the record read.
internal class SessionStoreJob(
    private val store: SettingsRepository,
    private val sessionKey: String?
) {
    suspend operator fun invoke(): DbSettings =
        store.getRecord().also {
            // The stored copy takes only the read record's id, paired with sessionKey.
            store.insertEvent(DbSettings(it.id, sessionKey))
        }
}
