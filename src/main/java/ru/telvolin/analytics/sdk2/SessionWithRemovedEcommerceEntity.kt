package ru.telvolin.analytics.sdk2

/** Сессия и число удалённых из неё ecommerce-событий. */
public data class SessionWithRemovedEcommerceEntity(public val sessionId: String, public val sessionIndex: Int, public val countRemoved: Int) {
    /**
     * Defaults are an empty sessionId, index 0 and countRemoved 0.
     */
    public constructor() : this("", 0, 0) {
    }
}
