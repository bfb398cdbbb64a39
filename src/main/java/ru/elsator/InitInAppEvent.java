/*
 * Analytics event with the fixed name sdk-init-in_app, carrying category sdk, action init and
 * label in_app; the trailing 0 is passed unchanged to AnalyticsEvent.
 */
package ru.elsator;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class InitInAppEvent extends AnalyticsEvent {
    public InitInAppEvent() {
        super(
                "sdk-init-in_app",
                MapsKt.mapOf(
                        TuplesKt.to("EventCategory", "sdk"),
                        TuplesKt.to("EventAction", "init"),
                        TuplesKt.to("EventLabel", "in_app")
                ),
                0
        );
    }
}
