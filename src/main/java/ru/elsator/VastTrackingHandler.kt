/*
 * Handed by LinearParseAction to AdXmlParser.forEachChild, it is called with each child tag name
 * and fills the shared LinearAd and event map in place. Unknown tags are ignored. Repeated
 * MediaFile, Tracking and ClickTracking tags add to what is there, while a later ClickThrough
 * replaces the earlier one.
 */
package ru.elsator

import org.xmlpull.v1.XmlPullParser

/**
 * Reads the elements inside a VAST Linear creative: media files, tracking events (collected in
 * [events] by event name) and video clicks.
 */
internal class VastTrackingHandler(
    private val parser: XmlPullParser,
    private val helper: AdXmlParser,
    private val linear: LinearAd,
    private val events: MutableMap<String, MutableList<String>>
) : (String) -> Unit {
    override fun invoke(tag: String) {
        when (tag) {
            "MediaFile" -> {
                // The attributes are read before readText, because XmlPullParser exposes
                // attributes only while it sits on the start tag.
                val type = parser.getAttributeValue(null, "type")
                val delivery = parser.getAttributeValue(null, "delivery")
                // A missing or non-numeric size becomes 0, so width="auto" gives 0.
                val width = parser.getAttributeValue(null, "width")?.toIntOrNull() ?: 0
                val height = parser.getAttributeValue(null, "height")?.toIntOrNull() ?: 0
                // A MediaFile with no text adds nothing; otherwise a new list is built with the
                // file appended.
                helper.readText(parser)?.let {
                    linear.mediaFiles = linear.mediaFiles + MediaFile(it, type, delivery, width, height)
                }
            }
            "Tracking" -> {
                val event = parser.getAttributeValue(null, "event")
                val url = helper.readText(parser)
                // A Tracking element without an event name or URL is skipped; two "start" URLs end
                // up in one list under "start".
                if (event != null && url != null) events.getOrPut(event) { mutableListOf() }.add(url)
            }
            "ClickThrough" -> linear.clickThrough = helper.readText(parser)
            "ClickTracking" -> helper.readText(parser)?.let { linear.clickTracking = linear.clickTracking + it }
        }
    }
}
