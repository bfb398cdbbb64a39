package ru.torbetra.story.domain.model

/**
 * Кнопка сторис.
 *
 * @param text      Текст кнопки.
 * @param action    Действие при нажатии.
 * @param icon      Опциональная иконка.
 * @param style     Стиль кнопки.
 * */
data class Button(
    val text: String,
    val action: Action,
    val icon: String?,
    val style: Style,
) {

    /** Действие кнопки. */
    sealed interface Action {
        /** Закрыть сторис. */
        data object Close : Action

        /** Перейти к следующему слайду. */
        data object Next : Action

        /** Перейти к следующей сторис. */
        data object NextStory : Action

        /**
         * Carries no parameters, so a single shared instance serves every button with this action.
         */
        data object Suggester : Action

        /** Перейти к слайду по идентификатору. */
        @JvmInline
        value class NavigateToSlide(val targetSlideId: String) : Action

        /** Диплинк. */
        data class Deeplink(
            val url: String,
            val linkType: String,
        ) : Action
    }

    /** Стиль кнопки. */
    enum class Style {
        /**
         * Only two styles exist; adding one forces every exhaustive when-expression over Style to
         * handle it.
         */
        LIGHT,
        DARK,
    }
}
