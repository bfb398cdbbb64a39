package ru.telvolin.analytics.sdk2

/**
 * Wraps a void action as a task returning false.
 */
internal class TaskRunnerLambda(private val action: DecorViewInstaller) : () -> Boolean {
    /**
     * Always returns false after running the action, and exceptions from action propagate.
     */
    override fun invoke(): Boolean {
        action()
        return false
    }
}
