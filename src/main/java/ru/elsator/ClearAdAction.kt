/*
 * Refresh-timer callback: it clears refreshTimer and reloads the stored adRequest, if one exists,
 * passing true.
 */
package ru.elsator

class ClearAdAction(private val owner: BannerAdController) : () -> Unit {

    override fun invoke() {
        this.owner.let {
            it.refreshTimer = null
            it.adRequest?.let { request ->
                this.owner.loadAdRequest(request, true)
            }
        }
    }
}
