package ru.torbetra.links.domain.models

/** Открытие формы обратной связи. */
data object FeedbackDeepLink : DeepLink()
