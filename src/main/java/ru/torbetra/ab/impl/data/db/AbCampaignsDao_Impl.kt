/*
 * Reads and writes rows of the ab_campaigns table as AbCampaignEntity, each method running its SQL
 * through performSuspending on the given RoomDatabase. Writes share one insert adapter whose
 * statement replaces any row with the same id. Reads prepare a statement, map each row column by
 * column back into an entity and close the statement in a finally block. Booleans are stored as
 * integers 1 or 0, and the variants list passes through AbCampaignTypeConverter as text in both
 * directions.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalMultiplatform::class)
internal class AbCampaignsDao_Impl(
  __db: RoomDatabase,
) : AbCampaignsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAbCampaignEntity: EntityInsertAdapter<AbCampaignEntity>

  init {
    this.__db = __db
    // Built once in init and reused by both insert and insertAll. Because of INSERT OR REPLACE,
    // inserting an entity whose id already exists overwrites that row instead of failing.
    this.__insertAdapterOfAbCampaignEntity = object : EntityInsertAdapter<AbCampaignEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ab_campaigns` (`id`,`applied`,`completed`,`variants`,`isValid`) VALUES (?,?,?,?,?)"

      // Parameter indexes start at 1 and follow the column order in createQuery, so reordering one
      // side without the other puts values in the wrong columns. For example, applied = true binds
      // 1 at index 2.
      protected override fun bind(statement: SQLiteStatement, entity: AbCampaignEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.applied) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.completed) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindText(4, AbCampaignTypeConverter.fromVariantsMap(entity.variants))
        val _tmp_2: Int = if (entity.isValid) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
      }
    }
  }

  /**
   * Here the flags are false, true (a writable connection inside a transaction), while the reads
   * pass true, false. The whole list goes through one adapter call on one connection.
   */
  public override suspend fun insertAll(abCampaigns: List<AbCampaignEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAbCampaignEntity.insert(_connection, abCampaigns)
  }

  public override suspend fun insert(abCampaign: AbCampaignEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAbCampaignEntity.insert(_connection, abCampaign)
  }

  /**
   * Removes every row but keeps the table. Step is called once because a DELETE yields no rows,
   * and close in finally releases the statement even if step throws.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from ab_campaigns")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null when no row has the given id. Since id is the primary key, at most one row can
   * match, so only one step is taken.
   */
  public override suspend fun getById(id: String): AbCampaignEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from ab_campaigns where id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Column indexes are looked up by name, not position, so the mapping does not depend on the
      // column order of select *. A missing column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplied: Int = getColumnIndexOrThrow(_stmt, "applied")
      val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
      val _columnIndexOfVariants: Int = getColumnIndexOrThrow(_stmt, "variants")
      val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
      val _result: AbCampaignEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpApplied: Boolean
        val _tmp: Int
        // Any nonzero stored value reads back as true, so the 1 or 0 written by bind round-trips
        // to true or false.
        _tmp = _stmt.getLong(_columnIndexOfApplied).toInt()
        _tmpApplied = _tmp != 0
        val _tmpCompleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
        _tmpCompleted = _tmp_1 != 0
        val _tmpVariants: List<AbCampaignEntity.Variant>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfVariants)
        // The stored text becomes the variant list again through the same converter that produced
        // it in bind.
        _tmpVariants = AbCampaignTypeConverter.toVariantsMap(_tmp_2)
        val _tmpIsValid: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsValid).toInt()
        _tmpIsValid = _tmp_3 != 0
        _result = AbCampaignEntity(_tmpId,_tmpApplied,_tmpCompleted,_tmpVariants,_tmpIsValid)
      } else {
        _result = null
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list when the table has no rows. The query has no ORDER BY, so rows come back
   * in whatever order SQLite yields.
   */
  public override suspend fun getAll(): List<AbCampaignEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select * from ab_campaigns"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfApplied: Int = getColumnIndexOrThrow(_stmt, "applied")
      val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
      val _columnIndexOfVariants: Int = getColumnIndexOrThrow(_stmt, "variants")
      val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
      val _result: MutableList<AbCampaignEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: AbCampaignEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpApplied: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfApplied).toInt()
        _tmpApplied = _tmp != 0
        val _tmpCompleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
        _tmpCompleted = _tmp_1 != 0
        val _tmpVariants: List<AbCampaignEntity.Variant>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfVariants)
        _tmpVariants = AbCampaignTypeConverter.toVariantsMap(_tmp_2)
        val _tmpIsValid: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsValid).toInt()
        _tmpIsValid = _tmp_3 != 0
        _item = AbCampaignEntity(_tmpId,_tmpApplied,_tmpCompleted,_tmpVariants,_tmpIsValid)
        _result.add(_item)
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * count(*) always yields one row, so the else branch returning 0 only guards a step that returns
   * false. The Long count is narrowed to Int.
   */
  public override suspend fun getRowsCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "select count(*) from ab_campaigns"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reports no converter classes that must be supplied from outside; the database implementation
   * reads this list for the DAO.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
