package xyz.dramenia.ui

internal data class DefaultCopyrightAdapter(val copyright: String)
