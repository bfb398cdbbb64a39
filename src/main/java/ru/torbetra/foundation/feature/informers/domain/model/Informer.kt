/*
 * Domain model of an informer, a titled text message with a severity type, display behaviour,
 * screen placement, target set and buttons. Its constructor and most fields are internal, so code
 * outside the module reads targets and the place checks and gets new instances from the companion
 * factory.
 */
package ru.torbetra.foundation.feature.informers.domain.model

import java.util.UUID
import kotlinx.serialization.Serializable
import ru.torbetra.foundation.feature.informers.data.api.InformerSerializer

/**
 * Uses the custom kotlinx serializer and also implements java.io.Serializable, so it can travel
 * through either serialization mechanism.
 */
@Serializable(with = InformerSerializer::class)
data class Informer internal constructor(
    val targets: Set<Target>,
    internal val id: String,
    internal val behavior: Behavior,
    internal val place: Place,
    internal val title: String,
    internal val text: String,
    internal val type: Type,
    internal val isExpanded: Boolean,
    internal val buttons: ArrayList<InformerButton>,
) : java.io.Serializable {

    /**
     * Place has exactly two values, so every informer is either floating or static.
     */
    fun isFloating(): Boolean = place == Place.FLOATING

    fun isStatic(): Boolean = place == Place.STATIC

    /**
     * Тип информера.
     */
    enum class Type {

        DEFAULT,

        INFO,

        WARNING,

        ALARM
    }

    /**
     * Базовое поведение информера.
     */
    enum class Behavior {

        /** Просто текст */
        SIMPLE,

        /** Текст, который можно развернуть */
        EXPANDABLE,

        /** Текст, который можно скрыть */
        CLOSEABLE
    }

    /**
     * Расположение информера.
     */
    enum class Place {

        STATIC,

        FLOATING
    }

    /**
     * Цель информера.
     */
    enum class Target {

        /** Все */
        ALL,

        /** Авиа */
        AVIA,

        /** ЖД */
        TRAIN,

        /** Эл. поезд */
        ETRAIN,

        /** Автобус */
        BUS,

        /** Отель */
        HOTEL,
    }

    companion object {

        /**
         * Builds a static, simple warning with no targets or buttons and a random UUID id, so each
         * call gives a distinct informer. It starts expanded only when text is non-empty; for
         * example, the text "Retry later" gives isExpanded true.
         */
        fun asWarning(
            title: String,
            text: String,
        ) = Informer(
            targets = emptySet(),
            id = UUID.randomUUID().toString(),
            behavior = Behavior.SIMPLE,
            place = Place.STATIC,
            title = title,
            text = text,
            type = Type.WARNING,
            isExpanded = text.isNotEmpty(),
            buttons = arrayListOf(),
        )
    }
}
