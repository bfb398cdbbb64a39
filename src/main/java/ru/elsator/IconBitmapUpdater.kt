/*
 * Copies the ad's icon bitmap into the native ad's icon asset and shows it in the bound view,
 * hiding the view when there is no bitmap.
 */
package ru.elsator

import android.view.View
import android.widget.ImageView
import java.lang.ref.WeakReference

/**
 * The weak reference keeps this callback from holding the ad alive; once the ad is collected,
 * invoking it does nothing.
 */
internal class IconBitmapUpdater(private val sessionRef: WeakReference<NativeAdImpl>) : Function0<Unit> {
    override fun invoke() {
        sessionRef.get()?.let { session ->
            val bitmap = session.ad.icon?.bitmap
            // Width and height are updated only with a bitmap, so a null bitmap leaves the asset's
            // earlier values unchanged.
            session.assets.icon?.apply {
                if (bitmap != null) {
                    this.bitmap = bitmap
                    this.width = bitmap.width
                    this.height = bitmap.height
                }
            }
            session.viewRef.get()?.findViewById<ImageView>(R.id.adIcon)?.apply {
                setImageBitmap(bitmap)
                visibility = if (bitmap != null) View.VISIBLE else View.GONE
            }
        }
    }
}
