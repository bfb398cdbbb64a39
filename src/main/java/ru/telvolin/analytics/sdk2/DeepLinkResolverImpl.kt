/*
 * Resolves deep-link URIs by running DeepLinkFetchLambda on the IO dispatcher. It works either as
 * a suspend call that returns the DeepLinkResult or as a launched request that hands the result to
 * a callback. Only the most recent callback request is kept alive.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult

internal class DeepLinkResolverImpl (
    internal val autoDataRepositoryCache: AutoDataRepository,
    internal val networkRepository: NetworkRepository,
    private val dispatchers: DispatcherProvider
) :
    DeepLinkResolver {

    private val scope = CoroutineScopes.create(dispatchers.getIoDispatcher())
    /**
     * Starts as an empty job so that the first cancel has something to cancel.
     */
    private var job: Job = Job()

    override suspend fun resolveLink(uri: Uri): DeepLinkResult = withContext(dispatchers.getIoDispatcher()) {
        DeepLinkFetchLambda(uri, this@DeepLinkResolverImpl).invoke()
    }

    override fun resolveLink(url: Uri, block: (DeepLinkResult) -> Unit) {
        // Cancelling the earlier request means its block is not called once its withContext
        // observes the cancellation.
        job.cancel()
        job = scope.launch {
            if (isActive) {
                val result: DeepLinkResult =  withContext(dispatchers.getIoDispatcher()) {
                    DeepLinkFetchLambda(url, this@DeepLinkResolverImpl).invoke()
                }
                block(result)
            }
        }
    }
}
