/*
 * Returns a fresh empty Rect on each call; TouchInterceptor passes it to lazy.
 */
package xyz.dramenia.ui

import android.graphics.Rect

internal object HitRectFactory : () -> Rect {
    override fun invoke(): Rect {
        return android.graphics.Rect()
    }
}
