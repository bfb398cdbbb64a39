/*
 * Defines social sign-in through Facebook, Google and VK, each returning a LoginResult Single.
 */
package ru.torbetra.tutu_id_ui.domain.login

import android.app.Activity
import android.content.Intent

import io.reactivex.Single

import ru.torbetra.tutu_id_ui.domain.model.LoginResult

interface LoginInteractor {

    fun loginWithFacebook(activity: Activity): Single<LoginResult>

    fun loginWithGoogle(activity: Activity): Single<LoginResult>

    fun loginWithVk(activity: Activity): Single<LoginResult>

    /**
     * Takes the raw activity result triple, and the Intent data may be null.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
