package ru.torbetra.story.presentation.feed.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.story.presentation.model.AdvertisingDataUiModel

/**
 * UI-представление превью-иконки одной сторис.
 *
 * @property id Идентификатор сторис.
 * @property analyticsName Название сторис для аналитики.
 * @property hasRead Флаг просмотра сторис (`true` — просмотрена).
 * @property title Заголовок превью.
 * @property thumb Изображение превью.
 * @property canRotate Поддерживается ли вращение превью.
 * @property isRotated Текущее состояние вращения превью.
 * @property advertisingData Рекламные данные для превью-иконки.
 */
data class StoryPreviewUiModel(
    val id: String,
    val analyticsName: String,
    val hasRead: Boolean,
    val title: TextUiModel,
    val thumb: String,
    val canRotate: Boolean,
    val isRotated: Boolean,
    val advertisingData: AdvertisingDataUiModel?,
)
