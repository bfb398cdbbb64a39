/*
 * Turns a push message's flat string map into a Push domain object through one of two parsing
 * paths. parseRemoteMessage sends maps carrying both uniqueKey and clickUrl to the Mindbox path,
 * which reads title and message from the map but type, action and silence from a JSON payload, and
 * buttons from a JSON array. Any other map goes to the generic path, which first copies flat keys
 * into a PushDataDto and then resolves the title. parseRemoteMessageToPushJson runs the same parse
 * and serializes the result with the same Gson instance. On parse errors, telemetry receives the
 * whole input map.
 */
package ru.torbetra.appstore.services.base.push.data

import com.google.gson.Gson
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushAction
import ru.torbetra.appstore.services.api.push.domain.PushButtonData
import ru.torbetra.appstore.services.api.push.domain.PushData
import ru.torbetra.appstore.services.base.push.PushParser
import ru.torbetra.appstore.services.base.push.data.dto.MindboxPushDataDto
import ru.torbetra.appstore.services.base.push.data.dto.PushActionDto
import ru.torbetra.appstore.services.base.push.data.dto.PushDataDto
import ru.torbetra.appstore.services.base.push.telemetry.PushDataParserTelemetry
import ru.torbetra.foundation.solution.manager.ResourceManager
import timber.log.Timber
import javax.inject.Inject

class PushParserImpl @Inject constructor(
    private val resourceManager: ResourceManager,
    private val telemetry: PushDataParserTelemetry,
    private val gson: Gson
) : PushParser {

    override fun parseRemoteMessage(data: Map<String, String>): Push {
        // Both values must be non-null, so a map with only uniqueKey still takes the generic path.
        // An empty-string value counts as present.
        return if (data[UNIQUE_KEY] != null && data[CLICK_URL] != null) {
            parseMindboxPush(data)
        } else {
            parsePush(data)
        }
    }

    private fun parseMindboxPush(data: Map<String, String>): Push {
        // A malformed payload is reported to telemetry and then rethrown, so the whole parse
        // fails. The generic path drops a bad action instead. A missing payload counts as empty.
        val mindboxPushData = runCatching {
            // Gson returns null for a null or empty JSON string, so the elvis turns a missing
            // payload into a DTO whose fields are all null.
            gson.fromJson(data[PAYLOAD], MindboxPushDataDto::class.java) ?: MindboxPushDataDto()
        }.onFailure { telemetry.sendMindboxParseDataError(data) }.getOrThrow()

        // Buttons stay null when the "buttons" key is absent, since the let block is skipped.
        // Malformed JSON is reported and rethrown like the payload.
        val buttons = runCatching {
            data[MINDBOX_BUTTONS_DATA]?.let {
                return@runCatching gson.fromJson(it, Array<PushButtonData>::class.java).toList()
            }
            null
        }.onFailure { telemetry.sendMindboxParseDataError(data) }.getOrThrow()

        // Title and message come from the map itself, not the payload. The image key here is
        // "imageUrl", unlike the generic path's "image_url". messageCenterId is always null.
        val pushData = PushData(
            title = data["title"].orEmpty(),
            message = data["message"].orEmpty(),
            pushAction = mindboxPushData.pushAction?.let { PushAction(it.url) },
            messageId = data[UNIQUE_KEY].orEmpty(),
            messageCenterId = null,
            imageUrl = data[MINDBOX_IMAGE_URL].orEmpty(),
            pushButtons = buttons
        )
        // Pushes parsed here are always Mindbox ones. A missing is_silent counts as not silent.
        return Push(
            data = pushData,
            type = Push.Type.fromTypeValue(mindboxPushData.pushType),
            isMindboxPush = true,
            isSilent = mindboxPushData.isSilent ?: false
        )
    }

    private fun parsePush(data: Map<String, String>): Push {
        // Logs the entire incoming map at debug level before parsing.
        Timber.d(data.toString())
        val pushDataDto = parsePushData(data)
        val type = Push.Type.fromTypeValue(pushDataDto.type)
        // Fallback order: the map's title, then the type's alternative title string resource, then
        // "". An empty-string title is not null, so it is kept and no fallback is used.
        val title = pushDataDto.title
            ?: type.alternativeTitleResId?.let { resourceManager.getString(it) }
            ?: ""
        val pushData = PushData(
            title = title,
            message = pushDataDto.message.orEmpty(),
            pushAction = pushDataDto.pushAction?.let { PushAction(it.url) },
            messageId = pushDataDto.messageId,
            messageCenterId = pushDataDto.messageCenterId,
            imageUrl = pushDataDto.imageUrl
        )
        return Push(data = pushData, type = type)
    }

    /**
     * Builds the DTO by hand from the flat map rather than through Gson. Message is already
     * non-null here. A missing action key gives null without a telemetry report. Only JSON that
     * fails to parse is reported.
     */
    private fun parsePushData(data: Map<String, String>): PushDataDto = PushDataDto(
        title = data[DATA_KEY_PUSH_TITLE],
        message = data[DATA_KEY_PUSH_MESSAGE].orEmpty(),
        pushAction = runCatching {
            gson.fromJson(data[DATA_KEY_PUSH_ACTION], PushActionDto::class.java)
        }.onFailure { telemetry.sendParsePushDataError(data) }.getOrNull(),
        messageId = data[DATA_KEY_PUSH_MESSAGE_ID],
        messageCenterId = data[DATA_KEY_MESSAGE_CENTER_ID],
        type = data[DATA_KEY_PUSH_TYPE],
        imageUrl = data[DATA_KEY_IMAGE_URL]
    )

    /**
     * Mindbox parse failures propagate from here as exceptions, because that path rethrows them.
     */
    override fun parseRemoteMessageToPushJson(data: Map<String, String>): String {
        val parsedPush = parseRemoteMessage(data)
        return gson.toJson(parsedPush)
    }

    /**
     * The generic keys match PushDataDto's SerializedName values. The last five keys belong to the
     * Mindbox path and its detection.
     */
    private companion object {
        private const val DATA_KEY_PUSH_TITLE = "title"
        private const val DATA_KEY_PUSH_MESSAGE = "message"
        private const val DATA_KEY_PUSH_ACTION = "tutuaction"
        private const val DATA_KEY_PUSH_MESSAGE_ID = "tutuMessageId"
        private const val DATA_KEY_MESSAGE_CENTER_ID = "message_center_id"
        private const val DATA_KEY_PUSH_TYPE = "push_type"
        private const val DATA_KEY_IMAGE_URL = "image_url"
        private const val MINDBOX_IMAGE_URL = "imageUrl"
        private const val MINDBOX_BUTTONS_DATA = "buttons"
        private const val UNIQUE_KEY = "uniqueKey"
        private const val CLICK_URL = "clickUrl"
        private const val PAYLOAD = "payload"
    }
}
