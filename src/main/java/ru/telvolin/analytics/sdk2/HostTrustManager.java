package ru.telvolin.analytics.sdk2;

import javax.net.ssl.X509TrustManager;

/**
 * An extension of [X509TrustManager] that also takes a host name.
 */
public interface HostTrustManager extends X509TrustManager {
    /**
     * A host check, separate from the inherited certificate-chain checks.
     */
    void verifyHost(String hostname);
}
