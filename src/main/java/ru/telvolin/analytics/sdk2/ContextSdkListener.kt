/*
 * Implements SdkListener; the constructor's Context is not kept as a field.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context

internal class ContextSdkListener(context: Context) : SdkListener
