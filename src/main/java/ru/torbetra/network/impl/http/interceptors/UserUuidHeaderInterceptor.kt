/*
 * Singleton interceptor that stamps each request with the user UUID and extends the features
 * header with train certificate, gift certificate, promocode and userway flags, adding abAllowed
 * when A/B campaigns are enabled. Both providers are queried per request. An absent or empty
 * features header gets a fresh bracketed list, while an existing one is edited as text: its last
 * character is cut off and the new entries are appended before a closing bracket.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.impl.NetworkApiDependencies

@Singleton
class UserUuidHeaderInterceptor @Inject constructor(
    private val userUuidProvider: NetworkApiDependencies.UserUuidProvider,
    private val abCampaignsStatusProvider: NetworkApiDependencies.AbCampaignsStatusProvider,
) : Interceptor {

    companion object {
        private const val HEADER_USER_UUID = "user-uuid"
        private const val FEATURES = "features"
        private const val AB_ALLOWED_FEATURE = "\"abAllowed\""
        private const val TRAIN_CERTIFICATE_ALLOWED = "\"trainCertificateAllowed\""
        private const val TRAIN_GIFT_CERTIFICATE_ALLOWED = "\"trainGiftCertificateAllowed\""
        private const val TRAIN_PROMOCODE_ALLOWED = "\"trainPromocodeAllowed\""
        private const val USERWAY_FEATURE = "\"userway\""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val userUuid = userUuidProvider.provide()
        // Only an explicit true enables the abAllowed flag; anything else falls to the branches
        // without it.
        val isAbAllowed = abCampaignsStatusProvider.provide()
        // addHeader appends, so a user-uuid already on the request is kept alongside this one.
        val builder = chain.request().newBuilder().addHeader(HEADER_USER_UUID, userUuid)
        when (val header = chain.request().header(FEATURES)) {
            null, "" -> {
                if (isAbAllowed == true) {
                    builder.addHeader(
                        FEATURES, "[$AB_ALLOWED_FEATURE, $TRAIN_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_GIFT_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_PROMOCODE_ALLOWED, $USERWAY_FEATURE]"
                    )
                } else {
                    builder.addHeader(
                        FEATURES, "[$USERWAY_FEATURE, $TRAIN_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_GIFT_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_PROMOCODE_ALLOWED]"
                    )
                }
            }
            else -> {
                // Expects the existing value to end in ]; for ["useHotels"] it produces
                // ["useHotels", "abAllowed", ...]. Entries are not deduplicated, so flags already
                // present appear twice.
                if (isAbAllowed == true) {
                    builder.header(
                        FEATURES,
                        "${header.substring(0, header.length - 1)}, $AB_ALLOWED_FEATURE, " +
                                "$TRAIN_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_GIFT_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_PROMOCODE_ALLOWED, $USERWAY_FEATURE]"
                    )
                } else {
                    builder.header(
                        FEATURES,
                        "${header.substring(0, header.length - 1)}, $TRAIN_CERTIFICATE_ALLOWED, " +
                                "$TRAIN_GIFT_CERTIFICATE_ALLOWED," +
                                " $TRAIN_PROMOCODE_ALLOWED, $USERWAY_FEATURE]"
                    )
                }
            }
        }
        return chain.proceed(builder.build())
    }
}
