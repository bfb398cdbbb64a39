/*
 * Declares two package-level string constants naming Mindbox customer fields.
 */
package ru.torbetra.analytics.impl.funnel.mindbox

const val USER_ID_TUTU = "userIdTutu"
const val CUSTOM_FIELD_SUBSCRIBE_SALE = "subscribeSale"
