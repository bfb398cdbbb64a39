/*
 * Turns calls arriving on the TrackerService binder stub into Android Messages for the messenger
 * kept in MessengerHolder. Each method first checks its required argument. It then obtains a
 * Message whose what code marks the call kind: 400 for a short link, 300 for an event URI, 200 for
 * an event and 100 for an event with a title. It fills the message's data Bundle with the process
 * name, the payload and any event data, and sends the message only when a messenger is set. Errors
 * while building are logged, and sendMessage logs send errors, so none of these methods throws to
 * the binder caller.
 */
package ru.telvolin.analytics.sdk2.tracker.service

import android.net.Uri
import android.os.Message
import android.os.Messenger
import ru.telvolin.analytics.sdk2.MessengerHolder
import ru.telvolin.analytics.sdk2.logger.Logger

class TrackerBoundServiceStub : TrackerService.Stub() {

    override fun sendShortLink(processName: String?, shortLink: Uri?) {
        // A null link drops the call with no log entry.
        if (shortLink == null) return
        runCatching {
            val msg = Message.obtain(
                null,
                400,
                0,
                0
            )
            msg.data.apply {
                if (processName != null) {
                    putString("KEY_PROCESS_NAME", processName)
                }
                // The Uri is stored as a Parcelable, so the receiver reads it back as a Uri and
                // not as a string.
                putParcelable("KEY_SHORT_LINK", shortLink)
            }
            // If no messenger has been set yet, the built message is thrown away and nothing is
            // logged.
            MessengerHolder.messenger?.let {
                sendMessage(it, msg)
            }
        }.onFailure { throwable ->
            Logger.v("MA_IPC", "Service failed to obtain message:400")
        }
    }

    override fun sendEventUri(
        processName: String?,
        eventName: Uri?,
        eventData: Map<Any?, Any?>?
    ) {
        if (eventName == null) return
        runCatching {
            val msg = Message.obtain(
                null,
                300,
                0,
                0
            )
            msg.data.apply {
                if (processName != null) {
                    putString("KEY_PROCESS_NAME", processName)
                }
                putParcelable("KEY_EVENT_URI", eventName)
                if (eventData != null) {
                    // Entries with null keys are removed first. The rest are flattened into Bundle
                    // strings, so a null value becomes the text "null"; for example {"a" to 1,
                    // null to 2} yields only a="1".
                    val notNullKeyMap = buildMap {
                        eventData.forEach { (key, value) ->
                            key?.let { put(key, value) }
                        }
                    }
                    notNullKeyMap.forEach { (key, value) ->
                        putString(key.toString(), value.toString())
                    }
                }
            }
            MessengerHolder.messenger?.let {
                sendMessage(it, msg)
            }
        }.onFailure {
            Logger.v("MA_IPC", "Service failed to obtain message:300")
        }
    }

    override fun sendEvent(
        processName: String?,
        eventName: String?,
        eventData: Map<Any?, Any?>?
    ) {
        // Blank names such as "  " are rejected the same way as null, so only events with a real
        // name are forwarded.
        if (eventName == null || eventName.isBlank()) return
        runCatching {
            val msg = Message.obtain(
                null,
                200,
                0,
                0
            )
            msg.data.apply {
                if (processName != null) {
                    putString("KEY_PROCESS_NAME", processName)
                }
                putString("KEY_EVENT_NAME", eventName)
                if (eventData != null) {
                    val notNullKeyMap = buildMap {
                        eventData.forEach { (key, value) ->
                            key?.let { put(key, value) }
                        }
                    }
                    notNullKeyMap.forEach { (key, value) ->
                        putString(key.toString(), value.toString())
                    }
                }
            }
            MessengerHolder.messenger?.let {
                sendMessage(it, msg)
            }
        }.onFailure { throwable ->
            Logger.v("MA_IPC", "Service failed to obtain message:200")
        }
    }

    override fun sendEventWithTitle(
        processName: String?,
        eventName: String?,
        eventTitle: String?,
        eventData: Map<Any?, Any?>?
    ) {
        // This follows sendEvent, but it uses code 100 and may also carry a title.
        if (eventName == null || eventName.isBlank()) return
        runCatching {
            val msg = Message.obtain(
                null,
                100,
                0,
                0
            )
            msg.data.apply {
                if (processName != null) {
                    putString("KEY_PROCESS_NAME", processName)
                }
                putString("KEY_EVENT_NAME", eventName)
                // The title key is left out when absent, so the receiver must treat it as
                // optional.
                if (eventTitle != null) {
                    putString("KEY_EVENT_TITLE", eventTitle)
                }
                if (eventData != null) {
                    val notNullKeyMap = buildMap {
                        eventData.forEach { (key, value) ->
                            key?.let { put(key, value) }
                        }
                    }
                    notNullKeyMap.forEach { (key, value) ->
                        putString(key.toString(), value.toString())
                    }
                }
            }
            MessengerHolder.messenger?.let {
                sendMessage(it, msg)
            }
        }.onFailure { throwable ->
            Logger.v("MA_IPC", "Service failed to obtain message:100")
        }
    }

    companion object {
        /**
         * Any Exception from send, such as the RemoteException that Messenger.send declares, is
         * caught and logged so that it never reaches the stub methods.
         */
        @JvmStatic
        fun sendMessage(messenger: Messenger, msg: Message) {
            try {
                messenger.send(msg)
            } catch (e: Exception) {
                Logger.v("MA_IPC", "Service send message error:$e")
            }
        }
    }
}
