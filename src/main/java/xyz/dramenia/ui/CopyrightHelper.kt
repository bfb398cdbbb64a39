package xyz.dramenia.ui

/**
 * The line under a campaign that names the survey service.
 */
class CopyrightHelper(val copyright: String)
