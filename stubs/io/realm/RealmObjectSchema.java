// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one stored class during a migration. A field exists once it was added or once a
 * saved object holds it; new fields take the Realm default of their type.
 */
public class RealmObjectSchema {

    /** Work done on each object of the class. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    private final List<HashMap<String, Object>> rows;
    private final Map<String, RealmFieldType> added = new LinkedHashMap<>();

    RealmObjectSchema(String className, List<HashMap<String, Object>> rows) {
        this.className = className;
        this.rows = rows;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        if (added.containsKey(fieldName)) return true;
        for (Map<String, Object> row : rows) {
            if (row.containsKey(fieldName)) return true;
        }
        return false;
    }

    public RealmFieldType getFieldType(String fieldName) {
        if (added.containsKey(fieldName)) return added.get(fieldName);
        for (Map<String, Object> row : rows) {
            Object value = row.get(fieldName);
            if (value != null) return RealmFieldType.of(value);
        }
        throw new IllegalArgumentException("Field does not exist: " + fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        added.put(fieldName, RealmFieldType.of(fieldType));
        Object initial = defaultValue(fieldType, attributes);
        for (Map<String, Object> row : rows) row.put(fieldName, initial);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        added.put(fieldName, RealmFieldType.LIST);
        for (Map<String, Object> row : rows) row.put(fieldName, new ArrayList<>());
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        added.remove(fieldName);
        for (Map<String, Object> row : rows) row.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (added.containsKey(currentFieldName)) added.put(newFieldName, added.remove(currentFieldName));
        for (Map<String, Object> row : rows) {
            if (row.containsKey(currentFieldName)) row.put(newFieldName, row.remove(currentFieldName));
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (HashMap<String, Object> row : rows) function.apply(new DynamicRealmObject(row));
        return this;
    }

    private static Object defaultValue(Class<?> type, FieldAttribute... attributes) {
        boolean required = type.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED || attribute == FieldAttribute.PRIMARY_KEY) required = true;
        }
        if (!required) return null;
        switch (RealmFieldType.of(type)) {
            case INTEGER:
                return type == long.class || type == Long.class ? (Object) 0L : (Object) 0;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            default:
                return null;
        }
    }
}
