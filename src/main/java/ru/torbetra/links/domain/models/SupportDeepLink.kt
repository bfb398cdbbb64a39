package ru.torbetra.links.domain.models

/**
 * DeepLink for navigating to Support screen.
 */
public data object SupportDeepLink : DeepLink()
