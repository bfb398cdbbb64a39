/*
 * Implements SessionStorage over two stores: a settings DAO for database-held settings and a
 * preferences store for install identity and a stored long. Database failures are caught and
 * logged, not thrown. Preference reads and writes take the store's lock, and sendPayload runs on
 * the IO dispatcher.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.logger.Logger

internal class SettingsRepository(
    private val dispatchers: DispatcherProvider,
    private val dbSettingsDao: PreferenceDao,
    private val keyValueSource: SharedPrefsStore) : SessionStorage {
override suspend fun sendPayload(sessionId:String?) { withContext(dispatchers.getIoDispatcher()) { SessionStoreJob(this@SettingsRepository, sessionId).invoke() } }
/**
 * Returns the cookie-matching id from the stored settings row, or null when the row is absent or
 * the read throws.
 */
override suspend fun loadPendingEvents():String? { var cmid: String? = null
try { val db = dbSettingsDao.prepare()
cmid = db?.cookieMatchingId }
catch (e: Throwable) { Logger.v("MA_SETTING", "Fail to get cmId:$e") }; return cmid }
        suspend fun insertEvent(data: DbSettings) { try { val db = data.toEntity()
        dbSettingsDao.save(db) } catch (e: Throwable) { Logger.v("MA_SETTING", "Fail to add:$e") } }
override fun saveState(d: InitInfo) { keyValueSource.saveString("ru.telvolin.analytics.shared.prefs.KEY_INSTALL_ID", d.installId); keyValueSource.saveString("ru.telvolin.analytics.shared.prefs.KEY_APP_SET_ID", d.appSetId); keyValueSource.saveString("ru.telvolin.analytics.shared.prefs.KEY_APP_VERSION_NAME", d.appVersionName) }
/**
 * installId is read inline under the lock and becomes null on any failure. The other two values go
 * through PrefsReader.
 */
override val state: InitInfo get() { val installId = synchronized(keyValueSource.lock) { runCatching { keyValueSource.prefs.getString("ru.telvolin.analytics.shared.prefs.KEY_INSTALL_ID", null) }.getOrNull() }
val appSetId = PrefsReader.readString(keyValueSource, "ru.telvolin.analytics.shared.prefs.KEY_APP_SET_ID")
val appVersionName = PrefsReader.readString(keyValueSource, "ru.telvolin.analytics.shared.prefs.KEY_APP_VERSION_NAME")
return InitInfo(installId, appSetId, appVersionName) }
/**
 * Despite its name, this stores value under the latency-report tries key and returns commit's
 * result, or false if the write throws.
 */
override fun isExpired(value: Long): Boolean { return synchronized(keyValueSource.lock) { runCatching { keyValueSource.prefs.edit().putLong("ru.telvolin.analytics.shared.prefs.KEY_LATENCY_REPORT_TRIES_COUNT", value).commit() }.getOrDefault(false) } }
/**
 * Reads back what isExpired stores, defaulting to 0 when missing or unreadable, so it never yields
 * null.
 */
override val lastTimestamp: Long? get() { return synchronized(keyValueSource.lock) { runCatching { keyValueSource.prefs.getLong("ru.telvolin.analytics.shared.prefs.KEY_LATENCY_REPORT_TRIES_COUNT", 0L) }.getOrDefault(0L) } }
suspend fun getRecord(): DbSettings { var cfg: DbSettingsEntity? = null
try { cfg = dbSettingsDao.prepare() }
catch (e: Throwable) { Logger.v("MA_SETTING", "Fail to get:$e") }; return cfg.toRecord() }
}
