/*
 * Defines the base model for a dialog that explains why a permission is requested and reports
 * button presses as Action events. Subclasses implement show and push events into
 * mutableActionsFlow, and callers collect them through actionsFlow. A Button pairs its label with
 * an optional local callback and an optional Action to emit.
 */
package ru.torbetra.design.core.permissions

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Модель диалогового окна для отображения основанием запроса разрешения
 * [actionsFlow] - подписка на события нажатия на кнопки
 */
abstract class RationalDialog {

    /**
     * Each read wraps whichever flow mutableActionsFlow holds at that moment. If a subclass
     * replaces that flow, collectors that are already subscribed stay on the old one.
     */
    val actionsFlow: SharedFlow<Action> get() = mutableActionsFlow.asSharedFlow()

    /**
     * The flow has no replay and one extra buffer slot, so tryEmit can succeed without suspending.
     * An event emitted while nobody collects is dropped.
     */
    protected var mutableActionsFlow: MutableSharedFlow<Action> =
        MutableSharedFlow(0, 1)

    abstract fun show(context: Context)

    class Button(
        val text: String,
        val sideEffect: (() -> Unit)? = null,
        val action: Action? = null
    )

    sealed interface Action {
        data object RequestPermission : Action
        data object ShowAppSetting : Action
    }
}
