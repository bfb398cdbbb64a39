package ru.torbetra.core.ext

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import kotlinx.coroutines.coroutineScope

/**
 * Расширение на nullable значения, для их плавного скрытия
 */
@Composable
fun <T> AnimatedNullableVisibility(
    value: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    content: @Composable (T) -> Unit
) {
    // Keeps the last non-null value so the exit animation can still draw content after value turns
    // null; a new non-null value replaces it.
    val state = remember { Ref<T>() }.apply { this.value = value ?: this.value }

    AnimatedVisibility(
        visible = value != null,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        // While hidden, the content shows the last non-null value. It is skipped only if no
        // non-null value has arrived since this was first composed.
        state.value?.let { content.invoke(it) }
    }
}

fun Fragment.createComposeView(content: @Composable () -> Unit): View = ComposeView(requireContext()).apply {
    // Disposes the composition when the fragment's view tree lifecycle is destroyed, not the
    // fragment itself. requireContext throws if the fragment is not attached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { content() }
}

/**
 * Модификатор clickable, который исключает многократные клики
 * Например, если нажать много раз в расстоянии 200 мс, то onClick сработает только 1 раз
 */
@ExperimentalFoundationApi
@SuppressLint("ComplexMethod")
fun Modifier.debounceClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit,
    debounceInterval: Long = 500L,
): Modifier = composed(
    factory = {
        var previousClickTimestamp by remember { mutableLongStateOf(0L) }
        clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = {
                val now = SystemClock.uptimeMillis()
                if (now - previousClickTimestamp > debounceInterval) {
                    // The window starts at the last accepted click, not the last tap. With a 500
                    // ms interval, taps at 1000, 1300 and 1600 fire at 1000 and 1600 only. The
                    // initial 0 lets the first click through once uptime exceeds the interval.
                    previousClickTimestamp = now
                    onClick()
                }
            },
        )
    },
)

/**
 * Отключаем многопальчиковое взаимодействие (чтобы не было взаимодействия с несколькими элементами списка сразу)

 * PointerEventPass - это перечисление, которое определяет порядок обработки событий. Среди его значений:
 * Main: события обрабатываются в обычном порядке, т.е. сначала дочерние модификаторы, затем родительские
 * Initial: события обрабатываются в обратном порядке, т.е. сначала родительские модификаторы, затем дочерние.

 * В Jetpack Compose, Main - это очередь обработки событий, которая является обычной, в то время как Initial - это очередь, которая находится перед Main. Это означает, что события обрабатываются сначала в Initial, затем в Main.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.disableSplitMotionEvents() = pointerInput(Unit) {
    coroutineScope {
        var currentId: Long = -1
        awaitPointerEventScope {
            while (true) {
                // The Initial pass lets this consume extra pointers before child modifiers see
                // them.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach {
                    // The first pressed pointer becomes the owner, and -1 means no owner. Any
                    // other pointer is consumed until the owner is released.
                    if (it.pressed && currentId == -1L) {
                        currentId = it.id.value
                    } else if (!it.pressed && currentId == it.id.value) {
                        currentId = -1L
                    } else if (it.id.value != currentId && currentId != -1L) {
                        it.consume() // stop propagating events to the other layers
                    }
                }
            }
        }
    }
}

/**
 * Позволяет расширить touch-область элемента по вертикали и горизонтали.
 */
fun View.expandTouchArea(top: Int, bottom: Int, left: Int, right: Int) {
    // Throws if the parent is null or not a View. The parent holds a single touchDelegate, so a
    // later call on a sibling replaces this one.
    val root = this.parent as View
    // Posting waits for layout, so getHitRect reads real bounds.
    root.post {
        val rect = Rect()
        this.getHitRect(rect)
        rect.top -= top
        rect.bottom += bottom
        rect.right += right
        rect.left -= left
        root.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Игнорирует заданный padding по горизонтали
 */
inline fun Modifier.ignoreHorizontalPadding(
    padding: Dp,
): Modifier = layout { measurable, constraints ->
    val overridenWidth = constraints.maxWidth + (padding * 2).toPx().toInt()
    // Allows the child 2 × padding more width than offered, for both sides.
    val newConstraints = constraints.copy(maxWidth = overridenWidth)
    val placeable = measurable.measure(newConstraints)
    layout(placeable.width, placeable.height) {
        placeable.placeRelative(0, 0)
    }
}
