/*
 * Declares social login for VK, OK, Google and Facebook. Each takes an Activity and a ScreenFlow
 * and returns a Single of the flow result, and activity results are passed in through a separate
 * method.
 */
package ru.torbetra.tutu_id_ui.presentation.delegate

import android.app.Activity

import io.reactivex.Single

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

internal interface SocialNetworkFlowDelegate {

    fun vkLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult>

    fun okLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult>

    fun googleLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult>

    fun facebookLogin(activity: Activity, screenFlow: ScreenFlow): Single<SocialNetworkFlowResult>

    /**
     * Takes activity results and returns nothing, so any outcome can only reach callers through
     * the Singles.
     */
    fun handleActivityResult(activityResult: ActivityResult)

}
