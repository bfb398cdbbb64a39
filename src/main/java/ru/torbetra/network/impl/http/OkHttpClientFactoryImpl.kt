/*
 * Hands out OkHttp clients derived from two shared bases: the plain client and a lazily built
 * default client carrying the standard header interceptors. A caller's builder block runs against
 * a newBuilder copy of the base, with a scope from the injected provider. In debug builds the
 * resulting builder is checked for duplicate interceptors before build. Without a block the base
 * instance itself is returned.
 */
package ru.torbetra.network.impl.http

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.impl.http.interceptors.internal.DebugDuplicateHeadersInterceptor

import timber.log.Timber

public class OkHttpClientFactoryImpl @Inject constructor(
    private val plainClientProvider: PlainSharedOkHttpClientProvider,
    private val defaultClientFactory: DefaultHttpClientFactory,
    private val scopeProvider: Provider<OkHttpClientFactoryScope>,
) : OkHttpClientFactory {

    /**
     * Built on first use by passing this factory to DefaultHttpClientFactory, which calls create,
     * so the default client derives from the plain one.
     */
    private val defaultHttpClient: OkHttpClient by lazy { defaultClientFactory.create(this) }

    private fun buildWithScope(
        builder: OkHttpClient.Builder,
        builderScope: OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder,
    ): OkHttpClient {
        // A scope is obtained for every build, so its with* extensions are available inside the
        // block.
        val scope = scopeProvider.get()

        val result = builder.builderScope(scope)
        // The check runs before build, so the debug-only interceptor added there becomes part of
        // the built client.
        checkForDuplicates(result)
        return result.build()
    }

    private fun checkForDuplicates(builder: OkHttpClient.Builder) {
        if (!BUILD_TYPE.isDebug()) return

        // duplicate headers of multiple interceptors detection
        if (builder.interceptors().firstOrNull { it is DebugDuplicateHeadersInterceptor } == null) {
            // Clients made from an already checked client keep this interceptor, so it is added
            // only when absent.
            builder.addInterceptor(DebugDuplicateHeadersInterceptor())
        }

        // basic interceptors duplicates detection
        checkForDuplicateTypes(builder.interceptors(), "interceptors")
        checkForDuplicateTypes(builder.networkInterceptors(), "networkInterceptors")
    }

    private fun checkForDuplicateTypes(collection: Collection<Any>, collectionName: String) {
        collection
            .groupBy { it::class.java }
            .forEach { (clazz, list) ->
                if (list.size >= 2) {
                    // This only logs a warning, with a fresh exception for a stack trace, and the
                    // build goes on; for example, two RetryInterceptor instances group under one
                    // class and give one warning.
                    Timber.w(
                        IllegalStateException(),
                        "Multiple $collectionName of same type ($clazz) is added to OkHttp client",
                    )
                }
            }
    }

    private fun createOrModify(
        client: OkHttpClient,
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)?,
    ): OkHttpClient {
        // A null block returns the shared base untouched, so no copy is made and no duplicate
        // check runs.
        return if (builderScope != null) {
            fromExisting(client, builderScope)
        } else {
            client
        }
    }

    override fun create(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)?,
    ): OkHttpClient {
        return createOrModify(plainClientProvider.client, builderScope)
    }

    override fun defaultClient(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)?,
    ): OkHttpClient {
        return createOrModify(defaultHttpClient, builderScope)
    }

    override fun fromExisting(
        client: OkHttpClient,
        builderScope: OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder,
    ): OkHttpClient {
        return buildWithScope(client.newBuilder(), builderScope)
    }

    override fun plainClient(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)?,
    ): OkHttpClient {
        return createOrModify(plainClientProvider.client, builderScope)
    }
}
