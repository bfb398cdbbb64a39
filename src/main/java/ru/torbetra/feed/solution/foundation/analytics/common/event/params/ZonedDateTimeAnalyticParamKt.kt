/*
 * Extension that wraps a ZonedDateTime in ZonedDateTimeAnalyticParam for analytics conversion.
 */
@file:JvmName("ZonedDateTimeAnalyticParamKt")

package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import java.time.ZonedDateTime

fun ZonedDateTime.asAnalyticZonedDateTime() = ZonedDateTimeAnalyticParam(this)
