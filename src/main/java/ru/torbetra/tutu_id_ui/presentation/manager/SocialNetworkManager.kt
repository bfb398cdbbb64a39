/*
 * Declares how a login with a chosen social network starts as a single-result Rx stream, and how
 * activity results are passed back to that network's login.
 */
package ru.torbetra.tutu_id_ui.presentation.manager

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

import ru.torbetra.tutu_id_ui.presentation.manager.model.SocialNetworkResult
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

interface SocialNetworkManager {
    fun loginWith(socialNetwork: SocialNetwork, activity: Activity): Single<SocialNetworkResult>
    fun handleActivityResultBy(socialNetwork: SocialNetwork, requestCode: Int, resultCode: Int, data: Intent?)
}
