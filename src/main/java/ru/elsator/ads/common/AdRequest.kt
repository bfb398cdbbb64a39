/*
 * Immutable ad request made through Builder. It holds the placement id and the targeting values
 * (location, gender, age, extensions) together with a dark theme flag, which build packs into
 * AdParams. Any field that is not set stays null, and dark theme defaults to false.
 */
package ru.elsator.ads.common

import android.location.Location
import ru.elsator.domain.common.AdParams

/**
 * The private constructor makes Builder the only way to create a request, and the internal fields
 * are read inside the SDK, as BannerAdView does.
 */
class AdRequest private constructor(internal val placementId: Int, internal val adParams: AdParams) {
    enum class Gender {
        FEMALE, MALE
    }

    class Builder(private val placementId: Int) {
        private var location: Location? = null
        private var gender: Gender? = null
        private var age: Int? = null
        private var extensions: Map<String, Any?>? = null
        private var isNightMode: Boolean = false

        fun enableDarkTheme(enable: Boolean): Builder {
            isNightMode = enable
            return this
        }

        fun setLocation(location: Location): Builder {
            this.location = location
            return this
        }

        fun setGender(gender: Gender): Builder {
            this.gender = gender
            return this
        }

        /**
         * The age is stored as given, with no range check here.
         */
        fun setAge(age: Int): Builder {
            this.age = age
            return this
        }

        /**
         * Passing null clears extensions that were set earlier.
         */
        fun setExtensions(extensions: Map<String, Any?>?): Builder {
            this.extensions = extensions
            return this
        }

        fun build(): AdRequest {
            val adParams = AdParams(location, gender, age, extensions, isNightMode)
            return AdRequest(placementId, adParams)
        }
    }
}
