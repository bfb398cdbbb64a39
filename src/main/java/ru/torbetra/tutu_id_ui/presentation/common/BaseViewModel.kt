/*
 * Holds screen state in a StateFlow and one-off effects in a buffered channel. Subclasses write
 * state through viewState or setViewState, and they emit effects with sendEffect.
 */
package ru.torbetra.tutu_id_ui.presentation.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal open class BaseViewModel<STATE : Any?, EFFECT : Any>(
    initialViewState: STATE,
) : ViewModel() {

    private val mutableStateFlow: MutableStateFlow<STATE> = MutableStateFlow(initialViewState)
    private val effectsChannel: Channel<EFFECT> = Channel(Channel.BUFFERED)

    val stateFlow: StateFlow<STATE>
        get() {
            return mutableStateFlow
        }
    val effectsFlow: Flow<EFFECT>
        get() {
            // receiveAsFlow hands each effect to a single collector, so two collectors split the
            // effects rather than both seeing every one.
            return effectsChannel.receiveAsFlow()
        }

    protected var viewState: STATE
        get() {
            return mutableStateFlow.value
        }
        /**
         * Renamed on the JVM because the default setter name would clash with the public
         * setViewState function.
         */
        @JvmName("assignViewState")
        set(value) {
            setViewState(value)
        }

    protected suspend fun sendEffect(effect: EFFECT) {
        effectsChannel.send(effect)
    }

    fun setViewState(viewState: STATE) {
        mutableStateFlow.value = viewState
    }
}
