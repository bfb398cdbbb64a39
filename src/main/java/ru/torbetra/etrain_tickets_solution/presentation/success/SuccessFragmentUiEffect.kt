/*
 * UI effects for the success screen; OpenExternalLink wraps the URL to open.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import kotlin.jvm.JvmInline

interface SuccessFragmentUiEffect {
    @JvmInline
    value class OpenExternalLink(val url: String) : SuccessFragmentUiEffect
}
