/*
 * Value holder for a native ad's display fields. Every field is nullable, so any may be absent and
 * a view must check each. As a data class, it compares by value and supports copy.
 */
package ru.elsator.ads.nativeads

data class NativeAdAssets(
    val title: String?,
    val domain: String?,
    val age: String?,
    val description: String?,
    val actionTitle: String?,
    val warning: String?,
    val sponsored: String?,
    val price: String?,
    val rating: Float?,
    val reviewCount: String?,
    val media: NativeAdMedia?,
    val image: NativeAdImage?,
    val icon: NativeAdImage?,
    val favicon: NativeAdImage?,
    val extras: Map<String, Any?>?
)
