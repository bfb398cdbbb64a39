/*
 * Passes each settled card position of a fast-options container to the supplied callback. The
 * callback also receives the current time, formatted by asStringWithPattern, and the item at that
 * position as text.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import java.util.Date
import ru.torbetra.etrains.data.models.entity.FastOptionsContainer
import ru.torbetra.etrains.helpers.asStringWithPattern
import ru.torbetra.etrains.helpers.snaphelper.OnSnapPositionChangeListener

class OnSnapPositionChangeListenerImpl(
    val container: FastOptionsContainer,
    val actionOnSnap: (currentDate: String, position: Int, slideUid: String?) -> Unit
) : OnSnapPositionChangeListener {

    override fun onSnapPositionChange(position: Int) {
        // getOrNull stops a position out of range from throwing; calling toString on the resulting
        // null gives the text "null", so the third argument is never null.
        actionOnSnap(Date().asStringWithPattern(), position, container.fastItems.getOrNull(position).toString())
    }
}
