/*
 * Delegates proxy selection and failure reports to the platform's default selector.
 */
package ru.torbetra.network.impl.http

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

public class TutuDefaultProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        run { ProxySelector.getDefault()?.connectFailed(uri, sa, ioe) }
    }

    /**
     * If the default selector is missing or select throws, a direct connection is used instead.
     */
    override fun select(uri: URI?): List<Proxy> =
        runCatching { ProxySelector.getDefault().select(uri) }.getOrElse {
            listOf(Proxy.NO_PROXY)
        }
}
