/*
 * Declares the singleton Dagger component and a holder that builds it once. The holder logs
 * startup details, turns on Volley debug logging in debug mode, and then starts the initializer
 * asynchronously.
 */
package xyz.dramenia.ui

import android.content.Context

import com.android.volley.VolleyLog

import dagger.Component

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.launch

import xyz.dramenia.ui.ApiEndpoint.EMPTY
import xyz.dramenia.ui.LogMessage.INIT_SDK
import xyz.dramenia.ui.LogMessage.USE_CREDENTIALS
import xyz.dramenia.ui.LogMessage.USE_LANGUAGE
import xyz.dramenia.ui.LogMessage.USE_SERVER

@Component(modules = [DialogModule::class])
@Singleton
interface SdkComponent {
	
	object SdkComponentHolder {
		
		/**
		 * Reading sdkComponent before init has run throws UninitializedPropertyAccessException.
		 */
		private lateinit var component: AppComponent
		
		val sdkComponent: SdkComponent
			get() = component
		
		fun init(
			applicationContext: Context,
			appId: String,
			settings: FeedbackSettings,
			feedbackEventsListener: UxFbEventsAdapter,
			feedbackLogListener: LogListenerAdapter,
			feedbackActivityHelper: LifecycleLauncherRegistry
		): SdkComponent {
			// Only the first call builds anything. Later calls ignore their arguments and return
			// the existing component.
			if (!this::component.isInitialized) {
				component = AppComponent(
					dialogModule = DialogModule(),
					context = applicationContext,
					apiToken = appId,
					feedbackOptions = settings,
					listener = feedbackEventsListener,
					logListener = feedbackLogListener,
					feedbackActivityHelper = feedbackActivityHelper
				)
				// initialize runs before eventTracker, urlBuilder and initializer are read below.
				component.initialize()
				
				component.eventTracker().run {
					log(INIT_SDK, "SampleSurveySDK", "3.0.3")
					// Falls back to the request's own url when the encoded host name is empty
					val serverRequest = component.urlBuilder().create(EMPTY)
					log(USE_SERVER, UrlEncoder.encode(serverRequest.settings.apiUrl).takeIf { it.isNotEmpty() } ?: serverRequest.resolveUrl())
					// Credentials are logged as the appId and the device UID joined by a slash.
					log(USE_CREDENTIALS, "$appId/${DeviceUidProvider.getUid(applicationContext)}")
					log(USE_LANGUAGE, Locale.getDefault().toLanguageTag())
				}
				
				if (settings.isDebug) {
					VolleyLog.setTag("FeedbackNetwork")
					VolleyLog.DEBUG = true
				}
				
				component.initializer().run {
					// init runs in a coroutine on the initializer's own scope, so this method
					// returns before init finishes.
					scope.launch {
						this@run.init()
					}
				}
			}
			
			return sdkComponent
		}
		
	}
	
	@Named("sdkVersion")
	fun sdkVersion(): String
	
	fun context(): Context
}
