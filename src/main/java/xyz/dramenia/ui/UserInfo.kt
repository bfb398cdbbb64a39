package xyz.dramenia.ui

/**
 * The user the app names to the SDK; the SDK keeps it with its tracker.
 */
class UserInfo
