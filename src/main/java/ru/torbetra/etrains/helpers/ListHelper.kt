/*
 * Sorts a list by each mapped key's position in another list; keys missing from it get index -1
 * and sort first.
 */
package ru.torbetra.etrains.helpers

fun <E : Any, F : Any> List<E>.orderLikeOther(other: List<F>, map: (E) -> F) = sortedWith(compareBy { other.indexOf(map(it)) })
