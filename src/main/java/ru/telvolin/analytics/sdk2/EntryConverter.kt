/*
 * Maps settings between DbSettings and DbSettingsEntity, keeping id and cookieMatchingId.
 */
package ru.telvolin.analytics.sdk2

fun DbSettings.toEntity(): DbSettingsEntity {
    return DbSettingsEntity(
        cookieMatchingId = this.cookieMatchingId,
        id = this.id
    )
}

/**
 * A null entity yields settings with id 0 and a null cookieMatchingId.
 */
fun DbSettingsEntity?.toRecord(): DbSettings {
    return DbSettings(
        id = this?.id ?: 0,
        cookieMatchingId = this?.cookieMatchingId
    )
}
