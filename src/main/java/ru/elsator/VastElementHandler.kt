/*
 * Builds a handler that reads the VAST element at the parser's current position into vastAd.
 * Impression and Error texts are appended, a non-null ad tag URI replaces the old one, and all
 * linear creatives are merged into one LinearAd. Any other element is skipped so the parser moves
 * past it.
 */
package ru.elsator

import org.xmlpull.v1.XmlPullParser

fun VastElementHandler(parser: XmlPullParser, vastAd: VastAdData, vastParser: AdXmlParser): (String) -> Unit = {
    when (parser.name) {
        "Impression" -> {
            // A null text adds nothing; the list is rebuilt by concatenation, which keeps order
            // and duplicates.
            vastAd.impressions = vastAd.impressions + listOfNotNull(vastParser.readText(parser))
        }
        "Error" -> {
            vastAd.errors = vastAd.errors + listOfNotNull(vastParser.readText(parser))
        }
        "VASTAdTagURI" -> {
            // A null text leaves the previous adTagUri.
            vastParser.readText(parser)?.let { vastAd.adTagUri = it }
        }
        "Creatives" -> {
            val vastCreatives = ArrayList<LinearAd>()
            // LinearParseAction handles each child of Creatives and collects the parsed LinearAd
            // entries into vastCreatives.
            vastParser.forEachChild(parser, LinearParseAction(parser, vastParser, vastCreatives))
            // With no parsed creatives, vastAd.creatives keeps its previous value.
            if (vastCreatives.isNotEmpty()) {
                // Merge tracking URLs of all creatives by event name
                val trackingUrlsPerEventName = LinkedHashMap<String, MutableList<String>>()
                // LinkedHashMap keeps first-seen event order; for example, A {start:[a1]} and B
                // {start:[b1], complete:[b2]} merge into {start:[a1,b1], complete:[b2]}.
                for (creative in vastCreatives) {
                    for ((eventName, trackingUrls) in creative.trackingEvents) {
                        trackingUrlsPerEventName.getOrPut(eventName) { ArrayList() }.addAll(trackingUrls)
                    }
                }
                val clickTracking = vastCreatives
                    .flatMap { it.clickTracking }
                // Replaces any earlier creatives with a single merged LinearAd; any constructor
                // parameters other than these two take their defaults.
                vastAd.creatives = listOf(
                    LinearAd(trackingEvents = trackingUrlsPerEventName, clickTracking = clickTracking)
                )
            }
        }
        else -> vastParser.skipElement(parser)
    }
}
