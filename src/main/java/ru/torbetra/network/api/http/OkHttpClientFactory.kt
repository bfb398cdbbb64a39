/*
 * Builds OkHttp clients: three methods take only an optional configuration lambda, and
 * fromExisting rebuilds a given client with a required one. Each lambda runs on a builder with an
 * OkHttpClientFactoryScope and must return a builder.
 */
package ru.torbetra.network.api.http

import okhttp3.OkHttpClient

interface OkHttpClientFactory {

    fun create(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun defaultClient(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun plainClient(
        builderScope: (OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder)? = null,
    ): OkHttpClient

    fun fromExisting(
        client: OkHttpClient,
        builderScope: OkHttpClient.Builder.(OkHttpClientFactoryScope) -> OkHttpClient.Builder,
    ): OkHttpClient
}
