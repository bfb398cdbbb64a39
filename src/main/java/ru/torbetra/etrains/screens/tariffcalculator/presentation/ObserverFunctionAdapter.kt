package ru.torbetra.etrains.screens.tariffcalculator.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards values to a function; two adapters are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

  override val functionDelegate = function

  /**
   * Equality follows the wrapped function, so a new adapter for the same function matches one
   * already registered.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
      functionDelegate == other.functionDelegate
    else
      false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
