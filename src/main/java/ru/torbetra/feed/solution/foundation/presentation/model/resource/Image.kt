/*
 * Models a UI image as a sealed hierarchy with two branches: Present images, whose id comes from a
 * resource number or an Icon value, and Loadable images, whose source is a URL string or a File
 * and which may name Resource images as fallback and placeholder. Every variant carries an
 * optional tint.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.resource

import java.io.File

import ru.torbetra.foundation.presentation.model.ColorUiModel

public sealed interface Image {

    public val tint: ColorUiModel?

    public sealed interface Present : Image {
        public val id: Any
    }

    public sealed interface Loadable : Image {
        public val source: Any
        public val fallback: Resource?
        public val placeholder: Resource?
    }

    public data class Resource(
        val imageResId: Int,
        override val tint: ColorUiModel? = null,
    ) : Present {
        /**
         * Two Resources that differ only in tint return the same id.
         */
        public override val id: Any
            get() = imageResId
    }

    public data class Url(
        override val source: String,
        override val fallback: Resource? = null,
        override val placeholder: Resource? = null,
        override val tint: ColorUiModel? = null,
    ) : Loadable

    public data class Icon(
        val icon: ru.torbetra.icon.Icon,
        override val tint: ColorUiModel? = null,
    ) : Present {
        public override val id: Any
            get() = icon
    }

    public data class Local(
        override val source: File,
        override val fallback: Resource? = null,
        override val placeholder: Resource? = null,
        override val tint: ColorUiModel? = null,
    ) : Loadable
}
