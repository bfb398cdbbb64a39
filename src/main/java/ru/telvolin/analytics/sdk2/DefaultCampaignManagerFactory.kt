package ru.telvolin.analytics.sdk2

/**
 * Фабрика для создания экземпляра CampaignManager по умолчанию.
 */
internal object DefaultCampaignManagerFactory : () -> CampaignManager {

    /**
     * Each call builds a new CampaignManager. Callers that need one shared instance must keep it
     * themselves.
     */
    override fun invoke(): CampaignManager = CampaignManager()
}
