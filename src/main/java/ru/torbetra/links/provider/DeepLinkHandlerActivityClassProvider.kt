package ru.torbetra.links.provider

import android.app.Activity

/**
 * Базовый интерфейс провайдера активити для диплинков.
 */
interface DeepLinkHandlerActivityClassProvider {
    /**
     * Получение класса активити.
     */
    fun provide(): Class<out Activity>
}
