/*
 * Supplies a Mindbox endpoint id and builds a MindboxConfiguration for a given domain.
 */
package ru.torbetra.appstore.services.api.mindbox

import cloud.mindbox.mobile_sdk.MindboxConfiguration

interface MindboxConfigurationProvider {

    fun getEndpointId(): String

    fun getConfiguration(domain: String): MindboxConfiguration
}
