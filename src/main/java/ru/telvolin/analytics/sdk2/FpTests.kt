package ru.telvolin.analytics.sdk2

/**
 * Контейнер для значения fingerprintTests.
 *
 * @param fingerprintTests Значение fingerprintTests.
 */

data class FpTests(
	val fingerprintTests: String,
)
