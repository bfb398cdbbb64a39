package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * The dialog content classes (DialogContentLambda, SlideInDialogContentLambda) are written in the
 * form the Compose compiler gives composable lambdas: they take the composer and change flags. These
 * are the composables they call, in that form.
 */

/**
 * CompositionLocalProvider with its composer: provides the values around the content.
 */
@OptIn(InternalComposeApi::class)
internal fun CompositionLocalProvider(
    vararg values: ProvidedValue<*>,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startProviders(values)
    content(composer, (changed shr 3) and 14)
    composer.endProviders()
}

/**
 * The slide-in sheet's frame (SlideInDialog composable) around the content, with its composer.
 */
internal fun SlideInDialogLayout(content: ComposableLambda, composer: Composer, changed: Int) {
    invokeComposable(composer, changed) {
        SlideInDialog { content.invoke(currentComposer, 0) }
    }
}

/**
 * The slide-in dialog's campaign content, with its composer.
 */
internal class SlideInDialogContent(private val controller: SlideInDialog) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        invokeComposable(composer, changed) { controller.OnComposeContent() }
    }
}

/**
 * Runs a composable lambda with the given composer, the way compiled code invokes one.
 */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
