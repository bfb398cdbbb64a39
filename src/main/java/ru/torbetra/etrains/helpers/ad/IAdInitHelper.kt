/*
 * Contract for starting an ad SDK with an Android context.
 */
package ru.torbetra.etrains.helpers.ad

import android.content.Context

interface IAdInitHelper {
    fun initAdsSdk(context: Context)
}
