/*
 * Sends every HttpLoggingInterceptor message to the Android log under one fixed tag, at a
 * constructor-chosen priority defaulting to debug.
 */
package app.ui

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * An HTTP logger wrapper class.
 */
class HttpLogger @JvmOverloads constructor(
  private val level: Int = Log.DEBUG
) : HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    Log.println(level, LOG_TAG, message)
  }

  private companion object {
    private const val LOG_TAG = "OkHttp"
  }
}
