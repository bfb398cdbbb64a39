/*
 * Holds fixed composable lambdas for the stories feed screen. Apart from the empty one, each reads
 * its text from string resources at composition time, and the same instances can be passed as slot
 * content without being recreated.
 */
package ru.torbetra.story.presentation.feed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.text.Text
import ru.torbetra.story.R

/**
 * Переиспользуемые composable-лямбды экрана ленты сторис.
 */
public object `ComposableSingletons$StoriesFeedScreenKt` {
    /**
     * The body is empty, so passing it as slot content draws nothing there.
     */
    internal val `lambda$2026344573`: @Composable () -> Unit = {
    }

    internal val `lambda$-601053032`: @Composable () -> Unit = {
        Text(stringResource(R.string.stsn_stories_error_title))
    }

    internal val `lambda$-337356007`: @Composable () -> Unit = {
        Text(stringResource(R.string.stsn_stories_error_text))
    }

    /**
     * It takes a LabelValueListControlScope receiver, so it only fits slots that supply that
     * scope; it shows the refresh button label.
     */
    internal val `lambda$1348602202`: @Composable LabelValueListControlScope.() -> Unit = {
        Text(stringResource(R.string.stsn_stories_button_refresh))
    }
}
