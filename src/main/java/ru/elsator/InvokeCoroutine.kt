/*
 * Wraps a plain block so it can be called as a suspend function.
 */
package ru.elsator

internal class InvokeCoroutine(
    private val block: (() -> Unit)
) {

    suspend operator fun invoke() {
        block.invoke()
    }
}
