package ru.torbetra.story.domain.model

/**
 * Данные для обратной связи.
 *
 * @param isUXFeedbackEnabled    Флаг отображения UX Feedback.
 * @param slideId                Идентификатор слайда.
 * */
data class Feedback(
    val isUXFeedbackEnabled: Boolean,
    val slideId: String?,
)
