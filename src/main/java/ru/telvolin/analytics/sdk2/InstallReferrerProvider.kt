/*
 * Gets install referrer data from the Galaxy, GetApps and RuStore referrer libraries and turns
 * each answer into an Installation tagged with its store. Each fetch first loads the library's
 * client class by name, so a missing library gives null rather than a crash. The Galaxy and
 * GetApps fetches suspend after handing their continuation, client and this provider to a
 * listener. buildGalaxyReferrer and buildGetAppsReferrer map those libraries' details objects. The
 * RuStore fetch awaits its client's result directly and maps it inline.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import com.miui.referrer.api.GetAppsReferrerClient
import com.miui.referrer.api.GetAppsReferrerDetails
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient
import com.samsung.android.sdk.sinstallreferrer.api.ReferrerDetails
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.rustore.sdk.core.util.toSuspendResult

/**
 * Fully qualified client class names, loaded with Class.forName only to test whether the optional
 * referrer library is on the classpath.
 */
private const val BUILD_SAMSUNG_CLASS_NAME =
   "com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient"
private const val BUILD_MI_CLASS_NAME =
   "com.miui.referrer.api.GetAppsReferrerClient"
private const val LOG_TAG = "MA_INSTALL"

/**
 * Reads install referrer data from three stores: fetchGalaxyReferrer uses the Galaxy client,
 * fetchGetAppsReferrer uses the GetApps client and fetchRuStoreReferrer uses the RuStore client.
 * Each returns null on failure instead of throwing.
 */
class InstallReferrerProvider(
   private val context: Context,
   private val libBuildConfig: SdkSettings
) : CommonInstallDataSource {

   /**
    * Returns null if the Galaxy client class cannot be loaded; otherwise it builds a client and
    * suspends until the continuation passed to InstallReferrerListener is resumed.
    */
   override suspend fun fetchGalaxyReferrer(): Installation? {
      try {
         Class.forName(BUILD_SAMSUNG_CLASS_NAME)
      } catch (ex: ClassNotFoundException) {
         // Dependency not connected
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      } catch (ex: Exception) {
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      }

      return try {
         // Building the client is inside the outer try, so a failure here also returns null.
         val client = InstallReferrerClient.newBuilder(context).build()
         suspendCancellableCoroutine<Installation?> { cont ->
            try {
               // If startConnection throws, the client is closed before resuming with null, so a
               // failed start does not leave a connection open; an error while closing is only
               // logged.
               client.startConnection(InstallReferrerListener(cont, client, this))
            } catch (ex: Throwable) {
               Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
               try {
                  client.endConnection()
               } catch (ex2: Throwable) {
                  Logger.e(LOG_TAG, "InstallReferrerResponse", ex2)
               }
               // null referrer if there is an error
               cont.resumeIfActive(null)
            }
         }
      } catch (ex: Throwable) {
         // A CancellationException from a cancelled wait is also caught here, so the method
         // returns null instead of passing the cancellation on.
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         null
      }
   }

   /**
    * Same flow as fetchGalaxyReferrer, but it uses the GetApps client and hands the continuation
    * to GetAppsReferrerListener.
    */
   override suspend fun fetchGetAppsReferrer(): Installation? {
      try {
         Class.forName(BUILD_MI_CLASS_NAME)
      } catch (ex: ClassNotFoundException) {
         // dependency missing
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      } catch (ex: Exception) {
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      }

      return try {
         val client = GetAppsReferrerClient.newBuilder(context).build()
         suspendCancellableCoroutine<Installation?> { cont ->
            try {
               client.startConnection(GetAppsReferrerListener(cont, client, this))
            } catch (ex: Throwable) {
               Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
               try {
                  client.endConnection()
               } catch (ex2: Throwable) {
                  Logger.e(LOG_TAG, "InstallReferrerResponse", ex2)
               }
               // null referrer if there is an error
               cont.resumeIfActive(null)
            }
         }
      } catch (ex: Throwable) {
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         null
      }
   }

   /**
    * Returns null without querying RuStore when isApi23OrHigher is false.
    */
   override suspend fun fetchRuStoreReferrer(): Installation? {
      if (!libBuildConfig.isApi23OrHigher) return null

      try {
         // Same classpath test as the other fetches, done here with the RuStore client's literal
         // name.
         Class.forName("ru.rustore.sdk.install.referrer.InstallReferrerClient")
      } catch (ex: ClassNotFoundException) {
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      } catch (ex: Exception) {
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      }

      return try {
         val client = ru.rustore.sdk.install.referrer.InstallReferrerClient(context)
         // getOrNull turns a failed result into null, so the let below is skipped and the method
         // returns null.
         val result = client.getInstallReferrer().toSuspendResult().getOrNull()
         result?.let {
            // RuStore data here has no click timestamps or instant flag, so those fields are empty
            // strings; installBeginTsServerSec takes receivedTimestamp.
            Installation(
               store = InstallStore.RUSTORE,
               installReferrer = it.referrerId,
               refClickTsSec = "",
               refClickTsServerSec = "",
               installBeginTsSec = it.installAppTimestamp.toString(),
               installBeginTsServerSec = it.receivedTimestamp.toString(),
               installVersion = it.versionCode.toString(),
               googlePlayInstant = ""
            )
         }
      } catch (ex: Throwable) {
         // Catches failures from constructing or awaiting the client, including cancellation, and
         // returns null.
         Logger.e(LOG_TAG, "InstallReferrerResponse", ex)
         return null
      }
   }

   /**
    * Maps Galaxy details to an Installation, and null details give null. A null referrer becomes
    * an empty string. Server-side times, version and the instant flag are left empty. For example,
    * referrerClickTimestampSeconds 1700 becomes refClickTsSec "1700".
    */
   fun buildGalaxyReferrer(
      details: ReferrerDetails?
   ): Installation? {
      if (details != null) {
         return Installation(
            store = InstallStore.GALAXY,
            installReferrer = details.installReferrer.orEmpty(),
            refClickTsSec = details.referrerClickTimestampSeconds.toString(),
            refClickTsServerSec = "",
            installBeginTsSec = details.installBeginTimestampSeconds.toString(),
            installBeginTsServerSec = "",
            installVersion = "",
            googlePlayInstant = ""
         )
      }
      return null
   }

   /**
    * Maps GetApps details to an Installation, copying both device and server timestamps and the
    * install version; null details give null. A null referrer or version becomes an empty string,
    * and only googlePlayInstant is always empty.
    */
   fun buildGetAppsReferrer(
      details: GetAppsReferrerDetails?
   ): Installation? {
      if (details != null) {
         return Installation(
            store = InstallStore.GET_APPS,
            installReferrer = details.installReferrer.orEmpty(),
            refClickTsSec = details.referrerClickTimestampSeconds.toString(),
            refClickTsServerSec = details.referrerClickTimestampServerSeconds.toString(),
            installBeginTsSec = details.installBeginTimestampSeconds.toString(),
            installBeginTsServerSec = details.installBeginTimestampServerSeconds.toString(),
            installVersion = details.installVersion.orEmpty(),
            googlePlayInstant = ""
         )
      }
      return null
   }
}
