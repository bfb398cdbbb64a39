package ru.torbetra.links.domain.models

/**
 * extraParams sits outside subclass constructors, so data-class equals and copy ignore it.
 */
sealed class Link {
    /**
     * Дополнительные параметры ссылки
     */
    var extraParams: LinkExtraParams? = null
}
