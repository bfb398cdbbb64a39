package ru.telvolin.analytics.sdk2

/** Init info */
internal data class InitInfo(
	val installId: String? = null,
	val appSetId: String? = null,
	val appVersionName: String? = null,
)
