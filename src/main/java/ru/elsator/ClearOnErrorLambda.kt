/*
 * Clears the tracker's checkJob on invocation, whatever throwable is passed.
 */
package ru.elsator

internal class ClearOnErrorLambda(private val owner: ImpressionTracker) :
    Function1<Throwable?, Unit?> {
    public override fun invoke(throwable: Throwable?) {
        owner.checkJob = null
    }
}
