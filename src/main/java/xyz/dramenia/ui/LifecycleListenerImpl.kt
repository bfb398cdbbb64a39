package xyz.dramenia.ui

/**
 * A shown campaign's reaction to its activity: [release] when the activity is destroyed for
 * re-creation, [stop] once the new activity is there, [start] when the activity finishes.
 */
class LifecycleListenerImpl(
    private val onRelease: () -> Unit,
    private val onRestore: () -> Unit,
    private val onFinish: () -> Unit,
) : ScreenLifecycle {
    override fun start() = onFinish()

    override fun stop() = onRestore()

    override fun release() = onRelease()
}
