package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

/**
 * API-модель варианта выбора.
 */
@Serializable
internal class ChoiceOptionApiModel(
    val text: String,
    val value: String? = null,
)
