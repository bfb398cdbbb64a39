/*
 * Vendor-neutral pair of advertising id and ad-tracking-restricted flag.
 */
package ru.torbetra.identifiers.impl.advertising

public class AdvertisingIdInfo(
    public val id: String,
    public val isAdTrackingRestricted: Boolean
)
