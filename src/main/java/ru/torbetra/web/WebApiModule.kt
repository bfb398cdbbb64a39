/*
 * Binds the cookies provider interface to its implementation for WebApiComponent.
 */
package ru.torbetra.web

import dagger.Binds
import dagger.Module
import dagger.Reusable

import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider
import ru.torbetra.web.cookies.CommonWebViewCookiesProviderImpl

@Module
interface WebApiModule {

    @Binds
    @Reusable
    fun bindCommonCookiesProvider(
        impl: CommonWebViewCookiesProviderImpl,
    ): CommonWebViewCookiesProvider
}
