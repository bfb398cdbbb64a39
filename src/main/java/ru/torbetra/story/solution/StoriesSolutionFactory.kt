/*
 * Exposes the stories feature to hosts in three ways: a composable that renders the previews feed,
 * a BDUI `Stories` callback, and a details pager shown as a dialog fragment. A Dagger component is
 * built once per factory instance, and both the feed and the pager draw their dependencies from
 * it. The BDUI callback wraps its raw arguments into `StoriesBduiInfo` and `StoriesFeedName`, then
 * delegates to the previews composable. Showing details puts the config into fragment arguments
 * and tags the fragment with the pager class name; `isForDetailsFlow` checks against that same
 * name.
 */
package ru.torbetra.story.solution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.torbetra.bdui.ui.composable.dependencies.StoriesProvider
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.presentation.details.ui.StoriesPagerDialogFragment
import ru.torbetra.story.presentation.feed.ui.StoriesFeedScreenContainer

class StoriesSolutionFactory(
    storiesSolutionDependencies: StoriesSolutionDependencies
) : StoriesProvider {

    /**
     * Built at construction, so every feed and pager this factory creates draws its dependencies
     * from this one component.
     */
    private val solutionComponent = DaggerStoriesFlowSolutionComponent.builder()
        .storiesSolutionDependencies(storiesSolutionDependencies)
        .build()

    @Composable
    fun StoriesPreviewsFlow(
        info: StoriesBduiInfo,
        feed: StoriesFeedName
    ) {
        // Holds the last measured height. This lets the size callback tell a collapse to zero
        // apart from a first measurement of zero.
        val heightPreviousRef = remember { mutableIntStateOf(0) }
        val isRecreatedSwitch = remember { mutableStateOf(false) }
        // Once the switch is set, later recompositions emit nothing, so the feed stays removed.
        // Because the switch is remembered, it resets only when this composable leaves
        // composition.
        if (isRecreatedSwitch.value) return
        StoriesFeedScreenContainer(
            dependencies = solutionComponent.storiesFeedDependencies,
            info = info,
            feed = feed,
            // Drops the feed once its height collapses to zero after having been non-zero
            modifier = Modifier.onSizeChanged { size ->
                val isRecreated = heightPreviousRef.intValue != 0 && size.height == 0
                // For example, heights 300 then 0 set the switch. A first measurement of 0, with
                // the previous height also 0, leaves it false.
                isRecreatedSwitch.value = isRecreated
                heightPreviousRef.intValue = size.height
            }
        )
    }

    /**
     * The BDUI stories block: its area name and ids, and the feed it names.
     */
    @Composable
    override fun Stories(stories: String, componentId: UUID?, layoutId: UUID, sourceUrl: String) {
        StoriesPreviewsFlow(StoriesBduiInfo(stories, componentId, layoutId), StoriesFeedName(sourceUrl))
    }

    fun isForDetailsFlow(
        className: String
    ): Boolean {
        return className == STORY_DETAILS_DIALOG_FRAGMENT
    }

    fun makeDetailsFlow(): DialogFragment {
        return StoriesPagerDialogFragment(
            solutionComponent.storiesPagerScreenDependencies
        )
    }

    fun showDetailsFlow(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        storyConfig: StoryDetailsConfig,
        onClose: (() -> Unit)? = null
    ) {
        // Committing a dialog after state is saved would throw. The whole call is skipped, so no
        // close listener is registered either.
        if (fragmentManager.isStateSaved) return
        // Bound to `lifecycleOwner`, so `onClose` is delivered only while that owner is at least
        // started, and the listener is removed when the owner is destroyed.
        fragmentManager.setFragmentResultListener(
            STORY_DETAILS_DIALOG_FRAGMENT_RESULT_KEY_CLOSE,
            lifecycleOwner
        ) { _, _ ->
            onClose?.invoke()
        }
        makeDetailsFlow()
            .apply { arguments = createDetailsFlowArgs(storyConfig) }
            .show(fragmentManager, STORY_DETAILS_DIALOG_FRAGMENT)
    }

    /**
     * This overload skips both the state-saved check and the close listener.
     */
    fun showDetailsFlow(
        fragmentManager: FragmentManager,
        storyConfig: StoryDetailsConfig,
    ) {
        makeDetailsFlow()
            .apply { arguments = createDetailsFlowArgs(storyConfig) }
            .show(fragmentManager, STORY_DETAILS_DIALOG_FRAGMENT)
    }

    companion object {

        /**
         * Serves both as the fragment tag and as the value `isForDetailsFlow` compares with, so a
         * host can recognise the pager by class name.
         */
        val STORY_DETAILS_DIALOG_FRAGMENT = StoriesPagerDialogFragment::class.java.name

        val STORY_DETAILS_DIALOG_FRAGMENT_RESULT_KEY_CLOSE = "result_key_fragment_close"

        /**
         * Stores the config under "arg_fragment_config". `bundleOf` throws if `StoryDetailsConfig`
         * is not a type a Bundle accepts.
         */
        fun createDetailsFlowArgs(
            config: StoryDetailsConfig
        ) = bundleOf(
            "arg_fragment_config" to config
        )
    }
}
