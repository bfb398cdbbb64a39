/*
 * Contract for building a bdui deep-link string; screen and height policy default to empty.
 */
package ru.torbetra.links.builder

interface BduiDeepLinkBuilder {
    fun build(areaName: String, screenName: String = "", modalHeightPolicy: String = ""): String
}
