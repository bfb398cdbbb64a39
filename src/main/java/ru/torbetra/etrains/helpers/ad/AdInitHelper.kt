/*
 * Ad SDK initializer that does nothing and ignores the context.
 */
package ru.torbetra.etrains.helpers.ad

import android.content.Context

class AdInitHelper : IAdInitHelper {
    override fun initAdsSdk(context: Context) {
        //no-op
    }
}
