package ru.telvolin.analytics.sdk2

internal class HttpClientFactory(private val container: ServiceContainer) : () -> NetworkClient {
    override fun invoke(): NetworkClient = with(container) {
        // Builds a new client on each call, calling configProvider each time; eventSender serves
        // as dispatchers.
        NetworkClient(
            clientConfigProvider = configProvider(),
            lazyHostTrustManager = hostTrustManager,
            lazySslSocketFactory = lazySslSocketFactory,
            lazySslPinningInterceptor = lazySslPinningInterceptor,
            client = client,
            clientDisabledRedirects = clientDisabledRedirects,
            dispatchers = eventSender
        )
    }
}
