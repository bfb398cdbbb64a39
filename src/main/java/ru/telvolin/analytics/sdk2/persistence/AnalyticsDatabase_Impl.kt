/*
 * Sets up and manages a Room SQLite database with fifteen model tables, and hands out ten DAO
 * objects that all share this database instance. The tables hold sessions, queued event payloads,
 * per-session removal counts, config and variant rows keyed by flowId, request blocks and cached
 * events. createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite factory. That
 * delegate builds the schema when none exists, drops it for a destructive migration, and on open
 * stores the connection and starts invalidation tracking before user callbacks run.
 * onValidateSchema checks each table against its expected shape and stops at the first mismatch,
 * and clearAllTables empties every table in one transaction before compacting the file.
 */
package ru.telvolin.analytics.sdk2.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import ru.telvolin.analytics.sdk2.BlockedRequestDaoImpl
import ru.telvolin.analytics.sdk2.ChunkProcessor
import ru.telvolin.analytics.sdk2.CounterStore
import ru.telvolin.analytics.sdk2.EcommerceEventDao
import ru.telvolin.analytics.sdk2.ErrorEventDaoImpl
import ru.telvolin.analytics.sdk2.EventDao
import ru.telvolin.analytics.sdk2.EventRepository
import ru.telvolin.analytics.sdk2.EventRepository2
import ru.telvolin.analytics.sdk2.EventSource2
import ru.telvolin.analytics.sdk2.EventStorage
import ru.telvolin.analytics.sdk2.EventStore
import ru.telvolin.analytics.sdk2.FlowConfigDao
import ru.telvolin.analytics.sdk2.PreferenceDao
import ru.telvolin.analytics.sdk2.PreferenceDao_Impl
import ru.telvolin.analytics.sdk2.SessionEventDao
import ru.telvolin.analytics.sdk2.SessionEventDao_Impl
import ru.telvolin.analytics.sdk2.SessionLoader
import ru.telvolin.analytics.sdk2.SessionRemovedEventDao
import ru.telvolin.analytics.sdk2.SessionRepositoryImpl
import ru.telvolin.analytics.sdk2.SessionWithRemovedEcommerceDao

@Suppress("DEPRECATION_ERROR", "DEPRECATION")
internal class AnalyticsDatabase_Impl : AnalyticsDatabase() {
  /**
   * Each holder uses Kotlin's default lazy, which is synchronized, so its DAO is built once on the
   * first accessor call even under concurrent access, and every DAO receives this database as its
   * constructor argument. This one is read by sessionDao.
   */
  private val sessionDaoHolder: Lazy<SessionEventDao> = lazy {
    SessionEventDao_Impl(this)
  }

  private val remoteConfigDaoHolder: Lazy<SessionLoader> = lazy {
    SessionRepositoryImpl(this)
  }

  /**
   * Holds an EventDao typed as EventRepository2, and only profileDao reads it.
   */
  private val commonEventDaoHolder: Lazy<EventRepository2> = lazy {
    EventDao(this)
  }

  /**
   * Holds an ErrorEventDaoImpl typed as EventStore, and only settingsDao reads it.
   */
  private val ecommerceEventDaoHolder: Lazy<EventStore> = lazy {
    ErrorEventDaoImpl(this)
  }

  /**
   * Holds a PreferenceDao_Impl, and only pageDao reads it.
   */
  private val errorEventDaoHolder: Lazy<PreferenceDao> = lazy {
    PreferenceDao_Impl(this)
  }

  /**
   * Holds a SessionRemovedEventDao typed as CounterStore, and only metricDao reads it.
   */
  private val sessionWithRemovedDaoHolder: Lazy<CounterStore> = lazy {
    SessionRemovedEventDao(this)
  }

  /**
   * Holds a SessionWithRemovedEcommerceDao typed as ChunkProcessor, and only logDao reads it.
   */
  private val preferenceDaoHolder: Lazy<ChunkProcessor> = lazy {
    SessionWithRemovedEcommerceDao(this)
  }

  /**
   * Holds an EcommerceEventDao typed as EventSource2, and only queueDao reads it.
   */
  private val cachedEventDaoHolder: Lazy<EventSource2> = lazy {
    EcommerceEventDao(this)
  }

  /**
   * Holds a FlowConfigDao typed as EventStorage, and only deviceDao reads it.
   */
  private val blockedRequestDaoHolder: Lazy<EventStorage> = lazy {
    FlowConfigDao(this)
  }

  private val dbSettingsDaoHolder: Lazy<EventRepository> = lazy {
    BlockedRequestDaoImpl(this)
  }

  /**
   * Opens nothing itself: it wraps the delegate below in a RoomOpenHelper, builds a
   * SupportSQLiteOpenHelper configuration from config, and asks the configured factory for a
   * helper. The delegate methods run later, when the database is first opened. The two hash
   * strings after the delegate are the current and legacy identity hashes that RoomOpenHelper
   * checks against room_master_table to detect a schema change.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 46 is the schema version
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(46) {
      // Runs when the file has no schema yet and again after dropAllTables. Every statement uses
      // IF NOT EXISTS, so a rerun adds only what is missing. Column types, nullability, key
      // positions and indices here must match onValidateSchema exactly, or the check fails on the
      // next open.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Rows are keyed by sessionIndex, so inserting a second row with an existing sessionIndex
        // conflicts with the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`sessionIndex` INTEGER NOT NULL, `sessionCountForDevice` INTEGER NOT NULL, PRIMARY KEY(`sessionIndex`))")
        // cookieMatchingMaId is the only nullable column in the whole schema, so its validation
        // entry below carries notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`id` INTEGER NOT NULL, `cookieMatchingMaId` TEXT, PRIMARY KEY(`id`))")
        // common_events, error_events and ecommerce_events share one layout: a BLOB payload, an
        // AUTOINCREMENT id, an attempt_number integer and an is_sending integer. With
        // AUTOINCREMENT, SQLite never reuses an id. For example, if ids 1 to 5 are inserted and
        // then all deleted, the next row still gets id 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_events` (`event` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attempt_number` INTEGER NOT NULL, `is_sending` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `error_events` (`event` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attempt_number` INTEGER NOT NULL, `is_sending` INTEGER NOT NULL)")
        // Pairs a text sessionId with a generated sessionIndex and a countRemoved integer.
        // session_with_removed_ecommerce below uses the same layout.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_with_removed_event` (`sessionId` TEXT NOT NULL, `sessionIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countRemoved` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_event_sessionIndex` ON `session_with_removed_event` (`sessionIndex`)")
        // This unique index rejects a second row with the same sessionId, so each session id has
        // at most one row in this table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_event_sessionId` ON `session_with_removed_event` (`sessionId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ecommerce_events` (`event` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attempt_number` INTEGER NOT NULL, `is_sending` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_with_removed_ecommerce` (`sessionId` TEXT NOT NULL, `sessionIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countRemoved` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_ecommerce_sessionIndex` ON `session_with_removed_ecommerce` (`sessionIndex`)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_ecommerce_sessionId` ON `session_with_removed_ecommerce` (`sessionId`)")
        // The four config tables share a composite key, so each (flowId, key) pair holds one
        // value, while the same key may appear under different flowIds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fetched_config` (`flowId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`flowId`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `default_config` (`flowId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`flowId`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `active_config` (`flowId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`flowId`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `internal_meta_data` (`flowId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`flowId`, `key`))")
        // The two variants tables keep one variants text per flowId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fetched_variants` (`flowId` TEXT NOT NULL, `variants` TEXT NOT NULL, PRIMARY KEY(`flowId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `active_variants` (`flowId` TEXT NOT NULL, `variants` TEXT NOT NULL, PRIMARY KEY(`flowId`))")
        // Holds one blockUntil integer per requestKey, so a repeated requestKey conflicts with the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_requests` (`requestKey` TEXT NOT NULL, `blockUntil` INTEGER NOT NULL, PRIMARY KEY(`requestKey`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `event` BLOB NOT NULL)")
        // Together with the AUTOINCREMENT id, this unique index allows at most one cached row per
        // sid.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cached_events_sid` ON `cached_events` (`sid`)")
        // room_master_table is Room's own bookkeeping table. It is left out of dropAllTables,
        // clearAllTables and the invalidation tracker, so it survives both a destructive migration
        // and a clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash that later opens compare with the hash given to the
        // RoomOpenHelper constructor. If the two differ, the open fails instead of running against
        // an unknown schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31a323faee1b34a7f29f5e1990646b9e')")
      }

      // Drops the fifteen model tables for a destructive migration and then notifies each
      // registered callback. RoomOpenHelper follows this with createAllTables, so the tables come
      // back empty and every stored row is lost.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `session`")
        db.execSQL("DROP TABLE IF EXISTS `preference`")
        db.execSQL("DROP TABLE IF EXISTS `common_events`")
        db.execSQL("DROP TABLE IF EXISTS `error_events`")
        db.execSQL("DROP TABLE IF EXISTS `session_with_removed_event`")
        db.execSQL("DROP TABLE IF EXISTS `ecommerce_events`")
        db.execSQL("DROP TABLE IF EXISTS `session_with_removed_ecommerce`")
        db.execSQL("DROP TABLE IF EXISTS `fetched_config`")
        db.execSQL("DROP TABLE IF EXISTS `default_config`")
        db.execSQL("DROP TABLE IF EXISTS `active_config`")
        db.execSQL("DROP TABLE IF EXISTS `internal_meta_data`")
        db.execSQL("DROP TABLE IF EXISTS `fetched_variants`")
        db.execSQL("DROP TABLE IF EXISTS `active_variants`")
        db.execSQL("DROP TABLE IF EXISTS `blocked_requests`")
        db.execSQL("DROP TABLE IF EXISTS `cached_events`")
        // mCallbacks may be null when the builder registered no callbacks, and then no callback
        // runs. onCreate and onOpen use the same guard.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables has built a fresh schema and only forwards that event to the
      // registered callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored before the invalidation tracker is initialized and before
        // callbacks run, so both already see the open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers before a migration. No FTS table is declared in this schema,
      // so nothing of its own is affected.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      // Nothing is needed after a migration, because the schema check happens in onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Checks each table in turn by building the expected TableInfo from the entity definition
      // and comparing it with the live table. The first difference returns a failed result naming
      // the table and entity class, with both shapes printed. RoomOpenHelper turns that result
      // into an exception, so an off-shape table stops the open. Success is reported only when all
      // fifteen tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSession: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Column arguments are name, SQL type, notNull, primary-key position and default value.
        // Position 0 means the column is not in the key, so sessionIndex is key column 1 and
        // sessionCountForDevice lies outside the key.
        _columnsSession.put("sessionIndex", TableInfo.Column("sessionIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("sessionCountForDevice", TableInfo.Column("sessionCountForDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSession: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSession: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSession: TableInfo = TableInfo("session", _columnsSession, _foreignKeysSession,
            _indicesSession)
        // TableInfo.read inspects the live table's columns, foreign keys and indices. A table that
        // does not exist reads back with no columns and so never equals the expected info.
        val _existingSession: TableInfo = TableInfo.read(db, "session")
        if (!_infoSession.equals(_existingSession)) {
          return RoomOpenHelper.ValidationResult(false, """
              |session(ru.telvolin.analytics.sdk2.session.data.entities.SessionEntity).
              | Expected:
              |""".trimMargin() + _infoSession + """
              |
              | Found:
              |""".trimMargin() + _existingSession)
        }
        // Here id is key column 1, and cookieMatchingMaId is the one column declared nullable.
        val _columnsPreference: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPreference.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreference.put("cookieMatchingMaId", TableInfo.Column("cookieMatchingMaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreference: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreference: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreference: TableInfo = TableInfo("preference", _columnsPreference,
            _foreignKeysPreference, _indicesPreference)
        val _existingPreference: TableInfo = TableInfo.read(db, "preference")
        if (!_infoPreference.equals(_existingPreference)) {
          return RoomOpenHelper.ValidationResult(false, """
              |preference(ru.telvolin.analytics.sdk2.persistence.dbsettings.DbSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoPreference + """
              |
              | Found:
              |""".trimMargin() + _existingPreference)
        }
        val _columnsCommonEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCommonEvents.put("event", TableInfo.Column("event", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id gets key position 1 even though it is inserted after event, because map order does
        // not matter and only the position value is compared.
        _columnsCommonEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("attempt_number", TableInfo.Column("attempt_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("is_sending", TableInfo.Column("is_sending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommonEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommonEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommonEvents: TableInfo = TableInfo("common_events", _columnsCommonEvents,
            _foreignKeysCommonEvents, _indicesCommonEvents)
        val _existingCommonEvents: TableInfo = TableInfo.read(db, "common_events")
        if (!_infoCommonEvents.equals(_existingCommonEvents)) {
          return RoomOpenHelper.ValidationResult(false, """
              |common_events(ru.telvolin.analytics.sdk2.emitter.database.entities.CommonEventEntity).
              | Expected:
              |""".trimMargin() + _infoCommonEvents + """
              |
              | Found:
              |""".trimMargin() + _existingCommonEvents)
        }
        val _columnsErrorEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsErrorEvents.put("event", TableInfo.Column("event", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrorEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrorEvents.put("attempt_number", TableInfo.Column("attempt_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErrorEvents.put("is_sending", TableInfo.Column("is_sending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysErrorEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesErrorEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoErrorEvents: TableInfo = TableInfo("error_events", _columnsErrorEvents,
            _foreignKeysErrorEvents, _indicesErrorEvents)
        val _existingErrorEvents: TableInfo = TableInfo.read(db, "error_events")
        if (!_infoErrorEvents.equals(_existingErrorEvents)) {
          return RoomOpenHelper.ValidationResult(false, """
              |error_events(ru.telvolin.analytics.sdk2.emitter.database.entities.ErrorEventEntity).
              | Expected:
              |""".trimMargin() + _infoErrorEvents + """
              |
              | Found:
              |""".trimMargin() + _existingErrorEvents)
        }
        // Expects three columns and the two unique ascending indices created in createAllTables.
        val _columnsSessionWithRemovedEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsSessionWithRemovedEvent.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionWithRemovedEvent.put("sessionIndex", TableInfo.Column("sessionIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionWithRemovedEvent.put("countRemoved", TableInfo.Column("countRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionWithRemovedEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Indices are compared too, each by name, uniqueness, columns and sort order. A migration
        // that creates an index without UNIQUE, or under another name, fails validation.
        val _indicesSessionWithRemovedEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesSessionWithRemovedEvent.add(TableInfo.Index("index_session_with_removed_event_sessionIndex", true, listOf("sessionIndex"), listOf("ASC")))
        _indicesSessionWithRemovedEvent.add(TableInfo.Index("index_session_with_removed_event_sessionId", true, listOf("sessionId"), listOf("ASC")))
        val _infoSessionWithRemovedEvent: TableInfo = TableInfo("session_with_removed_event",
            _columnsSessionWithRemovedEvent, _foreignKeysSessionWithRemovedEvent,
            _indicesSessionWithRemovedEvent)
        val _existingSessionWithRemovedEvent: TableInfo = TableInfo.read(db, "session_with_removed_event")
        if (!_infoSessionWithRemovedEvent.equals(_existingSessionWithRemovedEvent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |session_with_removed_event(ru.telvolin.analytics.sdk2.session.data.entities.SessionWithRemovedEventEntity).
              | Expected:
              |""".trimMargin() + _infoSessionWithRemovedEvent + """
              |
              | Found:
              |""".trimMargin() + _existingSessionWithRemovedEvent)
        }
        val _columnsEcommerceEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsEcommerceEvents.put("event", TableInfo.Column("event", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEcommerceEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEcommerceEvents.put("attempt_number", TableInfo.Column("attempt_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEcommerceEvents.put("is_sending", TableInfo.Column("is_sending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEcommerceEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEcommerceEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEcommerceEvents: TableInfo = TableInfo("ecommerce_events", _columnsEcommerceEvents,
            _foreignKeysEcommerceEvents, _indicesEcommerceEvents)
        val _existingEcommerceEvents: TableInfo = TableInfo.read(db, "ecommerce_events")
        if (!_infoEcommerceEvents.equals(_existingEcommerceEvents)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ecommerce_events(ru.telvolin.analytics.sdk2.emitter.database.entities.EcommerceEventEntity).
              | Expected:
              |""".trimMargin() + _infoEcommerceEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEcommerceEvents)
        }
        val _columnsSessionWithRemovedEcommerce: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsSessionWithRemovedEcommerce.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionWithRemovedEcommerce.put("sessionIndex", TableInfo.Column("sessionIndex", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionWithRemovedEcommerce.put("countRemoved", TableInfo.Column("countRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionWithRemovedEcommerce: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSessionWithRemovedEcommerce: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesSessionWithRemovedEcommerce.add(TableInfo.Index("index_session_with_removed_ecommerce_sessionIndex", true, listOf("sessionIndex"), listOf("ASC")))
        _indicesSessionWithRemovedEcommerce.add(TableInfo.Index("index_session_with_removed_ecommerce_sessionId", true, listOf("sessionId"), listOf("ASC")))
        val _infoSessionWithRemovedEcommerce: TableInfo = TableInfo("session_with_removed_ecommerce",
            _columnsSessionWithRemovedEcommerce, _foreignKeysSessionWithRemovedEcommerce,
            _indicesSessionWithRemovedEcommerce)
        val _existingSessionWithRemovedEcommerce: TableInfo = TableInfo.read(db, "session_with_removed_ecommerce")
        if (!_infoSessionWithRemovedEcommerce.equals(_existingSessionWithRemovedEcommerce)) {
          return RoomOpenHelper.ValidationResult(false, """
              |session_with_removed_ecommerce(ru.telvolin.analytics.sdk2.session.data.entities.SessionWithRemovedEcommerceEntity).
              | Expected:
              |""".trimMargin() + _infoSessionWithRemovedEcommerce + """
              |
              | Found:
              |""".trimMargin() + _existingSessionWithRemovedEcommerce)
        }
        val _columnsFetchedConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // Composite keys use positions 1 and 2, flowId then key, to match PRIMARY KEY(flowId,
        // key). Swapping the two positions would no longer match the created table.
        _columnsFetchedConfig.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchedConfig.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchedConfig.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchedConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchedConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFetchedConfig: TableInfo = TableInfo("fetched_config", _columnsFetchedConfig,
            _foreignKeysFetchedConfig, _indicesFetchedConfig)
        val _existingFetchedConfig: TableInfo = TableInfo.read(db, "fetched_config")
        if (!_infoFetchedConfig.equals(_existingFetchedConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |fetched_config(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.FetchedConfigEntity).
              | Expected:
              |""".trimMargin() + _infoFetchedConfig + """
              |
              | Found:
              |""".trimMargin() + _existingFetchedConfig)
        }
        val _columnsDefaultConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDefaultConfig.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultConfig.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultConfig.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDefaultConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDefaultConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDefaultConfig: TableInfo = TableInfo("default_config", _columnsDefaultConfig,
            _foreignKeysDefaultConfig, _indicesDefaultConfig)
        val _existingDefaultConfig: TableInfo = TableInfo.read(db, "default_config")
        if (!_infoDefaultConfig.equals(_existingDefaultConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |default_config(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.DefaultConfigEntity).
              | Expected:
              |""".trimMargin() + _infoDefaultConfig + """
              |
              | Found:
              |""".trimMargin() + _existingDefaultConfig)
        }
        val _columnsActiveConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsActiveConfig.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveConfig.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveConfig.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActiveConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesActiveConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoActiveConfig: TableInfo = TableInfo("active_config", _columnsActiveConfig,
            _foreignKeysActiveConfig, _indicesActiveConfig)
        val _existingActiveConfig: TableInfo = TableInfo.read(db, "active_config")
        if (!_infoActiveConfig.equals(_existingActiveConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |active_config(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.ActiveConfigEntity).
              | Expected:
              |""".trimMargin() + _infoActiveConfig + """
              |
              | Found:
              |""".trimMargin() + _existingActiveConfig)
        }
        val _columnsInternalMetaData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsInternalMetaData.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalMetaData.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalMetaData.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInternalMetaData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInternalMetaData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInternalMetaData: TableInfo = TableInfo("internal_meta_data",
            _columnsInternalMetaData, _foreignKeysInternalMetaData, _indicesInternalMetaData)
        val _existingInternalMetaData: TableInfo = TableInfo.read(db, "internal_meta_data")
        if (!_infoInternalMetaData.equals(_existingInternalMetaData)) {
          return RoomOpenHelper.ValidationResult(false, """
              |internal_meta_data(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.RemoteConfigInternalMetaData).
              | Expected:
              |""".trimMargin() + _infoInternalMetaData + """
              |
              | Found:
              |""".trimMargin() + _existingInternalMetaData)
        }
        // The variants tables expect flowId as their only key column.
        val _columnsFetchedVariants: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsFetchedVariants.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFetchedVariants.put("variants", TableInfo.Column("variants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFetchedVariants: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFetchedVariants: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFetchedVariants: TableInfo = TableInfo("fetched_variants",
            _columnsFetchedVariants, _foreignKeysFetchedVariants, _indicesFetchedVariants)
        val _existingFetchedVariants: TableInfo = TableInfo.read(db, "fetched_variants")
        if (!_infoFetchedVariants.equals(_existingFetchedVariants)) {
          return RoomOpenHelper.ValidationResult(false, """
              |fetched_variants(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.FetchedVariantsEntity).
              | Expected:
              |""".trimMargin() + _infoFetchedVariants + """
              |
              | Found:
              |""".trimMargin() + _existingFetchedVariants)
        }
        val _columnsActiveVariants: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsActiveVariants.put("flowId", TableInfo.Column("flowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveVariants.put("variants", TableInfo.Column("variants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActiveVariants: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesActiveVariants: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoActiveVariants: TableInfo = TableInfo("active_variants", _columnsActiveVariants,
            _foreignKeysActiveVariants, _indicesActiveVariants)
        val _existingActiveVariants: TableInfo = TableInfo.read(db, "active_variants")
        if (!_infoActiveVariants.equals(_existingActiveVariants)) {
          return RoomOpenHelper.ValidationResult(false, """
              |active_variants(ru.telvolin.analytics.sdk2.remoteconfig.data.entities.ActiveVariantsEntity).
              | Expected:
              |""".trimMargin() + _infoActiveVariants + """
              |
              | Found:
              |""".trimMargin() + _existingActiveVariants)
        }
        // Expects requestKey as the sole key column and blockUntil as a non-null integer.
        val _columnsBlockedRequests: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBlockedRequests.put("requestKey", TableInfo.Column("requestKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockedRequests.put("blockUntil", TableInfo.Column("blockUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlockedRequests: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBlockedRequests: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBlockedRequests: TableInfo = TableInfo("blocked_requests", _columnsBlockedRequests,
            _foreignKeysBlockedRequests, _indicesBlockedRequests)
        val _existingBlockedRequests: TableInfo = TableInfo.read(db, "blocked_requests")
        if (!_infoBlockedRequests.equals(_existingBlockedRequests)) {
          return RoomOpenHelper.ValidationResult(false, """
              |blocked_requests(ru.telvolin.analytics.sdk2.network.blockerrequest.entity.BlockedRequest).
              | Expected:
              |""".trimMargin() + _infoBlockedRequests + """
              |
              | Found:
              |""".trimMargin() + _existingBlockedRequests)
        }
        // Expects four columns plus the unique index on sid, so an index on sid created without
        // UNIQUE fails here.
        val _columnsCachedEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsCachedEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedEvents.put("sid", TableInfo.Column("sid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCachedEvents.put("event", TableInfo.Column("event", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCachedEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCachedEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCachedEvents.add(TableInfo.Index("index_cached_events_sid", true, listOf("sid"), listOf("ASC")))
        val _infoCachedEvents: TableInfo = TableInfo("cached_events", _columnsCachedEvents,
            _foreignKeysCachedEvents, _indicesCachedEvents)
        val _existingCachedEvents: TableInfo = TableInfo.read(db, "cached_events")
        if (!_infoCachedEvents.equals(_existingCachedEvents)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cached_events(ru.telvolin.analytics.sdk2.errors.crashes.database.entity.CachedEventEntity).
              | Expected:
              |""".trimMargin() + _infoCachedEvents + """
              |
              | Found:
              |""".trimMargin() + _existingCachedEvents)
        }
        // Reached only when every one of the fifteen tables matched its expected shape.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "31a323faee1b34a7f29f5e1990646b9e", "199249152d89873f5dcdbfeb9f29e9f0")
    // The helper opens the file named by config.name using config.context, and a null name gives
    // an in-memory database. The callback carries the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Requires a factory in config, because a null factory throws a NullPointerException at this
    // line.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers the fifteen model tables so Room can notify observers of writes to them. The
   * shadow-table and view maps are empty because the schema declares no FTS tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "session", "preference",
        "common_events", "error_events", "session_with_removed_event", "ecommerce_events",
        "session_with_removed_ecommerce", "fetched_config", "default_config", "active_config",
        "internal_meta_data", "fetched_variants", "active_variants", "blocked_requests",
        "cached_events")
  }

  /**
   * Empties every model table in one transaction, then checkpoints the WAL and vacuums to shrink
   * the file. Rows are removed but the tables remain. AUTOINCREMENT counters live in
   * sqlite_sequence, which DELETE does not reset, so ids keep rising after a clear.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction makes the deletes all or nothing. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every earlier delete.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `session`")
      _db.execSQL("DELETE FROM `preference`")
      _db.execSQL("DELETE FROM `common_events`")
      _db.execSQL("DELETE FROM `error_events`")
      _db.execSQL("DELETE FROM `session_with_removed_event`")
      _db.execSQL("DELETE FROM `ecommerce_events`")
      _db.execSQL("DELETE FROM `session_with_removed_ecommerce`")
      _db.execSQL("DELETE FROM `fetched_config`")
      _db.execSQL("DELETE FROM `default_config`")
      _db.execSQL("DELETE FROM `active_config`")
      _db.execSQL("DELETE FROM `internal_meta_data`")
      _db.execSQL("DELETE FROM `fetched_variants`")
      _db.execSQL("DELETE FROM `active_variants`")
      _db.execSQL("DELETE FROM `blocked_requests`")
      _db.execSQL("DELETE FROM `cached_events`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block runs even when a delete failed, so the checkpoint and the VACUUM step
      // also run after a rollback.
      super.endTransaction()
      // Flush the WAL and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If this call was nested in an outer
      // transaction, endTransaction leaves that transaction open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the ten DAO types to an empty list, telling Room that none of them needs a type
   * converter supplied through the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SessionEventDao::class.java, emptyList())
    _typeConvertersMap.put(SessionLoader::class.java, emptyList())
    _typeConvertersMap.put(EventRepository2::class.java, emptyList())
    _typeConvertersMap.put(EventStore::class.java, emptyList())
    _typeConvertersMap.put(PreferenceDao::class.java, emptyList())
    _typeConvertersMap.put(CounterStore::class.java, emptyList())
    _typeConvertersMap.put(ChunkProcessor::class.java, emptyList())
    _typeConvertersMap.put(EventSource2::class.java, emptyList())
    _typeConvertersMap.put(EventStorage::class.java, emptyList())
    _typeConvertersMap.put(EventRepository::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration needs a spec class, so the returned set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are defined, so any version change has to be covered by migrations added to
   * the builder or by destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single instance held by its holder. For example, tokenDao gives the
   * SessionRepositoryImpl in remoteConfigDaoHolder, and eventDao gives the BlockedRequestDaoImpl
   * in dbSettingsDaoHolder.
   */
  public override fun sessionDao(): SessionEventDao = sessionDaoHolder.value

  public override fun deviceDao(): EventStorage = blockedRequestDaoHolder.value

  public override fun tokenDao(): SessionLoader = remoteConfigDaoHolder.value

  public override fun profileDao(): EventRepository2 = commonEventDaoHolder.value

  public override fun logDao(): ChunkProcessor = preferenceDaoHolder.value

  public override fun queueDao(): EventSource2 = cachedEventDaoHolder.value

  public override fun metricDao(): CounterStore = sessionWithRemovedDaoHolder.value

  public override fun pageDao(): PreferenceDao = errorEventDaoHolder.value

  public override fun settingsDao(): EventStore = ecommerceEventDaoHolder.value

  public override fun eventDao(): EventRepository = dbSettingsDaoHolder.value
}
