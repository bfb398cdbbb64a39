/*
 * Default ages and upper age bounds used to classify passengers.
 */
package ru.torbetra.core.domain.passenger

const val ADULT_AGE = 21
const val CHILD_AGE = 11
const val INFANT_AGE = 1
const val TRAIN_DEFAULT_INFANT_AGE = 5
