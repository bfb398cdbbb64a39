/*
 * Receives Android Messages on the given looper and turns each one into a call on an EventSender,
 * choosing the call by the message's what code. Each handled code reads a process name plus either
 * an event name or a Uri from the message's data bundle. The first three codes also pass every
 * other bundle key on as a string parameter. Messages with any other code are only logged, and
 * nothing is sent while eventSender is unset.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import ru.telvolin.analytics.sdk2.logger.Logger

public class ErrorHandler(looper: Looper) : Handler(looper) {

    /**
     * This must be set before messages arrive; while it is null, every handled message is read and
     * then dropped.
     */
    public var eventSender: EventSender? = null

    override fun handleMessage(msg: Message) {
        val bundle = Bundle(msg.data)
        when (msg.what) {
            100 -> bundle.run {
                // runCatching turns any exception from reading a key into null, so a failed read
                // does not throw on the looper thread.
                val processName = runCatching { getString("KEY_PROCESS_NAME") }.getOrNull()
                val eventName = runCatching { getString("KEY_EVENT_NAME") }.getOrNull()
                val eventTitle = runCatching { getString("KEY_EVENT_TITLE") }.getOrNull()
                val params = HashMap<String, Any?>()
                // Every key other than the four reserved ones becomes a parameter; for example, a
                // bundle holding KEY_EVENT_NAME and screen=main yields params {screen=main}.
                keySet().forEach { key ->
                    if (key != "KEY_EVENT_NAME" &&
                        key != "KEY_PROCESS_NAME" &&
                        key != "KEY_EVENT_TITLE" &&
                        key != "KEY_EVENT_URI"
                    ) {
                        params[key] = getString(key)
                    }
                }
                // Without an event name nothing is sent, while a missing process name is sent as
                // an empty string.
                if (eventName != null) {
                    eventSender?.sendEvent(processName.orEmpty(), eventName, eventTitle, params)
                }
            }

            200 -> bundle.run {
                val processName = runCatching { getString("KEY_PROCESS_NAME") }.getOrNull()
                val eventName = runCatching { getString("KEY_EVENT_NAME") }.getOrNull()
                val params = HashMap<String, Any?>()
                keySet().forEach { key ->
                    if (key != "KEY_EVENT_NAME" &&
                        key != "KEY_PROCESS_NAME" &&
                        key != "KEY_EVENT_TITLE" &&
                        key != "KEY_EVENT_URI"
                    ) {
                        params[key] = getString(key)
                    }
                }
                if (eventName != null) {
                    eventSender?.sendEventWithParams(processName.orEmpty(), eventName, params)
                }
            }

            300 -> bundle.run {
                val processName = runCatching { getString("KEY_PROCESS_NAME") }.getOrNull()
                val eventUri = runCatching {
                    // The class-typed getParcelable is used from API 33 on, and older versions
                    // fall back to the untyped form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        getParcelable("KEY_EVENT_URI", Uri::class.java)
                    } else {
                        getParcelable<Uri>("KEY_EVENT_URI")
                    }
                }.getOrNull()
                val params = HashMap<String, Any?>()
                keySet().forEach { key ->
                    if (key != "KEY_EVENT_NAME" &&
                        key != "KEY_PROCESS_NAME" &&
                        key != "KEY_EVENT_TITLE" &&
                        key != "KEY_EVENT_URI"
                    ) {
                        params[key] = getString(key)
                    }
                }
                // Unlike the name-based codes, this path passes processName through as nullable
                // rather than defaulting it to empty.
                if (eventUri != null) {
                    eventSender?.sendUriWithParams(processName, eventUri, params)
                }
            }

            // Only the process name and the Uri under KEY_SHORT_LINK are read, and all other
            // bundle keys are ignored.
            400 -> bundle.run {
                val processName = runCatching { getString("KEY_PROCESS_NAME") }.getOrNull()
                val uri = runCatching {
                    if (Build.VERSION.SDK_INT >= 33) {
                        getParcelable("KEY_SHORT_LINK", Uri::class.java)
                    } else {
                        getParcelable<Uri>("KEY_SHORT_LINK")
                    }
                }.getOrNull()
                if (uri != null) {
                    eventSender?.sendUri(processName, uri)
                }
            }

            else -> {
                Logger.v("MA_IPC", "Handle not implemented message what:${msg.what}")
            }
        }
    }
}
