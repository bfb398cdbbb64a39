/*
 * Contract for mapping a push subscription response to one Push or a list of them.
 */
package ru.torbetra.etrains.data.mappers.push

import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.response.push.response.PushResponseRoot

interface BasePushMapper {
    fun restToPush(pushResponseRoot: PushResponseRoot): Push
    fun restToPushList(pushResponseRoot: PushResponseRoot): List<Push>
}
