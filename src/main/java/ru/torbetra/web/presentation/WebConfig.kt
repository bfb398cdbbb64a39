/*
 * Bundles the settings for opening a web page (title, address, cookies, headers, cache and
 * query-parameter rules, analytics values and an optional JavaScript contract) so they can be
 * passed through a Parcel. writeToParcel writes the fields in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence. Adding, removing or reordering a
 * field therefore needs the same change in both places. Maps and the sticky pair list are written
 * as a count followed by their entries.
 */
package ru.torbetra.web.presentation

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.web.WebViewJavascriptContract

data class WebConfig(
    val title: TextUiModel?,
    val url: Uri,
    val closeUrls: List<String> = emptyList(),
    val cookie: Map<String, String> = emptyMap(),
    val cookieHost: String? = null,
    val hasCache: Boolean = true,
    val stickyQueryParams: List<Pair<String, String>> = emptyList(),
    val stickyQueryParamsAuthority: String? = null,
    val fragmentTag: String? = null,
    val analyticsParams: Map<String, AnalyticsParam> = emptyMap(),
    val setupPermissions: Boolean = true,
    val customHeaders: Map<String, String> = emptyMap(),
    val featureJavascriptContract: WebViewJavascriptContract? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the contents flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title, each sticky pair and each analytics value go through Java serialization, so their
     * types must stay Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeParcelable(url, flags)
        parcel.writeStringList(closeUrls)
        // The count tells the reader how many entries follow, for example 2, key1, value1, key2,
        // value2 for two cookies.
        parcel.writeInt(cookie.keys.size)
        cookie.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(cookieHost)
        // True is stored as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasCache) 1 else 0)
        parcel.writeInt(stickyQueryParams.size)
        stickyQueryParams.forEach {
            // Each Kotlin Pair is serialized whole rather than as two separate strings.
            parcel.writeSerializable(it)
        }
        parcel.writeString(stickyQueryParamsAuthority)
        parcel.writeString(fragmentTag)
        parcel.writeInt(analyticsParams.keys.size)
        analyticsParams.forEach {
            parcel.writeString(it.key)
            parcel.writeSerializable(it.value)
        }
        parcel.writeInt(if (setupPermissions) 1 else 0)
        parcel.writeInt(customHeaders.keys.size)
        customHeaders.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        // A null contract is written as a null marker and read back as null.
        parcel.writeParcelable(featureJavascriptContract, flags)
    }

    class Creator : Parcelable.Creator<WebConfig> {
        /**
         * The !! on url, closeUrls and each map entry throws if the stream yields null at those
         * positions.
         */
        override fun createFromParcel(parcel: Parcel): WebConfig = WebConfig(
            title = parcel.readSerializable() as TextUiModel?,
            url = parcel.readParcelable(WebConfig::class.java.classLoader)!!,
            closeUrls = parcel.createStringArrayList()!!,
            cookie = mutableMapOf<String, String>().apply {
                // A count of zero yields an empty map.
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            },
            cookieHost = parcel.readString(),
            hasCache = parcel.readInt() != 0,
            stickyQueryParams = mutableListOf<Pair<String, String>>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable() as Pair<String, String>)
                }
            },
            stickyQueryParamsAuthority = parcel.readString(),
            fragmentTag = parcel.readString(),
            analyticsParams = mutableMapOf<String, AnalyticsParam>().apply {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readString()!!,
                        parcel.readSerializable() as AnalyticsParam
                    )
                }
            },
            setupPermissions = parcel.readInt() != 0,
            customHeaders = mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
            },
            featureJavascriptContract =
            parcel.readParcelable<WebViewJavascriptContract>(WebConfig::class.java.classLoader)
        )

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<out WebConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebConfig> = Creator()
    }
}
