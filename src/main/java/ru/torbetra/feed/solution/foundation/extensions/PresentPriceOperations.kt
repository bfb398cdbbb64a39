/*
 * Arithmetic on Price.Present values that keeps the concrete kind of price. Each operator branches
 * on Exact or Approximate, copies the value with only amount changed, and casts the result back to
 * T so callers keep their static type. When the other operand is a Present, only its amount is
 * used. asApproximate turns an Exact into an Approximate with the same amount and currency.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.feed.solution.foundation.domain.models.Price.Present
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present.Approximate
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present.Exact

/**
 * Applies any Double transform to amount, so operation { it * 1.1 } on an amount of 100 gives
 * about 110 of the same kind.
 */
inline fun <T: Present> T.operation(
    operator: (Double) -> Double
): T = when (this) {
    is Exact -> copy(
        amount = operator(amount)
    )
    is Approximate -> copy(
        amount = operator(amount)
    )
} as T

infix operator fun<T: Present> T.times(times: Int) = when (this) {
    is Exact -> copy(amount = amount * times)
    is Approximate -> copy(amount = amount * times)
} as T

infix operator fun<T: Present> T.times(times: Double) = when (this) {
    is Exact -> copy(amount = amount * times)
    is Approximate -> copy(amount = amount * times)
} as T

/**
 * This is floating division on a Double amount, so 10 / 4 gives 2.5, and dividing by zero gives
 * Infinity or NaN instead of throwing.
 */
infix operator fun<T: Present> T.div(times: Int) = when (this) {
    is Exact -> copy(amount = amount / times)
    is Approximate -> copy(amount = amount / times)
} as T

infix operator fun<T: Present> T.minus(other: Double) = when (this) {
    is Exact -> copy(amount = amount - other)
    is Approximate -> copy(amount = amount - other)
} as T

infix operator fun<T: Present> T.plus(other: Present) = when (this) {
    is Exact -> copy(amount = amount + other.amount)
    is Approximate -> copy(amount = amount + other.amount)
} as T

infix operator fun<T: Present> T.minus(other: Present) = when (this) {
    is Exact -> copy(amount = amount - other.amount)
    is Approximate -> copy(amount = amount - other.amount)
} as T

/**
 * An Approximate receiver is returned unchanged.
 */
fun<T: Present> T.asApproximate() = when (this) {
    is Approximate -> this
    is Exact -> Approximate(
        amount = amount,
        currency = currency
    )
}
