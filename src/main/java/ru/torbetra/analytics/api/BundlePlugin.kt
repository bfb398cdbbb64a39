/*
 * Base for plugins that output a Bundle; its encoding drops null values before the Bundle is
 * built.
 */
package ru.torbetra.analytics.api

import android.os.Bundle

abstract class BundlePlugin : Plugin<Bundle> {
    @Suppress("UNCHECKED_CAST")
    override fun encode(params: Map<String, Any?>): Bundle = BundleEncoder(params.filterValues { it != null } as Map<String, Any>)
}
