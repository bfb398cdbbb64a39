/*
 * Calls the dispatcher's sendUrls for the list with a null ad number, ignoring its result.
 */
package ru.elsator

class SendEventsCoroutine(
    private val self: EventDispatcher,
    private val availableAdList: List<*>
) {
    suspend operator fun invoke() {
        self.sendUrls(availableAdList, null)
    }
}
