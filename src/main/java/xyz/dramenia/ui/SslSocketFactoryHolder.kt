/*
 * Wraps the default SSLContext's socket factory. Every createSocket overload delegates first, then
 * passes the new socket through enableProtocols. Cipher suites come from the delegate unchanged.
 */
package xyz.dramenia.ui

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * TLS for the SDK's requests: the platform's default factory, with TLSv1.2 and TLSv1.3 enabled
 * on each socket where the platform supports them.
 */
internal class SslSocketFactoryHolder : SSLSocketFactory() {

    /**
     * Read once per instance, from the default context.
     */
    private val delegate: SSLSocketFactory = SSLContext.getDefault().socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableProtocols(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableProtocols(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableProtocols(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableProtocols(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableProtocols(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableProtocols(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Keeps the order of supportedProtocols. For example, a socket supporting TLSv1,
            // TLSv1.1 and TLSv1.2 ends with only TLSv1.2 enabled.
            val modern = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }
            // When neither version is supported, the socket keeps its default protocols; an empty
            // list would leave nothing to negotiate.
            if (modern.isNotEmpty()) {
                socket.enabledProtocols = modern.toTypedArray()
            }
        }
        // Sockets that are not SSLSocket are returned untouched.
        return socket
    }
}
