/*
 * Holds process-wide SDK state in a companion object: flags, session data and LiveData streams for
 * notifications, biometric state and step-up events. The post and update methods use postValue, so
 * they can be called off the main thread, and observers see only read-only LiveData views.
 * initialize stores the context, configures the API client, initializes secure and credential
 * storage, registers request modules and creates the notification manager. isDeviceRooted turns a
 * root-detection score into a three-way answer.
 */
package com.teldelor.mobile.sdk.secure

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ui.ApimApi
import app.ui.BiometricSignInHelper
import app.ui.CredentialStore2
import app.ui.LiveEvent
import app.ui.Logger
import app.ui.ModuleLoader
import app.ui.MonitorFacade
import androidx.lifecycle.MutableLiveData as MutableSdkObservable
import app.ui.NotificationManager2
import app.ui.PageEvents
import app.ui.RootDetector
import app.ui.SdkModule
import androidx.lifecycle.LiveData as SdkObservable
import app.ui.SecureStorage
import app.ui.SensorHeaderInterceptor
import app.ui.StepupState
import app.ui.TreeUrlInterceptor
import ca.teldelor.principal.notification.NotificationData
import java.io.IOException

class MobileSecureSdk {

	companion object {

		var sessionFlag = false
		var sdkEnabled = false
		var biometricDisabled = false
		var queueItemEnabled: Boolean = true
		var context: Context? = null

		fun updateBiometricDisabled(disabled: Boolean) {
			biometricDisabled = disabled
		}

		fun updateSessionFlag(sessionFlag: Boolean) {
			this.sessionFlag = sessionFlag
		}

		/** False once a customer has signed in, true after signing out. */
		var loggedOutState = false
			private set

		fun setLoggedOut(loggedOut: Boolean) {
			loggedOutState = loggedOut
		}

		fun updateSdkEnabled(sdkEnabled: Boolean) {
			this.sdkEnabled = sdkEnabled
		}

		/**
		 * The mutable stream stays private and is exposed only as read-only LiveData, so only this
		 * object's methods can post values.
		 */
		private val notificationsLive = MutableSdkObservable<NotificationData>()
		val notificationsObservable: SdkObservable<NotificationData> = notificationsLive

		private val biometricStateLive = MutableSdkObservable<Boolean>()

		fun disableBiometric(disable: Boolean) {
			Logger.tag(logTag).log("disableBiometric: Disable $disable")
			BiometricSignInHelper.updateCredentialStore(disable)
			// Updates the credential store first, then posts the new value to biometricState
			// observers.
			setBiometricState(disable)
		}

		private val stepupEventsLive = MutableSdkObservable<LiveEvent<StepupState>>()

		val stepupEvents: SdkObservable<LiveEvent<StepupState>>
			get() = stepupEventsLive

		val pageEvents = PageEvents()

		fun postStepupEvent(state: StepupState) {
			// Wrapping in LiveEvent gives each post its own object. postValue delivers on the main
			// thread, and if several posts arrive before delivery, only the last reaches
			// observers.
			stepupEventsLive.postValue(LiveEvent(state))
		}

		fun clearStepupEvent() {
			// Posting null lets observers tell a cleared state apart from a pending step-up event.
			stepupEventsLive.postValue(null)
		}

		private fun setBiometricState(disable: Boolean) {
			biometricStateLive.postValue(disable)
		}

		fun postNotification(notificationData: NotificationData) {
			notificationsLive.postValue(notificationData)
		}

		val biometricState: SdkObservable<Boolean>
			get() = biometricStateLive

		private val logTag = MobileSecureSdk::class.java.simpleName

		var pendingIntent = Intent()
		var sessionId = ""

		/**
		 * The session id and the intent are replaced together so they stay paired.
		 */
		fun updateSession(session: String, intent: Intent) {
			sessionId = session
			pendingIntent = intent
		}


		/**
		 * Returns  true if device is rooted else false if not. If rooting status is not found return
		 * null.
		 *
		 * @param context - Context
		 * @return Boolean? - true if device is rooted else false if not. If rooting status is not found return
		 *        null.
		 */
		fun isDeviceRooted(context: Context): Boolean? {
			// A score of 0.4 or above gives true and 0.39 gives false. A null detection result
			// gives null, and any exception during detection also leaves null.
			var rooted: Boolean? = null
			runCatching {
				RootDetector().detect(context)?.getDouble("jailBreakScore")
			}.onSuccess { jailBreakScore ->
				rooted = jailBreakScore?.let { it >= 0.4 }
			}.onFailure {
				rooted = null
			}
			Logger.tag(logTag).log("isDeviceRooted: $rooted")
			return rooted
		}

		enum class Gateway {
			APIGEE_EDGE,
			APIGEE_MG
		}


		/**
		 * Initializes the SDK.
		 */
		@Throws(IOException::class)
		fun initialize(
			context: Context,
			baseUrl: String,
			tokenUrl: String,
			clientSecret: String,
			apiKey: String,
			environment: String
		) {
			this.context = context
			ApimApi.config.configure(baseUrl, tokenUrl, clientSecret, apiKey, environment)
			SecureStorage.initialize(context)
			CredentialStore2.initialize(context)
			// TreeUrlInterceptor is always included, and the whole list is registered in a single
			// call.
			val sdkModuleList = mutableListOf<SdkModule>(TreeUrlInterceptor())

			// Bot detection is only set up when enabled in resources.
			if (context.resources.getBoolean(R.bool.akamai_bot_detection_enabled)) {
				val application = context.applicationContext
				// applicationContext is cast to Application, so an application context of any
				// other type throws ClassCastException here.
				MonitorFacade.initialize(application as Application)
				sdkModuleList.add(SensorHeaderInterceptor())
			}

			ModuleLoader.getInstance().register(*sdkModuleList.toTypedArray())

			// Called to create the notification manager instance during initialization; its return
			// value is not used.
			NotificationManager2.getInstance()
		}
	}
}
