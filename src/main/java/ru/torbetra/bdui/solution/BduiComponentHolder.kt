/*
 * A ViewModel wrapper that keeps a screen's component alive as long as its store entry exists.
 */
package ru.torbetra.bdui.solution

import androidx.lifecycle.ViewModel
import ru.torbetra.bdui.di.BduiSolutionComponent

class BduiComponentHolder(
    val component: BduiSolutionComponent
) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
