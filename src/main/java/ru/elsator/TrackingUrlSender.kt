/*
 * Sends each URL in order, replacing every [ERRORCODE] macro with the code; e.g. code 402 turns
 * "e=[ERRORCODE]" into "e=402".
 */
package ru.elsator

internal class TrackingUrlSender(
    private val urls: List<String>,
    private val errorCode: Int,
    private val tracker: EventSender
) {
    suspend fun send() {
        for (raw in urls) {
            val url = raw.replace("[ERRORCODE]", "" + errorCode)
            tracker.sendEvent(url)
        }
    }
}
