/*
 * Returns a uniform random Int in start..endInclusive; an empty range makes nextInt throw.
 */
package ru.torbetra.etrains.helpers

import java.util.Random

fun IntRange.random() = (Random().nextInt((endInclusive + 1) - start) + start)
