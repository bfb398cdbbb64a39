/*
 * Lists the states a promo code entry can be in: initial, collapsed, expandable, loading, success
 * and error. The data states carry optional text, and success and error also carry their result
 * details.
 */
package ru.torbetra.core.design_core

sealed class PromoStates {
    data class Init(val text: String? = null) : PromoStates()
    object Collapsed : PromoStates()
    data class Loading(val text: String? = null) : PromoStates()
    /**
     * On success every detail is optional, including the remaining sum, the code type and the
     * discount.
     */
    data class Success(
        val text: String? = null,
        val successMessage: String? = null,
        val remainsSum: String? = null,
        val promocodeType: PromocodeType? = null,
        val promocodeDiscount: String? = null
    ) : PromoStates()

    data class Error(val text: String? = null, val errorMessage: String? = null) : PromoStates()
    object Expandable : PromoStates()
}
