/*
 * Gathers readings about the app, device and environment: identifiers from injected data sources,
 * install state kept in a session store, and hardware, OS, network, battery, storage and screen
 * values from Android system services, Build fields and /sys files. Each reading is its own
 * method, and many of them catch every Throwable and return a value such as null, "", "unknown",
 * "none" or 0f instead of throwing. The only persistent state is settingsRepository.
 * getInstallStatus seeds or updates the install id, app-set id and version name there, and
 * getAppSetId may replace the app-set id; each reads the current state and writes it back as a
 * whole InitInfo. API-level checks come from libBuildConfig, and the network lookups switch to the
 * IO dispatcher.
 */
package ru.telvolin.analytics.sdk2

import android.app.ActivityManager
import android.app.UiModeManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.os.storage.StorageManager
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Collects device information such as hardware parameters, OS and network parameters.
 */
@Suppress("TooManyFunctions")
internal class DeviceInfoCollector2(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val smw: ConnectivityProvider,
    val libBuildConfig: SdkSettings,
    val settingsRepository: SessionStorage,
    val oaidDataSource: SdkListener,
    val gaidDataSource: GaidDataSource,
    val appSetDataSource: Responder,
    val installReferrerRepository: SuspendTask,
    val fpDataSource: IdentityProvider,
    val appLaunchId: String
) {

    /**
     * Delegates to WebViewUserAgentProvider with the context and the result of the API 28 check.
     */
    fun getUserAgent(): String? {
        return WebViewUserAgentProvider.getUserAgent(
            context,
            libBuildConfig.isApi28OrHigher()
        )
    }

    /**
     * Tries three values in order: the one from appSetDataSource, then the cached appSetId in
     * session state, then a newly generated id. The first value that validateId accepts is
     * returned. Only the generated case writes state, so later calls find that id in the cache.
     */
    suspend fun getAppSetId(): String? {
        val origAppSetId = appSetDataSource.respond()
        validateId(origAppSetId)?.let { return it }

        Logger.v(
            "MA_AUTO_DATA",
            "Original AppSetID has invalid format:$origAppSetId"
        )

        val state = settingsRepository.state
        validateId(state.appSetId)?.let { return it }

        Logger.v(
            "MA_AUTO_DATA",
            "Cached generated AppSetID has invalid format:$state"
        )
        val generatedAppSetId = generateUuid()
        // saveState takes a whole InitInfo, so installId and appVersionName are copied from the
        // state read above; without that they would be lost.
        settingsRepository.saveState(
            InitInfo(state.installId, generatedAppSetId, state.appVersionName)
        )
        return generatedAppSetId
    }

    /**
     * Passes through to the injected identity provider, with no caching or validation here.
     */
    suspend fun getFingerprintId(): Any? {
        return fpDataSource.getName()
    }

    suspend fun getFingerprintHash(): Any? {
        return fpDataSource.getType()
    }

    suspend fun getGaid(): Any? {
        return gaidDataSource.process()
    }

    suspend fun getInstallReferrer(): Any? {
        return installReferrerRepository.execute()
    }

    /**
     * Runs Ipv4AddressLookup on the IO dispatcher and returns its result as it is.
     */
    suspend fun getLibraryInfo(): Any? {
        return withContext(dispatchers.getIoDispatcher()) {
            Ipv4AddressLookup().invoke()
        }
    }

    /**
     * Follows the same pattern as getLibraryInfo, but with Ipv6AddressFetcher.
     */
    suspend fun getDeviceInfo(): Any? {
        return withContext(dispatchers.getIoDispatcher()) {
            Ipv6AddressFetcher().fetch()
        }
    }

    /**
     * Reports the active transport as NetworkData: "WIFI", a cellular generation from
     * getNetworkType, or "" when there is no permission, no ConnectivityManager, no active
     * network, or another transport. The permission check runs only when a ConnectivityManager
     * exists, and a check that throws counts as no permission.
     */
    suspend fun getDeviceIdentifier(): NetworkData? {
        var hasNetPermission = false
        if (smw.getConnectivityManager() != null) {
            try {
                hasNetPermission = ProcessUtils.hasNetworkStatePermission(context)
            } catch (ignored: Throwable) {
            }
        }
        return if (hasNetPermission) {
            // activeNetwork and NetworkCapabilities arrived in API 23; older releases use the
            // deprecated NetworkInfo type constants in the other branch.
            if (libBuildConfig.isApi23OrHigher()) {
                withContext(dispatchers.getIoDispatcher()) {
                    val connectivityManager = smw.getConnectivityManager()
                    val capabilities =
                        connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                    when {
                        capabilities == null -> NetworkData("")
                        // Wi-Fi is tested before cellular, so a network that has both transports
                        // reports "WIFI".
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkData("WIFI")
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            NetworkData(getNetworkType(this@DeviceInfoCollector2))
                        else -> NetworkData("")
                    }
                }
            } else {
                withContext(dispatchers.getIoDispatcher()) {
                    @Suppress("DEPRECATION")
                    val networkInfo = smw.getConnectivityManager()?.activeNetworkInfo
                    @Suppress("DEPRECATION")
                    when (networkInfo?.type) {
                        ConnectivityManager.TYPE_WIFI -> NetworkData("WIFI")
                        ConnectivityManager.TYPE_MOBILE -> NetworkData(getNetworkType(this@DeviceInfoCollector2))
                        else -> NetworkData("")
                    }
                }
            }
        } else {
            NetworkData("")
        }
    }

    suspend fun getNullValue(): Any? {
        return null
    }

    /**
     * getInstallStatus and getVersionCode both read this package info, and both must handle the
     * null returned when the lookup throws.
     */
    fun getPackageInfo2(): PackageInfo? {
        try {
            return context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * Returns the install id currently in session state; getInstallStatus seeds it when it is
     * absent.
     */
    suspend fun getStoredAppId(): String? {
        return settingsRepository.state.installId
    }

    /**
     * A launch id that doesn't parse as a Long, such as "abc", gives 0 rather than null.
     */
    fun getAppLaunchIdLong(): Long? {
        return appLaunchId.toLongOrNull() ?: 0
    }

    /**
     * Compares stored state with the current app version. With no stored installId the result is
     * NEW_INSTALLATION, and a random install id and a random UUID app-set id are saved. A matching
     * version name gives INSTALLED. A different version name gives REACTIVATION and saves the new
     * version while keeping both ids; for example, stored "1.2" and current "1.3" gives
     * REACTIVATION and stores "1.3". When package info is missing, the current version is null, so
     * a stored non-null version counts as changed.
     */
    suspend fun getInstallStatus(): InstallState {
        val state = settingsRepository.state
        val pInfo = getPackageInfo2()
        val appVersionName = pInfo?.versionName
        try {
            if (state.installId == null) {
                settingsRepository.saveState(
                    InitInfo(
                        RandomIdGenerator.generateRandomId(),
                        UUID.randomUUID().toString(),
                        appVersionName
                    )
                )
                return InstallState.NEW_INSTALLATION
            } else {
                if (state.appVersionName == appVersionName) {
                    return InstallState.INSTALLED
                } else {
                    settingsRepository.saveState(
                        InitInfo(
                            state.installId,
                            state.appSetId,
                            appVersionName
                        )
                    )
                    return InstallState.REACTIVATION
                }
            }
        } catch (ignored: Throwable) {
        }
        // Reached only when something inside the try throws, such as a failed save, so that
        // failure reports INSTALLED.
        return InstallState.INSTALLED
    }

    /**
     * Returns the charge percentage from BATTERY_PROPERTY_CAPACITY; the result is null when
     * BatteryManager is unavailable or the call throws.
     */
    fun getBatteryLevel(): Int? {
        try {
            val batteryManager =
                smw.context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            return batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * Produces one entry per available processor, in MHz, joined with "|". A core whose file can't
     * be read contributes the text "null", as in "1804|1804|null|2400". Only when every core fails
     * is "" returned.
     */
    fun getCpuFrequencies(): String {
        try {
            val numCores = Runtime.getRuntime().availableProcessors()
            val freqList = ArrayList<Long?>()
            for (i in 0 until numCores) {
                freqList.add(readCpuFrequency(i))
            }
            return if (!freqList.any { it != null }) ""
            else freqList.joinToString("|")

        } catch (ignored: Throwable) {
            return ""
        }
    }

    /**
     * Reads one key from the properties that ProcessUtils.loadMappingProperties returns; the
     * result is null when the key is absent or loading throws.
     */
    fun getIsObfuscated(): String? {
        try {
            val props = ProcessUtils.loadMappingProperties(context)
            return props["ma_is_obfuscated"]
        } catch (ignored: Throwable) {
        }
        return null
    }

    fun getCharging(): Boolean? {
        try {
            // Charging state is reported only on API 23 or higher, otherwise null.
            return if (libBuildConfig.isApi23OrHigher())
                (smw.context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.isCharging
            else
                null
        } catch (ignored: Throwable) {
            return null
        }
    }

    /**
     * The UI mode decides the type first. Only the normal mode looks at screen size: a large or
     * xlarge layout gives "tablet", and any other size gives "mobile". A missing UiModeManager
     * leaves the mode null, which gives "unknown".
     */
    fun getDeviceType(): String {
        try {
            val screenLayout = context.resources.configuration.screenLayout
            @Suppress("DEPRECATION")
            val sizeType =
                (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
            val typeStr: String
            val ddType =
                (smw.context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType
            typeStr =
                if (ddType == Configuration.UI_MODE_TYPE_DESK) {
                    "computer"
                } else if (ddType == Configuration.UI_MODE_TYPE_CAR) {
                    "car"
                } else if (ddType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    "dmr"
                } else if (ddType == Configuration.UI_MODE_TYPE_WATCH) {
                    "watch"
                } else if (ddType == Configuration.UI_MODE_TYPE_NORMAL) {
                    if (sizeType == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                        sizeType == Configuration.SCREENLAYOUT_SIZE_XLARGE
                    )
                        "tablet"
                    else
                        "mobile"
                } else {
                    "unknown"
                }
            return typeStr
        } catch (ignored: Throwable) {
            return "unknown"
        }
    }

    /**
     * Returns null when PowerManager is unavailable or the call throws.
     */
    fun getPowerSaveMode(): Boolean? {
        try {
            return (smw.context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * On API 30+ the size is the current window bounds minus the system bar insets; for example,
     * 1080x2400 bounds with insets of 80 at the top and 130 at the bottom gives 1080x2190. The DPI
     * still comes from the deprecated default display metrics. Below API 30 the resource display
     * metrics are used directly.
     */
    fun getScreenMetrics(): ScreenData? {
        val dm: WindowManager? = smw.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        try {
            val w: Int
            val h: Int
            var xdpi: Float
            var ydpi: Float
            if (libBuildConfig.isApi30OrHigher() && dm != null) {
                val windowMetrics = dm.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                w = windowMetrics.bounds.width() - insets.left - insets.right
                h = windowMetrics.bounds.height() - insets.top - insets.bottom
                val dim = DisplayMetrics()
                @Suppress("DEPRECATION")
                dm.defaultDisplay.getMetrics(dim)
                xdpi = dim.xdpi
                ydpi = dim.ydpi
            } else if (libBuildConfig.isApi30OrHigher()) {
                return null
            } else {
                val displayMetrics = context.resources.displayMetrics
                w = displayMetrics.widthPixels
                h = displayMetrics.heightPixels
                xdpi = displayMetrics.xdpi
                ydpi = displayMetrics.ydpi
            }
            return ScreenData(
                w,
                h,
                xdpi,
                ydpi
            )
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * Converts available RAM from bytes to MiB rounded to two decimals; for example, 3221225472
     * bytes gives 3072.00. Locale.US keeps the decimal separator a dot so toFloat can parse it. If
     * ActivityManager is missing, MemoryInfo stays unfilled and the formatted default is returned.
     */
    fun getAvailableMemory(): Float? {
        try {
            val mi = ActivityManager.MemoryInfo()
            (smw.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(mi)
            return String.format(
                Locale.US,
                "%.2f",
                (mi.availMem) / 1024f / 1024
            ).toFloat()
        } catch (ignored: Throwable) {
        }
        return 0f
    }

    /**
     * Checks Build fields against emulator signatures. Because && binds tighter than ||, the first
     * clause needs both brand and device to start with "generic", and the last clause needs all
     * three Google conditions. Any single other match is enough.
     */
    fun isEmulator(): Boolean? {
        try {
            return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.PRODUCT.contains("google_sdk")
                    || Build.PRODUCT.contains("sdk2")
                    || Build.PRODUCT.contains("vbox86p")
                    || Build.PRODUCT.contains("emulator", ignoreCase = true)
                    || Build.PRODUCT.contains("simulator", ignoreCase = true)
                    || Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
                    Build.FINGERPRINT.startsWith("google/sdk_gphone_")
        } catch (ignored: Throwable) {
            return null
        }
    }

    /**
     * Any orientation other than portrait or landscape, such as undefined, gives "".
     */
    fun getScreenOrientation(): String {
        val orientation = context.resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            "portrait"
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "landscape"
        } else {
            ""
        }
    }

    fun getMfid(): String? {
        try {
            val props = ProcessUtils.loadMappingProperties(context)
            return props["ma_mfid"]
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * networkOperator holds the MCC followed by the MNC, so "31026" splits into "310" and "26". A
     * non-empty value shorter than three characters makes substring throw, and the result is null;
     * a missing TelephonyManager also gives null.
     */
    fun getOperatorInfo(): OperatorData? {
        try {
            val telephonyManager =
                smw.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) {
                val networkOperator = telephonyManager.networkOperator
                var mcc = ""
                var mnc = ""
                if (!networkOperator.isNullOrEmpty()) {
                    mcc = networkOperator.substring(0, 3)
                    mnc = networkOperator.substring(3)
                }
                return OperatorData(
                    telephonyManager.networkOperatorName,
                    mcc,
                    mnc
                )
            }
        } catch (ignored: Throwable) {
        }
        return null
    }

    fun getThermalStatus(): String {
        try {
            // "none" is returned below API 29, when PowerManager is unavailable, or
            // when the lookup throws.
            return if (libBuildConfig.isApi29OrHigher()) {
                val pm =
                    smw.context.getSystemService(Context.POWER_SERVICE) as? PowerManager
                // ThermalStateMapper turns the integer thermal status into a name.
                pm?.let {
                    ThermalStateMapper.thermalStateName(
                        pm.currentThermalStatus
                    )
                } ?: "none"
            } else {
                "none"
            }
        } catch (ignored: Throwable) {
        }
        return "none"
    }

    /**
     * Walks RomVersionMap.romNames in its iteration order. For the first key whose system property
     * is non-empty, returns the ROM name, a space and the version; if none match, returns "".
     * Nothing here catches exceptions thrown by SystemPropertyReader.
     */
    fun getBuildInfo(): String {
        RomVersionMap.romNames.entries.forEach {
            val buildInfo = SystemPropertyReader.getSystemProperty(it.key)
            if (!buildInfo.isNullOrEmpty()
            ) {
                return it.value +
                        " " +
                        normalizeOneUiVersion(libBuildConfig.getBuildManufacturer(), it.value, buildInfo)
            }
        }
        return ""
    }

    /**
     * Returns free space in MiB rounded to two decimals, formatted with Locale.US as in
     * getAvailableMemory. The result is 0f when a storage service is missing or anything throws.
     */
    fun getFreeStorage(): Float {
        try {
            val bytesAvailable: Long
            if (libBuildConfig.isApi26OrHigher()) {
                val storageStatsManager =
                    smw.context.getSystemService(Context.STORAGE_STATS_SERVICE) as? StorageStatsManager
                val storageManager =
                    smw.context.getSystemService(Context.STORAGE_SERVICE) as? StorageManager
                if (storageStatsManager == null || storageManager == null) {
                    return 0f
                }
                // Uses the first storage volume's UUID when it has one; a volume with no UUID
                // string falls back to UUID_DEFAULT. A string that UUID.fromString rejects throws,
                // which ends in 0f.
                val uuid =
                    storageManager.storageVolumes.firstOrNull()?.uuid?.let { UUID.fromString(it) }
                        ?: StorageManager.UUID_DEFAULT
                bytesAvailable = storageStatsManager.getFreeBytes(uuid)
            } else {
                @Suppress("DEPRECATION")
                val stat = StatFs(Environment.getDataDirectory().path)
                // Below API 26 the byte count is block size times available blocks on the data
                // partition.
                bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
            }
            return String.format(
                Locale.US,
                "%.2f",
                bytesAvailable / 1024f / 1024
            ).toFloat()
        } catch (ignored: Throwable) {
        }
        return 0f
    }

    /**
     * Runs three checks, each only if the earlier ones found nothing: test-keys in Build.TAGS, any
     * existing file in DeviceInfoUtils.SU_PATHS, then running "which su" and counting any output
     * line as a hit. Each check turns its own errors into false.
     */
    fun isRooted(): Boolean {
        var isRooted = false
        try {
            isRooted = Build.TAGS != null && Build.TAGS.contains("test-keys")
        } catch (ignored: Throwable) {
        }
        if (!isRooted) {
            for (path in DeviceInfoUtils.SU_PATHS) {
                if (try {
                        File(path).exists()
                    } catch (ignored: Throwable) {
                        false
                    }
                ) {
                    isRooted = true
                    break
                }
            }
        }
        if (!isRooted) {
            isRooted = try {
                val p = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                try {
                    BufferedReader(InputStreamReader(p.inputStream)).readLine() != null
                } finally {
                    // destroy runs even when reading fails, so the child process is not left
                    // running.
                    p.destroy()
                }
            } catch (ignored: Throwable) {
                false
            }
        }
        return isRooted
    }

    /**
     * API 28+ reports longVersionCode, which also carries versionCodeMajor in its high bits; older
     * releases use the int versionCode. The result is null when package info can't be read.
     */
    fun getVersionCode(): String? {
        val pInfo = getPackageInfo2()
        return if (libBuildConfig.isApi28OrHigher()) {
            pInfo?.longVersionCode?.toString()
        } else {
            @Suppress("DEPRECATION", "TooGenericExceptionCaught")
            pInfo?.versionCode?.toString()
        }
    }

    companion object {
        /**
         * Reads the current scaling frequency in kHz and divides it by 1000 with integer division
         * to get MHz; for example, 1804800 becomes 1804. A missing file, an empty file or
         * non-numeric text lands in the catch and gives null.
         */
        private fun readCpuFrequency(coreIndex: Int): Long? {
            return try {
                val path = "/sys/devices/system/cpu/cpu$coreIndex/cpufreq/scaling_cur_freq"
                RandomAccessFile(path, "r").use { reader ->
                    return reader.readLine().toLong() / 1000 // kHz -> MHz
                }
            } catch (ignored: Throwable) {
                null
            }
        }

        /**
         * Rewrites the value only for a Samsung manufacturer (in any case) with the ROM name "One
         * UI". The number is split as major*10000 + minor*100 + patch, so 40100 becomes "4.1" and
         * 50102 becomes "5.1.2". Zero, negative and non-numeric values are returned unchanged.
         */
        private fun normalizeOneUiVersion(
            manufacturer: String,
            romName: String,
            buildInfo: String
        ) =
            if (manufacturer.lowercase() == "samsung" && romName == "One UI") {
                try {
                    val num = buildInfo.toInt()
                    if (num > 0) {
                        val major = num.div(10000)
                        val minor = num.mod(10000).div(100)
                        val patch = num.mod(100)
                        if (patch == 0)
                            "$major.$minor"
                        else
                            "$major.$minor.$patch"
                    } else
                        buildInfo
                } catch (ignored: Throwable) {
                    buildInfo
                }
            } else {
                buildInfo
            }

        /**
         * Returns the cellular network generation, or "CELL" when it can't be determined.
         */
        internal fun getNetworkType(r: DeviceInfoCollector2): String {
            // dataNetworkType arrived in API 24, and older releases read the deprecated
            // networkType; both are passed to DeviceInfoUtils.networkGeneration.
            return try {
                var nt: String?
                if (r.libBuildConfig.isApi24OrHigher()) {
                    nt = DeviceInfoUtils.networkGeneration(
                        (r.smw.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.dataNetworkType
                    )
                } else {
                    @Suppress("DEPRECATION")
                    nt =
                        DeviceInfoUtils.networkGeneration(
                            (r.smw.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkType
                        )
                }
                nt ?: "CELL"
            } catch (ignored: Throwable) {
                "CELL"
            }
        }
    }
}
