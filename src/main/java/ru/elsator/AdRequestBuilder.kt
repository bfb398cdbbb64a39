/*
 * Builds the JSON body for an ad request and sends it. buildRequest turns the request into one
 * placement map, then adds device, network, battery and location fields. It writes the nested map
 * to a JSON string using an explicit stack instead of recursion. Finally it runs AdsRequestLambda
 * with this builder and the JSON on the IO dispatcher and returns its result. Each nested
 * container pushes its closer and its parent iterator together and pops both when it ends; only
 * the root's closer is pushed alone and flushed at the end.
 */
package ru.elsator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdRequestBuilder(
    private val context: Context,
    val elsatorAdsApi: AdApi,
    private val advertisingId: String
) : AdLoaderFactory {
    suspend fun buildRequest(request: AdParamsProvider): Result<AdResponseData> {
        val location = request.params.location

        val requestJson = buildMap<String, Any> {
            put("placement_id", request.slotId)
            // AdParamsProvider is a Java interface, so the remaining type (AdParamsHolder) is the else branch.
            put(
                "required_ad_type", when (request) {
                is AdSlot, is PlacementRequest, is RewardedAdRequest -> "native"
                is BannerAdRequest -> "banner"
                else -> "video"
            })
            // Only banner requests carry width and height.
            if (request is BannerAdRequest) {
                put("width", request.width)
                put("height", request.height)
            }
            // The interstitial flag is true for PlacementRequest and RewardedAdRequest, and the
            // rewarded flag only for RewardedAdRequest, so a rewarded request sets both.
            put("is_instl", request is PlacementRequest || request is RewardedAdRequest)
            put("is_rewarded", request is RewardedAdRequest)
            // Extensions are sent only when they are neither null nor empty, which is why the
            // non-null assertion below cannot throw.
            if (request.params.extensions.isNullOrEmpty().not()) {
                put("publisher_extra_params", request.params.extensions!!)
            }
        }
        val placements = listOf(
            requestJson
        )

        // Null when there is no TelephonyManager or the operator name is null or empty, so the
        // field is then written as JSON null.
        val carrier =
            ((context.getSystemService(Context.TELEPHONY_SERVICE)) as? TelephonyManager)?.networkOperatorName.takeIf { !it.isNullOrEmpty() }

        // Without a connectivity manager the connection is reported as mobile.
        val connection: String? =
            try {
                ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
                    val networkCapabilities =
                        it.getNetworkCapabilities(it.activeNetwork)
                    // Wi-Fi only if the active network's capabilities include Wi-Fi transport;
                    // with no active network or null capabilities the result is mobile.
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                } ?: false).let {
                    if (it) {
                        "wi-fi"
                    } else {
                        "mobile"
                    }
                }
            } catch (e: Exception) {
                // Any exception while querying connectivity leaves the connection type null
                // instead of failing the request.
                null
            }

        val manufacturer: String? = Build.MANUFACTURER
        // Lowercased with Locale.ROOT so the brand does not depend on the device's language.
        val brand = manufacturer?.lowercase(Locale.ROOT)

        // Drop the manufacturer name from the start of the device model.
        val model = (Build.MODEL ?: "").removePrefix(manufacturer ?: "")
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        // Null when no BatteryManager is available; otherwise this is the capacity property as
        // returned.
        val batteryPercent =
            batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // Null values stay in the map and are written as JSON null by the writer's toString
        // branch.
        val resultingMap = mapOf(
            "placements" to placements,
            "bundle" to context.packageName,
            "latitude" to location?.latitude,
            "longitude" to location?.longitude,
            "network_operator_name" to carrier,
            "internet_connection_type" to connection,
            "ifa" to advertisingId,
            "device_brand" to brand,
            "device_model" to model,
            "os_name" to "android",
            "os_version" to Build.VERSION.RELEASE,
            "sdk_version" to "3.7.1",
            "battery_level" to batteryPercent,
        )

        // Serialize the map to JSON without recursion, keeping a stack of open containers.
        val writer = JsonStringWriter(
            resultingMap as Map<Any, Any>
        )
        writer.builder.append("{")
        writer.closers.addFirst("}")
        while (true) {
            if (writer.current.hasNext()) {
                var value = writer.current.next()
                // A comma goes before every element except the first in its container, which is
                // detected by the builder still ending in an opening bracket; for example, after
                // {"a":1 the next entry adds a comma.
                if (writer.builder.last() != '{' && writer.builder.last() != '[') {
                    writer.builder.append(",")
                }
                // A map entry writes its key and a colon first, then the entry's value is
                // serialized below; non-String keys are written unquoted through the string
                // template.
                if (value is Map.Entry<*, *>) {
                    val key = value.key
                    if (key is String) {
                        writer.appendString(key)
                        writer.builder.append(":")
                    } else {
                        writer.builder.append("$key:")
                    }
                    value = value.value
                }
                val children: Iterator<*>
                val open: String
                val close: String
                when (value) {
                    is Map<*, *> -> {
                        children = value.entries.iterator()
                        open = "{"
                        close = "}"
                    }
                    is Collection<*> -> {
                        children = value.iterator()
                        open = "["
                        close = "]"
                    }
                    is Array<*> -> {
                        children = value.iterator()
                        open = "["
                        close = "]"
                    }
                    is Float, is Double, is Long -> {
                        val number = value as Number
                        val doubleValue = number.toDouble()
                        writer.builder.append(
                            if (doubleValue.isInfinite() || doubleValue.isNaN()) {
                                "null"
                            } else if (number == -0.0) {
                                "-0"
                            } else {
                                val longValue = number.toLong()
                                if (doubleValue == longValue.toDouble()) longValue.toString() else number.toString()
                            }
                        )
                        continue
                    }
                    is String -> {
                        writer.appendString(value)
                        continue
                    }
                    else -> {
                        // Int, Boolean and null values are written with toString, so null becomes
                        // the literal null.
                        writer.builder.append(value.toString())
                        continue
                    }
                }
                // To descend, open the container, remember its closer and the iterator to resume,
                // then iterate its children.
                writer.builder.append(open)
                writer.closers.addFirst(close)
                writer.parents.addFirst(writer.current)
                writer.current = children
                continue
            }
            // When the current container is exhausted, close it and resume the parent where it
            // left off; after the last placement field this writes } and then ] for the placements
            // list.
            if (writer.parents.isNotEmpty()) {
                writer.builder.append(writer.closers.removeFirst())
                writer.current = writer.parents.removeFirst()
                continue
            }
            // When the root is exhausted and no parents are left, flush the remaining closers,
            // which here is only the root's }.
            while (writer.closers.isNotEmpty()) {
                writer.builder.append(writer.closers.removeFirst())
            }
            break
        }
        val json = writer.builder.toString()

        // The request runs on Dispatchers.IO, while the JSON above is built on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            AdsRequestLambda(this@AdRequestBuilder, json)()
        }
    }
}
