package ru.telvolin.analytics.sdk2

internal class HttpClientFactory(private val container: ServiceContainer) : () -> NetworkClient {
    override fun invoke(): NetworkClient = with(container) {
        // Builds a new client on each call: pinned OkHttp clients (one without redirects), requests sent
        // through the blocked-request sender.
        NetworkClient(
            configProvider = configManagerLazy.value,
            comboTrustManager = trustManager.value,
            sslSocketFactory = sslSocketFactory.value,
            sslPinningInterceptor = interceptor.value,
            client = PinnedOkHttpClientFactory(this).create(),
            clientDisabledRedirects = HttpRequests.createHttpClientBuilder(
                trustManager.value, sslSocketFactory.value, interceptor.value, false, followRedirects = false
            ).build(),
            requestExecutor = BlockedRequestSender(eventRepository.value, TimeProvider())
        )
    }
}
