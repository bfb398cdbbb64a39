package ru.elsator

/**
 * bid is the only mutable field. adNumber and bid default to null.
 */
open class AdInfo(
    val adId: String,
    val adNumber: Int? = null,
    val adType: String,
    val slot: Int,
    val source: String,
    val extra: String,
    var bid: String? = null,
)
