/*
 * Each call builds a new RemoteConfigRepository2 from the owner's config file reader and settings
 * DAO.
 */
package ru.telvolin.analytics.sdk2

class ConfigFactory(
    private val owner: SdkComponent
) {
    operator fun invoke(): RemoteConfigRepository2 {
        return RemoteConfigRepository2(owner.configFileReader, owner.appSettingsDao.value)
    }

}
