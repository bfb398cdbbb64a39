package ru.uxfeedback.pub.sdk

/**
 * Which activity callback makes an activity the one that shows campaigns.
 */
enum class UxFbLifecycleRule {
    ON_START,
    ON_RESUME,
}
