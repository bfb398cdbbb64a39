package ru.elsator

/**
 * link is the only mutable field. adNumber and link default to null.
 */
open class AdInfo(
    val adId: String,
    val adNumber: Int? = null,
    val adType: String,
    val slot: Int,
    val source: String,
    val extra: String,
    var link: String? = null,
)
