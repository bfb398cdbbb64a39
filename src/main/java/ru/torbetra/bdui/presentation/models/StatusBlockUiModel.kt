/*
 * Describes a status block as immutable display data. Each of its five parts is nullable and
 * defaults to null. Each sealed type offers two variants, mostly value classes wrapping a single
 * value.
 */
package ru.torbetra.bdui.presentation.models

import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class StatusBlockUiModel(
    val title: Text? = null,
    val subtitle: Text? = null,
    val button: Button? = null,
    val icon: Icon? = null,
    val background: Background? = null,
) {

    sealed interface Background {

        @JvmInline
        value class Color(val value: ColorUiModel) : Background

        /**
         * Default holds no colour, yet it is a distinct choice from leaving the background null.
         */
        data object Default : Background
    }

    sealed interface Icon {

        @JvmInline
        value class Url(val value: String) : Icon

        @JvmInline
        value class DrawableResource(val value: Int) : Icon
    }

    sealed interface Button {

        @JvmInline
        value class Default(val btnText: TextUiModel) : Button

        @JvmInline
        value class Configurable(val value: ButtonUiModel) : Button
    }

    data class Text(
        val value: TextUiModel,
        val color: HexColor? = null,
    )
}
