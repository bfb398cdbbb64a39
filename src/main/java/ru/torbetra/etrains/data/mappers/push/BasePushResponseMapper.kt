/*
 * Contract for converting an incoming push response into a displayable PushMessage.
 */
package ru.torbetra.etrains.data.mappers.push

import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.response.push.PushResponse

interface BasePushResponseMapper {
    fun jsonToPush(pushResponse: PushResponse): PushMessage
}
