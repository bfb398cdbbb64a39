/*
 * Each overload wraps its value through the matching analyticsParam extension. The JvmName
 * annotations are needed because a receiver form and an argument form of the same type would
 * otherwise compile to the same static signature.
 */
package ru.torbetra.foundation.solution.analytics

/*
 * Function forms of the `analyticsParam` properties of AnalyticsParamKt (their JVM getter names):
 * `x.getAnalyticsParam()` and `getAnalyticsParam(x)` give the same AnalyticsParam as `x.analyticsParam`.
 */

@JvmName("ofString")
fun String.getAnalyticsParam(): AnalyticsParam.String = analyticsParam

@JvmName("ofInt")
fun Int.getAnalyticsParam(): AnalyticsParam.Int = analyticsParam

@JvmName("ofLong")
fun Long.getAnalyticsParam(): AnalyticsParam.Long = analyticsParam

/**
 * Float, Double and Boolean have only the receiver form, and no getAnalyticsParam(value) exists
 * for them.
 */
@JvmName("ofFloat")
fun Float.getAnalyticsParam(): AnalyticsParam.Float = analyticsParam

@JvmName("ofDouble")
fun Double.getAnalyticsParam(): AnalyticsParam.Double = analyticsParam

@JvmName("ofBoolean")
fun Boolean.getAnalyticsParam(): AnalyticsParam.Boolean = analyticsParam

@JvmName("ofStrings")
fun Collection<String>.getAnalyticsParam(): AnalyticsParam.StringArray = analyticsParam

@JvmName("paramOfString")
fun getAnalyticsParam(value: String): AnalyticsParam.String = value.analyticsParam

@JvmName("paramOfInt")
fun getAnalyticsParam(value: Int): AnalyticsParam.Int = value.analyticsParam

@JvmName("paramOfLong")
fun getAnalyticsParam(value: Long): AnalyticsParam.Long = value.analyticsParam

@JvmName("paramOfStrings")
fun getAnalyticsParam(value: Collection<String>): AnalyticsParam.StringArray = value.analyticsParam
