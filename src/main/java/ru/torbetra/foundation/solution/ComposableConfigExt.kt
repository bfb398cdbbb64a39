/*
 * Extensions that let Parcelable configs act as navigation arguments. encoded wraps a config into
 * a route config. navType builds a NavType that stores values in a Bundle as Parcelables, but
 * reads route strings as URL-safe Base64 text that holds JSON.
 */
package ru.torbetra.foundation.solution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json

// JSON-serialized and URL-safe Base64 encoded route config
@OptIn(ExperimentalEncodingApi::class)
public inline val <reified Config : Parcelable> Config.encoded: ComposableSolutionRoute.Config
    get() = ComposableSolutionRoute.Config.create(this)

public inline val <reified Config : Parcelable> KClass<Config>.navType: NavType<Config>
    get() = object : NavType<Config>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): Config? =
            bundle.getParcelable(key)

        // Undoes the route encoding: Base64 bytes are decoded to a JSON string, then deserialized
        // into Config. A malformed Base64 string or malformed JSON makes this throw.
        @OptIn(ExperimentalEncodingApi::class)
        override fun parseValue(value: String): Config =
            value.encodeToByteArray()
                .let(Base64.UrlSafe::decode)
                .decodeToString()
                .let { Json.decodeFromString(it) }

        override fun put(
            bundle: Bundle,
            key: String,
            value: Config,
        ) {
            bundle.putParcelable(
                key,
                value
            )
        }
    }
