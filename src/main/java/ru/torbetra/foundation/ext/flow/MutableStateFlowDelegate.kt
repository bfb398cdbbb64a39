/*
 * Lets a property declared with `by flow.value()` read and write a MutableStateFlow's current
 * value directly. The inline class only wraps the flow and keeps no other state.
 */
package ru.torbetra.foundation.ext.flow

import kotlin.jvm.JvmInline
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

public fun <T> MutableStateFlow<T>.value(): ReadWriteProperty<Any, T> {
  return MutableStateFlowDelegate(this)
}

@JvmInline
private value class MutableStateFlowDelegate<T>(private val mutableStateFlow: MutableStateFlow<T>) :
  ReadWriteProperty<Any, T> {
  override fun getValue(thisRef: Any, property: KProperty<*>): T {
    return mutableStateFlow.value
  }

  /**
   * Assigning to the property sets the flow's value, so collectors are notified unless the new
   * value equals the current one.
   */
  override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
    mutableStateFlow.value = value
  }
}
