package ru.elsator.ads.rewarded

/**
 * @param type reward type
 * @param amount reward amount
 */
data class Reward(
    val type: String,
    val amount: Int? = null
)
