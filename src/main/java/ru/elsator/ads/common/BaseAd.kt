/*
 * Open base class holding a mutable ad id that only module code can see.
 */
package ru.elsator.ads.common

open class BaseAd(id: String) {
    internal var id: String = id
}
