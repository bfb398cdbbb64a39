/*
 * Lets callers pass a target state and a label directly. Each wrapper builds a Transition with
 * updateTransition and runs its transition-scoped animation. The content key defaults to the state
 * itself.
 */
package ru.torbetra.bdui.ui.utils

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable

@Composable
fun <S : Any> AnimatedContent(
    targetState: S,
    contentKey: (targetState: S) -> Any = { it },
    label: String,
    content: @Composable() AnimatedVisibilityScope.(S) -> Unit,
) {
    // New content animates in only when contentKey gives a different key.
    updateTransition(targetState, label).AnimatedContent(contentKey = contentKey, content = content)
}

@Composable
fun <S : Any> Crossfade(
    targetState: S,
    contentKey: (targetState: S) -> Any? = { it },
    label: String,
    content: @Composable() (S) -> Unit,
) {
    updateTransition(targetState, label).Crossfade(contentKey = contentKey, content = content)
}
