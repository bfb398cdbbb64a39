package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

import android.app.Activity
import android.content.Intent

internal interface GoogleAuthManager {

    /**
     * Suspends until handleLoginResponse delivers the result of the sign-in screen this call
     * starts.
     */
    suspend fun login(activity: Activity): GoogleAuthResponse

    /**
     * Обрабатывает ответ от гугла через [onActivityResult]
     * @return true если данные были обработаны этим handler
     */
    fun handleLoginResponse(requestCode: Int, data: Intent?): Boolean
}
