/*
 * Binds a LinePatch to a row of a Realm table. Once realm$injectObjectContext has supplied the
 * object context, each accessor reads or writes the row cell whose column index
 * LinePatchColumnInfo resolved by field name. Static helpers build the expected three-column
 * schema, create objects from a JSONObject or a streaming JsonReader, copy unmanaged objects into
 * a Realm, write rows in bulk through native Table calls, and make detached unmanaged copies. The
 * cache maps passed through copy, insert and detach let an object met twice resolve to the same
 * copy or row. equals and hashCode use the Realm path, table name and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.torbetra.etrains.data.models.entity.LinePatch;

/**
 * Overrides LinePatch so that field access goes to a table row. Its ProxyState is null until
 * realm$injectObjectContext fills it, and no accessor works before then.
 */
public class LinePatchRealmProxy extends LinePatch
  implements RealmObjectProxy, LinePatchRealmProxyInterface {

  /**
   * Holds the column index of each of the three fields, looked up by name in the live schema, so
   * accessors never rely on fixed column positions.
   */
  static final class LinePatchColumnInfo extends ColumnInfo {

    long mainTripHashIndex;
    long lineIdIndex;
    long patchIndex;

    LinePatchColumnInfo(OsSchemaInfo schemaInfo) {
      // super(3) sizes the details for exactly the three columns registered below; a new field
      // needs both a larger count and its own addColumnDetails call.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LinePatch");
      this.mainTripHashIndex = addColumnDetails("mainTripHash", objectSchemaInfo);
      this.lineIdIndex = addColumnDetails("lineId", objectSchemaInfo);
      this.patchIndex = addColumnDetails("patch", objectSchemaInfo);
    }

    /**
     * Clone constructor used by copy(boolean). The base constructor takes src's state, then
     * copy(src, this) transfers the three indexes.
     */
    LinePatchColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new LinePatchColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LinePatchColumnInfo src = (LinePatchColumnInfo) rawSrc;
      final LinePatchColumnInfo dst = (LinePatchColumnInfo) rawDst;
      dst.mainTripHashIndex = src.mainTripHashIndex;
      dst.lineIdIndex = src.lineIdIndex;
      dst.patchIndex = src.patchIndex;
    }
  }

  private LinePatchColumnInfo columnInfo;
  private ProxyState<LinePatch> proxyState;
  /**
   * Field names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot change
   * the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("mainTripHash");
    fieldNames.add("lineId");
    fieldNames.add("patch");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Precondition: proxyState must already be set, as realm$injectObjectContext does, or this line
   * throws NullPointerException. Marking construction finished moves the setters from their
   * construction branch to normal row writes.
   */
  LinePatchRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when state already exists, so a second call keeps the first row binding.
    if (this.proxyState != null) {
      return;
    }

    // The column info, Realm, row, default-value flag and excluded fields all come from the
    // context present at this moment, so that context must have been prepared for this object
    // beforehand.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LinePatchColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LinePatch>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$mainTripHash() {
    // checkIfValid runs before the row is read, so a getter on an object whose Realm cannot be
    // used fails here instead of reading the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mainTripHashIndex);
  }

  public void realmSet$mainTripHash(String value) {
    // While under construction, writes go straight through the table with a trailing true flag and
    // skip checkIfValid. When default values are not accepted, the value is dropped and the row
    // keeps what it was created with.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mainTripHashIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mainTripHashIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A null String is stored as a null cell, not as an empty string.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mainTripHashIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mainTripHashIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$lineId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lineIdIndex);
  }

  public void realmSet$lineId(String value) {
    // lineId follows the same construction and null rules as realmSet$mainTripHash.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lineIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.lineIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lineIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lineIdIndex, value);
  }

  public int realmGet$patch() {
    proxyState.getRealm$realm().checkIfValid();
    // The cell is read as a long and narrowed to int, which keeps only its low 32 bits.
    return (int) proxyState.getRow$realm().getLong(columnInfo.patchIndex);
  }

  public void realmSet$patch(int value) {
    // There is no null branch because an int parameter cannot be null.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.patchIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.patchIndex, value);
  }

  /**
   * The builder takes the class name, three persisted properties and zero computed ones. The last
   * flag marks patch as required while both strings stay optional, which is why a null patch is
   * rejected by the JSON readers.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LinePatch", 3, 0);
    builder.addPersistedProperty("mainTripHash", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lineId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("patch", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static LinePatchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LinePatchColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "LinePatch";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * The update argument is not read, so every call creates a new object with default values
   * accepted and no excluded fields. Keys missing from json leave the field as created. A JSON
   * null clears a string but throws IllegalArgumentException for patch. Example:
   * {"lineId":null,"patch":2} sets lineId to null and patch to 2, and leaves mainTripHash
   * untouched.
   */
  public static LinePatch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    LinePatch obj = realm.createObjectInternal(LinePatch.class, true, excludeFields);
    final LinePatchRealmProxyInterface objProxy = (LinePatchRealmProxyInterface) obj;
    if (json.has("mainTripHash")) {
      if (json.isNull("mainTripHash")) {
        objProxy.realmSet$mainTripHash(null);
      } else {
        objProxy.realmSet$mainTripHash((String) json.getString("mainTripHash"));
      }
    }
    if (json.has("lineId")) {
      if (json.isNull("lineId")) {
        objProxy.realmSet$lineId(null);
      } else {
        objProxy.realmSet$lineId((String) json.getString("lineId"));
      }
    }
    if (json.has("patch")) {
      if (json.isNull("patch")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patch' to null.");
      } else {
        // getInt throws JSONException when the value cannot be read as an int.
        objProxy.realmSet$patch((int) json.getInt("patch"));
      }
    }
    return obj;
  }

  public static LinePatch createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object is built unmanaged and is copied into the Realm only after the whole JSON object
    // has been consumed, so an IOException or an IllegalArgumentException from the stream leaves
    // no row behind.
    LinePatch obj = new LinePatch();
    final LinePatchRealmProxyInterface objProxy = (LinePatchRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("mainTripHash")) {
        // A NULL token must be consumed with skipValue, or the next nextName call would land on
        // the value instead of a name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$mainTripHash((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$mainTripHash(null);
        }
      } else if (name.equals("lineId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$lineId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$lineId(null);
        }
      } else if (name.equals("patch")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null is consumed before throwing, so the reader is left positioned after the
          // value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'patch' to null.");
        } else {
          objProxy.realmSet$patch((int) reader.nextInt());
        }
      } else {
        // Names other than the three fields are skipped, so extra JSON keys are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Returns object itself when it is already managed by a Realm at the same path, and rejects one
   * bound to a Realm on another thread. Otherwise it reuses a cached copy or makes a new one
   * through copy.
   */
  public static LinePatch copyOrUpdate(Realm realm, LinePatch object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check comes before the path check, so an object from the same file but
        // another thread is still rejected.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (LinePatch) realmObject;
    }
    return copy(realm, object, update, cache);
  }

  public static LinePatch copy(Realm realm, LinePatch newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedObject != null) {
      return (LinePatch) cachedObject;
    } else {
      // The new managed object is created without default values.
      LinePatch realmObject = realm.createObjectInternal(LinePatch.class, false, Collections.<String>emptyList());
      // The new object goes into the cache before its fields are set, so any repeat lookup of
      // newObject during this copy finds it.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      final LinePatchRealmProxyInterface realmObjectSource = (LinePatchRealmProxyInterface) newObject;
      final LinePatchRealmProxyInterface realmObjectCopy = (LinePatchRealmProxyInterface) realmObject;
      realmObjectCopy.realmSet$mainTripHash(realmObjectSource.realmGet$mainTripHash());
      realmObjectCopy.realmSet$lineId(realmObjectSource.realmGet$lineId());
      realmObjectCopy.realmSet$patch(realmObjectSource.realmGet$patch());
      return realmObject;
    }
  }

  /**
   * Writes one object as a new row and returns the row index. An object already managed at this
   * Realm path is not written again, and its existing index is returned. Null strings are skipped,
   * leaving those cells as createRow made them; patch is always written.
   */
  public static long insert(Realm realm, LinePatch object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(LinePatch.class);
    long tableNativePtr = table.getNativePtr();
    LinePatchColumnInfo columnInfo = (LinePatchColumnInfo) realm.getSchema().getColumnInfo(LinePatch.class);
    long rowIndex = OsObject.createRow(table);
    // The object is mapped to its row before the field writes, so the caller's cache holds every
    // row this call creates.
    cache.put(object, rowIndex);
    String realmGet$mainTripHash = ((LinePatchRealmProxyInterface) object).realmGet$mainTripHash();
    if (realmGet$mainTripHash != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, realmGet$mainTripHash, false);
    }
    String realmGet$lineId = ((LinePatchRealmProxyInterface) object).realmGet$lineId();
    if (realmGet$lineId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lineIdIndex, rowIndex, realmGet$lineId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.patchIndex, rowIndex, ((LinePatchRealmProxyInterface) object).realmGet$patch(), false);
    return rowIndex;
  }

  /**
   * Table, native pointer and column info are looked up once for the whole batch. Objects already
   * in the cache are skipped, so an object repeated in the iterator gets only one row. Managed
   * objects of this Realm are recorded with their existing index instead of a new row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LinePatch.class);
    long tableNativePtr = table.getNativePtr();
    LinePatchColumnInfo columnInfo = (LinePatchColumnInfo) realm.getSchema().getColumnInfo(LinePatch.class);
    LinePatch object = null;
    while (objects.hasNext()) {
      object = (LinePatch) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mainTripHash = ((LinePatchRealmProxyInterface) object).realmGet$mainTripHash();
        if (realmGet$mainTripHash != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, realmGet$mainTripHash, false);
        }
        String realmGet$lineId = ((LinePatchRealmProxyInterface) object).realmGet$lineId();
        if (realmGet$lineId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lineIdIndex, rowIndex, realmGet$lineId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.patchIndex, rowIndex, ((LinePatchRealmProxyInterface) object).realmGet$patch(), false);
      }
    }
  }

  /**
   * Same as the single insert, except that null strings are written as explicit nulls. It still
   * creates a new row for any object not managed here, without looking for an existing one.
   */
  public static long insertOrUpdate(Realm realm, LinePatch object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(LinePatch.class);
    long tableNativePtr = table.getNativePtr();
    LinePatchColumnInfo columnInfo = (LinePatchColumnInfo) realm.getSchema().getColumnInfo(LinePatch.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$mainTripHash = ((LinePatchRealmProxyInterface) object).realmGet$mainTripHash();
    if (realmGet$mainTripHash != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, realmGet$mainTripHash, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, false);
    }
    String realmGet$lineId = ((LinePatchRealmProxyInterface) object).realmGet$lineId();
    if (realmGet$lineId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lineIdIndex, rowIndex, realmGet$lineId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lineIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.patchIndex, rowIndex, ((LinePatchRealmProxyInterface) object).realmGet$patch(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and same-Realm skipping rules as the batch
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LinePatch.class);
    long tableNativePtr = table.getNativePtr();
    LinePatchColumnInfo columnInfo = (LinePatchColumnInfo) realm.getSchema().getColumnInfo(LinePatch.class);
    LinePatch object = null;
    while (objects.hasNext()) {
      object = (LinePatch) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mainTripHash = ((LinePatchRealmProxyInterface) object).realmGet$mainTripHash();
        if (realmGet$mainTripHash != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, realmGet$mainTripHash, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mainTripHashIndex, rowIndex, false);
        }
        String realmGet$lineId = ((LinePatchRealmProxyInterface) object).realmGet$lineId();
        if (realmGet$lineId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lineIdIndex, rowIndex, realmGet$lineId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lineIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.patchIndex, rowIndex, ((LinePatchRealmProxyInterface) object).realmGet$patch(), false);
      }
    }
  }

  /**
   * Returns null when currentDepth exceeds maxDepth or realmObject is null. The cache keeps the
   * smallest depth each source was copied at. Example: an object cached at minDepth 2 and reached
   * again at depth 1 fails the 1 >= 2 test, so the same unmanaged object is refilled and minDepth
   * becomes 1. Reached at depth 3, it is returned as is.
   */
  public static LinePatch createDetachedCopy(LinePatch realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LinePatch unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LinePatch();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LinePatch)cachedObject.object;
      }
      unmanagedObject = (LinePatch)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All three fields are strings or an int, so nothing recurses and maxDepth only limits the top
    // call.
    final LinePatchRealmProxyInterface unmanagedCopy = (LinePatchRealmProxyInterface) unmanagedObject;
    final LinePatchRealmProxyInterface realmSource = (LinePatchRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$mainTripHash(realmSource.realmGet$mainTripHash());
    unmanagedCopy.realmSet$lineId(realmSource.realmGet$lineId());
    unmanagedCopy.realmSet$patch(realmSource.realmGet$patch());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LinePatch = proxy[");
    stringBuilder.append("{mainTripHash:");
    stringBuilder.append(realmGet$mainTripHash() != null ? realmGet$mainTripHash() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lineId:");
    stringBuilder.append(realmGet$lineId() != null ? realmGet$lineId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{patch:");
    stringBuilder.append(realmGet$patch());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LinePatchRealmProxy aLinePatch = (LinePatchRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aLinePatch.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLinePatch.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aLinePatch.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
