/*
 * Builds inline banner settings (height, two shimmer strings, visibility) only through the
 * companion, which fills any null argument from one shared default instance.
 */
package ru.torbetra.appconfig.api.domain.model.main

class MainInlineBannerConfig private constructor(
    val height: Int,
    val shimmerDark: String,
    val shimmerLight: String,
    val isShow: Boolean
) {
    companion object {

        private val defaultConfig = MainInlineBannerConfig(
            height = 32,
            shimmerDark = "#4a4988",
            shimmerLight = "#3c3b7799",
            isShow = false
        )

        // Missing values fall back to the default banner config
        fun create(
            height: Int?,
            shimmerDark: String?,
            shimmerLight: String?,
            isShow: Boolean?
        ) = MainInlineBannerConfig(
            height = height ?: default.height,
            shimmerDark = shimmerDark ?: default.shimmerDark,
            shimmerLight = shimmerLight ?: default.shimmerLight,
            isShow = isShow ?: default.isShow
        )

        /**
         * Each read returns the same defaultConfig instance, and create reads it field by field,
         * so create(null, null, null, null) gives height 32 and isShow false.
         */
        val default: MainInlineBannerConfig
            get() = defaultConfig
    }
}
