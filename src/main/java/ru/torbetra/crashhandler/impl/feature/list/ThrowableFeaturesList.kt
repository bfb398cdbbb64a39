/*
 * Builds the app's list of crash features once: each feature pairs a telemetry name with the
 * package prefixes that belong to it, and some add sub-features with their own telemetry naming.
 * All entries are passed through one ThrowableFeaturesListBuilder, and build() turns what was
 * collected into the list. The checkout extension adds its feature through the same builder
 * instance inside the apply block.
 */
package ru.torbetra.crashhandler.impl.feature.list

import ru.torbetra.crashhandler.impl.feature.ThrowableFeature
import ru.torbetra.crashhandler.impl.feature.list.dsl.ThrowableFeaturesListBuilder

/**
 * The lazy delegate runs the builder only on the first read; later reads get the same list, and
 * the default lazy mode synchronizes that first computation across threads.
 */
val THROWABLE_FEATURES_LIST: List<ThrowableFeature> by lazy {
    ThrowableFeaturesListBuilder().apply {
        // Checkout is handed to the builder before every other feature in this block.
        checkout()
        feature("train") {
            packagePrefix("ru.torbetra.train")
        }
        feature("avia") {
            packagePrefix("ru.torbetra.avia")
        }
        feature("bus") {
            packagePrefix("ru.torbetra.bus")
        }
        feature("design") {
            // One packagePrefixes call gives a feature several unrelated package roots; design
            // covers both ru.torbetra.design and ru.torbetra.kite.
            packagePrefixes("ru.torbetra.design", "ru.torbetra.kite")
        }
        feature("bdui") {
            packagePrefix("ru.torbetra.bdui")
        }
        feature("infoservice") {
            packagePrefix("ru.torbetra.infoservice")
        }
        feature("story") {
            packagePrefix("ru.torbetra.story")
        }
        feature("wallet") {
            packagePrefix("ru.torbetra.wallet")
        }
        feature("messenger") {
            packagePrefix("ru.torbetra.messenger")
        }
        feature("hotels") {
            packagePrefix("ru.torbetra.hotel")
            // These prefixes also start with ru.torbetra.feed, which the feed feature below lists too,
            // so both features have prefixes matching these packages.
            packagePrefix("ru.torbetra.feed.hotel")
            packagePrefix("ru.torbetra.feed.details.hotel")
            packagePrefix("ru.torbetra.feed.filters.hotel")
            packagePrefix("ru.torbetra.feed.ratings")
            packagePrefix("ru.torbetra.feed.review_tags")
            packagePrefix("ru.torbetra.landing")
        }
        feature("tutu_id") {
            packagePrefixes("ru.torbetra.tutuid", "ru.torbetra.tutu_id")
        }
        feature("user_space") {
            packagePrefixes("ru.torbetra.userspace", "ru.torbetra.user_space")
        }
        feature("feed") {
            packagePrefix("ru.torbetra.feed")
        }
        feature("search") {
            packagePrefixes("ru.torbetra.search", "ru.torbetra.new_search")
        }
        feature("etrains") {
            packagePrefix("ru.torbetra.etrain")
        }
        feature("profile") {
            // Profile declares no packagePrefix of its own; both entries are sub-features whose
            // telemetry name is set to follow the parent feature name.
            subFeaturesInTutuPackage("profile") { useParentFeatureNameInTelemtry() }
            subFeaturesInTutuPackage("about") { useParentFeatureNameInTelemtry() }
        }
        feature("benefits") {
            packagePrefix("ru.torbetra.benefits")
            // Benefits has both its own prefix and a sub-feature named benefits, with the default
            // telemetry strategy.
            subFeaturesInTutuPackage("benefits")
        }
        feature("calendar") {
            packagePrefixes("ru.torbetra.calendar", "ru.torbetra.new_calendar")
        }
        feature("suggest") {
            packagePrefixes("ru.torbetra.suggest", "ru.torbetra.new_suggest")
        }
        feature("support") {
            packagePrefix("ru.torbetra.support")
        }
        feature("voyagers") {
            packagePrefixes("ru.torbetra.new_voyagers_picker", "ru.torbetra.passenger")
        }
        feature("notification_center") {
            packagePrefix("ru.torbetra.notification_center")
            subFeaturesInTutuPackage("notification_center")
        }
        feature("main_screen") {
            // Like profile, main_screen is made only of sub-features that report the parent
            // feature name.
            subFeaturesInTutuPackage("main_screen") { useParentFeatureNameInTelemtry() }
            subFeaturesInTutuPackage("main") { useParentFeatureNameInTelemtry() }
        }
    }.build()
}

/**
 * Adds the checkout feature: one package prefix plus a group of sub-features declared inside the
 * ru.torbetra.checkout package.
 */
private fun ThrowableFeaturesListBuilder.checkout() {
    feature(
        name = "checkout"
    ) {
        packagePrefix("ru.torbetra.checkout")
        subFeaturesInPackage("ru.torbetra.checkout") {
            subfeature("cart")
            subfeature("confirm")
            subfeature("payment")
            subfeature("payment_success")
            // Both customer and voyagers report the custom telemetry name "voyagers", the same
            // string as the top-level voyagers feature's name.
            subfeature("customer") {
                useCustomNameInTelemetry("voyagers")
            }
            subfeature("voyagers") {
                useCustomNameInTelemetry("voyagers")
            }
        }
    }
}
