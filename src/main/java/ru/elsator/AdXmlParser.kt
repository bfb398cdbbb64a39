/*
 * Reads ad XML from a stream into a VastResponse, either an error or a collection of ads. parseAds
 * walks the pull parser's events and returns at the first Error tag with its text. It passes each
 * Ad element to ParseVastTagAction through forEachChild and collects the VastAd that the action
 * leaves in a shared reference. readText and forEachChild both start on a start tag and leave the
 * parser on an end tag, which the main loop's next() then passes.
 */
package ru.elsator

import android.util.Xml
import kotlin.jvm.internal.Ref
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

object AdXmlParser {

    /**
     * Expects the parser on a start tag and returns the last trimmed text seen before the first
     * end tag, leaving the parser on that end tag, so <Error> x </Error> gives "x" and an empty
     * element gives null.
     */
    fun readText(parser: XmlPullParser): String? {
        var text: String? = null
        while (parser.eventType != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.TEXT) {
                text = parser.text.trim()
            }
            parser.next()
        }
        return text
    }

    // Reports every start tag, the current one included, until its end tag is reached
    fun forEachChild(parser: XmlPullParser, onTag: (String) -> Unit) {
        // The depth is taken at the start tag, so end tags of deeper children do not stop the
        // loop, and the parser ends on the matching end tag.
        val depth = parser.depth
        while (parser.eventType != XmlPullParser.END_TAG || parser.depth != depth) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                onTag(parser.name)
            }
            parser.next()
        }
    }

    // The depth is compared with the one just read, so the parser stays where it is
    fun skipElement(parser: XmlPullParser) {
        val depth = parser.depth
        while (parser.eventType != XmlPullParser.END_TAG && parser.depth != depth) {
            parser.next()
        }
    }

    fun parseAds(stream: InputStream): VastResponse {
        stream.use {
            val parser: XmlPullParser = Xml.newPullParser()
            // A null encoding lets the parser detect the encoding from the input itself.
            parser.setInput(stream, null)
            val ads = mutableListOf<VastAd>()

            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "Error" -> return VastError(readText(parser))
                        "Ad" -> {
                            // ParseVastTagAction gets this reference, and whatever VastAd is left
                            // in element afterwards is added; a null element adds nothing.
                            val ad = Ref.ObjectRef<Any?>()
                            forEachChild(parser, ParseVastTagAction(ad, this, parser))
                            (ad.element as VastAd?)?.let { ads.add(it) }
                        }
                        else -> skipElement(parser)
                    }
                }
                // Moves off the event the branch left the parser on. After an Ad this passes its
                // end tag; after any other tag it enters that tag's content, so Ad and Error tags
                // inside an outer element are still found.
                parser.next()
            }

            // With no ads and no Error tag, this returns VastError(null).
            return when {
                ads.isNotEmpty() -> AdCollection(ArrayList(ads))
                else -> VastError(null)
            }
        }
    }
}
