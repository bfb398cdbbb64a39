/*
 * Exposes fingerprint data as an identity: the id is the total group count, and the name is a hash
 * of the groups map, or null if hashing throws.
 */
package ru.telvolin.analytics.sdk2

/**
 * Provides identity information based on fingerprint data.
 */
internal class FingerprintInfoProvider(
    private val fingerPrinter: FingerPrinter,
) : IdentityProvider {
    override fun getId(): Long = fingerPrinter.totalGroupsCount.toLong()
    override fun getName(): String? =
        runCatching { StringHasher.hash(fingerPrinter.groupsMap) }.getOrNull()
    override fun getType(): FpTests = FpTests(fingerPrinter.groupsMap)
}
