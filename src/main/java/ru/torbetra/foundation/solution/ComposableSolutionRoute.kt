/*
 * Describes a route by a string id and a config string that holds URL-safe Base64 text of a
 * JSON-encoded Parcelable, which is built through Config.create.
 */
package ru.torbetra.foundation.solution

import android.os.Parcelable
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.jvm.JvmInline
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

interface ComposableSolutionRoute {
    val id: Id
    val config: Config

    @JvmInline
    value class Id(val value: String)

    @JvmInline
    value class Config(val json: String) {
        companion object {
            // Serializes the config to JSON and wraps it in URL-safe Base64
            @OptIn(ExperimentalEncodingApi::class)
            inline fun <reified T : Parcelable> create(config: T): Config {
                val json = Json {
                    serializersModule = SerializersModule {
                        polymorphic(Config::class) {
                        }
                    }
                    ignoreUnknownKeys = true
                }

                // The reified T lets encodeToString look up T's serializer, so T must also be
                // @Serializable or this call throws SerializationException.
                val encodedJson = json.encodeToString(config).encodeToByteArray()
                // UrlSafe uses '-' and '_' instead of '+' and '/'.
                return Config(Base64.UrlSafe.encode(encodedJson))
            }
        }
    }
}
