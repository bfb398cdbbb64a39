/*
 * Holds fixed SDK values: two timeouts in seconds, two lists of string keys, a list of timeouts in
 * milliseconds and a default interval in milliseconds.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class SdkConstants {
    /**
     * TimeUnit.SECONDS.toSeconds returns its argument unchanged, so this is 30 seconds, and
     * longTimeoutSeconds below is 7200 seconds, or two hours.
     */
    public static final long shortTimeoutSeconds = java.util.concurrent.TimeUnit.SECONDS.toSeconds(30);
    public static final long longTimeoutSeconds = java.util.concurrent.TimeUnit.SECONDS.toSeconds(7200);
    /**
     * An immutable list built by listOf that holds five string keys in a fixed order.
     */
    public static final List<String> cpuAndSensorKeys = CollectionsKt.listOf(new String[] { "cpu_i1", "cpu_i2", "sens_i", "codec_i", "locales_i" });

    public static final class ParamKeys {
        /**
         * listOf returns a read-only list of these twenty-two keys, kept in the order written.
         */
        public static final List<String> keys = CollectionsKt.listOf(new String[] { "installations", "environment_params", "ma_device_type", "ma_device_industrial_name", "ma_device_product_name", "external_dependencies", "ma_mc_cache_limit", "ma_global_counter", "ma_deleted_events", "ma_config_state", "ma_client_package_name", "unsupported_event_type", "too_long_data_params", "ma_mfid", "ma_is_obfuscated", "ma_id", "ma_sdpi_yx", "ma_cr_fn", "shortlink_url", "ma_flutter_plg_version", "ma_process_name", "performance_metrics" });
    }

    public static final class TimeoutsMs {
        public static final List<Long> timeoutsMs;
        static {
            Duration.Companion companion = Duration.Companion;
            DurationUnit durationUnit = DurationUnit.SECONDS;
            // Each entry is seconds converted to milliseconds, so the list holds 10000, 30000 and
            // 60000, in that order.
            timeoutsMs = CollectionsKt.listOf(new Long[] { java.util.concurrent.TimeUnit.SECONDS.toMillis(10), java.util.concurrent.TimeUnit.SECONDS.toMillis(30), java.util.concurrent.TimeUnit.SECONDS.toMillis(60) });
        }
    }


    public static final class Intervals {
        public static final int initialValue = 0;
        public static final long defaultIntervalMs;
        static {
            Duration.Companion companion = Duration.Companion;
            // 300 seconds becomes 300000 ms, which is five minutes. The value is set once, when
            // the nested class is first loaded.
            defaultIntervalMs = java.util.concurrent.TimeUnit.SECONDS.toMillis(300);
        }
    }

}
