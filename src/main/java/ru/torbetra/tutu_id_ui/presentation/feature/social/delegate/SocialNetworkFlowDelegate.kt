/*
 * Declares the social login flows a screen can start. VK, OK and Google each run as a suspending
 * call on the given Activity and ScreenFlow, and each returns a SocialNetworkFlowResult.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate

import android.app.Activity

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * Контракт, определяющий сценарии авторизации через социальные сети
 */
public interface SocialNetworkFlowDelegate {
    public suspend fun vkLogin(
        activity: Activity,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult

    public suspend fun okLogin(
        activity: Activity,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult

    public suspend fun googleLogin(
        activity: Activity,
        screenFlow: ScreenFlow,
    ): SocialNetworkFlowResult

    /**
     * A separate, non-suspending entry point that takes an ActivityResult passed in by the host.
     */
    public fun handleActivityResult(activityResult: ActivityResult)
}
