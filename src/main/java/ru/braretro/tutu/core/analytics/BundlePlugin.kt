/*
 * Base for Bundle plugins; parameters arrive as string values via BundleEncoder.
 */
package ru.braretro.tutu.core.analytics

import android.os.Bundle

abstract class BundlePlugin : Plugin<Bundle> {

    override fun encode(params: Map<String, Any>): Bundle = BundleEncoder(params)
}
