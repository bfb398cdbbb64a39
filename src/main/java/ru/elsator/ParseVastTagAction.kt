/*
 * Handles one child tag by its name. InLine builds an InlineAd and Wrapper builds a VastAdData,
 * and each is filled by walking its own children with a tag handler. The built object is stored in
 * the shared result ref, and any other tag is skipped.
 */
package ru.elsator

import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

internal class ParseVastTagAction(
    private val result: Ref.ObjectRef<Any?>,
    private val vastParser: AdXmlParser,
    private val xmlParser: XmlPullParser,
) : (Any?) -> Unit {

    override fun invoke(tagName: Any?) {
        when (tagName as String) {
            "InLine" -> {
                val inlineResponse =
                    InlineAd(null, null, listOf(), listOf(), listOf())
                vastParser.forEachChild(
                    xmlParser,
                    CreativeTagHandler(xmlParser, inlineResponse, vastParser)
                )
                // If several InLine or Wrapper tags are handled, the last one parsed overwrites
                // the result.
                result.element = inlineResponse
            }
            "Wrapper" -> {
                val ad = VastAdData(null, listOf(), listOf(),listOf())
                vastParser.forEachChild(
                    xmlParser,
                    VastElementHandler(xmlParser,ad,vastParser)
                )
                result.element = ad
            }
            else -> vastParser.skipElement(xmlParser)
        }
    }
}
