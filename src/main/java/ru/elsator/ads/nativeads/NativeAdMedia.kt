/*
 * Holds the media's optional aspectRation, which only this module can change.
 */
package ru.elsator.ads.nativeads

class NativeAdMedia(aspectRation: Float? = null) {
    var aspectRation: Float? = aspectRation
        internal set
}
