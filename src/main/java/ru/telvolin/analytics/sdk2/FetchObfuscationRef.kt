package ru.telvolin.analytics.sdk2

/** Ссылка на [AnalyticsConfigRepository.fetchObfuscation]. */
internal class FetchObfuscationRef(private val repository: AnalyticsConfigRepository) : (suspend () -> Any?) {
    public override suspend operator fun invoke(): Any? {
        return repository.fetchObfuscation()
    }
}
