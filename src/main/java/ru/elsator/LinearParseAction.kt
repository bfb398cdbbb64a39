package ru.elsator

import org.xmlpull.v1.XmlPullParser

/** Collects the Linear creatives of a VAST Wrapper; a wrapper carries only tracking and clicks. */
internal class LinearParseAction(
    private val parser: XmlPullParser,
    private val vastParser: AdXmlParser,
    private val creatives: MutableList<LinearAd>
) : (String) -> Unit {
    override fun invoke(tag: String) {
        if (tag == "Linear") {
            val linear = LinearAd(parser.getAttributeValue(null, "skipoffset"))
            val events = mutableMapOf<String, MutableList<String>>()
            vastParser.forEachChild(parser, VastTrackingHandler(parser, vastParser, linear, events))
            linear.trackingEvents = events
            creatives.add(linear)
        }
    }
}
