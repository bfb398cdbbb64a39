// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one realm file, by class. Objects handed out by queries are the stored objects
 * themselves (managed); copies made by copyFromRealm are detached. Every committed write
 * transaction saves the whole realm to its file as field values, so a later process reads it back.
 */
final class RealmStore {

    /** A link to the object at index of the list of className, in a saved realm. */
    static final class Ref implements Serializable {
        private static final long serialVersionUID = 1L;
        final String className;
        final int index;

        Ref(String className, int index) {
            this.className = className;
            this.index = index;
        }
    }

    /** A saved realm: the schema version and, per class name, each object's field values. */
    static final class Snapshot implements Serializable {
        private static final long serialVersionUID = 1L;
        long schemaVersion;
        final LinkedHashMap<String, ArrayList<HashMap<String, Object>>> tables = new LinkedHashMap<>();
    }

    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private byte[] rollback;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration);
                store.load();
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    /** Forgets the open store of this file; the caller deletes or rewrites the file. */
    static void forget(RealmConfiguration configuration) {
        synchronized (STORES) {
            STORES.remove(configuration.getPath());
        }
    }

    static RealmStore storeOf(Object object) {
        if (object == null) return null;
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.contains(object)) return store;
            }
        }
        return null;
    }

    // ---- fields ----

    /** Stored fields: every instance field of the class and its superclasses, except @Ignore. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                    if (field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            return result;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) return;
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Value of a field, or of a path of link fields such as "station.number". */
    static Object readPath(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) return null;
            current = get(field(current.getClass(), name), current);
        }
        return current;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return ((Comparable) a).compareTo(b);
    }

    /** Nulls first when ascending, as Realm sorts. */
    static <E> Comparator<E> comparator(String fieldName, Sort sortOrder) {
        Comparator<E> ascending = (x, y) -> {
            Object a = readPath(x, fieldName);
            Object b = readPath(y, fieldName);
            if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
            return compareValues(a, b);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + clazz.getName() + " needs a public no-argument constructor", e);
        }
    }

    // ---- reads ----

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objects(Class<E> clazz) {
        // Any thread may read here, guarded only by this monitor; Realm instead ties each instance
        // and its objects to the thread that opened it and throws on access from another thread.
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    private List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    // ---- writes ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (this) {
            rollback = serialize(snapshot());
        }
    }

    void commitTransaction() {
        checkInTransaction();
        try {
            synchronized (this) {
                rollback = null;
                save();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Drops every change made since beginTransaction. */
    void cancelTransaction() {
        checkInTransaction();
        try {
            synchronized (this) {
                // restore builds a fresh instance for every row, so each object handed out before
                // the transaction stops being managed by this store and keeps whatever was written
                // to it; in Realm, objects that existed before the transaction stay valid and show
                // their old values again.
                if (rollback != null) restore(deserialize(rollback));
                rollback = null;
            }
        } finally {
            writeLock.unlock();
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Copies an object graph in; with update, objects whose primary key is stored replace it. */
    synchronized <E> E copyIn(E object, boolean update) {
        checkInTransaction();
        return manage(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E manage(E object, boolean update, IdentityHashMap<Object, Object> seen) {
        if (object == null || managed.contains(object)) return object;
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Class<?> clazz = object.getClass();
        List<Object> table = table(clazz);
        Field key = primaryKey(clazz);
        Object target = null;
        if (key != null) {
            Object keyValue = get(key, object);
            for (Object stored : table) {
                if (java.util.Objects.equals(get(key, stored), keyValue)) {
                    target = stored;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue
                        + " in " + clazz.getSimpleName());
            }
        }
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        seen.put(object, target);
        for (Field field : fields(clazz)) {
            set(field, target, manageValue(get(field, object), update, seen));
        }
        if (isNew) {
            table.add(target);
            managed.add(target);
        }
        // The stored object itself is returned, so plain field writes on it change the store at
        // once, even outside a transaction, where Realm throws IllegalStateException; such writes
        // reach the file only with the next commit.
        return (E) target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object manageValue(Object value, boolean update, IdentityHashMap<Object, Object> seen) {
        if (value instanceof RealmModel) return manage(value, update, seen);
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object item : (RealmList<?>) value) copy.add(manageValue(item, update, seen));
            return copy;
        }
        return value;
    }

    /** A detached deep copy of managed objects. */
    synchronized <E> E copyOut(E object, IdentityHashMap<Object, Object> seen) {
        if (!managed.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return detach(object, seen);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <E> E detach(E object, IdentityHashMap<Object, Object> seen) {
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Object copy = newInstance(object.getClass());
        seen.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = detach(value, seen);
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? detach(item, seen) : item);
                value = list;
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    /** Deletes a managed object and clears the links and list entries that point at it. */
    synchronized void delete(Object object) {
        checkInTransaction();
        // An object this store does not manage is skipped without error, whereas Realm's
        // deleteFromRealm throws IllegalArgumentException for an unmanaged object.
        if (!managed.remove(object)) return;
        List<Object> table = tables.get(object.getClass());
        if (table != null) table.removeIf(item -> item == object);
        for (List<Object> other : tables.values()) {
            for (Object item : other) {
                for (Field field : fields(item.getClass())) {
                    Object value = get(field, item);
                    if (value == object) {
                        set(field, item, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(entry -> entry == object);
                    }
                }
            }
        }
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        for (Object item : objects(clazz)) delete(item);
    }

    // ---- the realm file ----

    private Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        snapshot.schemaVersion = configuration.getSchemaVersion();
        Map<Object, Ref> refs = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            List<Object> table = entry.getValue();
            for (int i = 0; i < table.size(); i++) refs.put(table.get(i), new Ref(entry.getKey().getName(), i));
        }
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
            for (Object item : entry.getValue()) {
                HashMap<String, Object> row = new HashMap<>();
                for (Field field : fields(entry.getKey())) {
                    Object value = get(field, item);
                    if (value instanceof RealmList) {
                        ArrayList<Object> list = new ArrayList<>();
                        for (Object element : (RealmList<?>) value) list.add(element instanceof RealmModel ? refs.get(element) : element);
                        row.put(field.getName(), list);
                    } else if (value instanceof RealmModel) {
                        row.put(field.getName(), refs.get(value));
                    } else if (value == null || value instanceof Serializable) {
                        row.put(field.getName(), value);
                    }
                }
                rows.add(row);
            }
            snapshot.tables.put(entry.getKey().getName(), rows);
        }
        return snapshot;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void restore(Snapshot snapshot) {
        tables.clear();
        managed.clear();
        Map<String, List<Object>> byName = new HashMap<>();
        Map<String, Class<?>> classes = new HashMap<>();
        for (Map.Entry<String, ArrayList<HashMap<String, Object>>> entry : snapshot.tables.entrySet()) {
            Class<?> clazz;
            try {
                clazz = Class.forName(entry.getKey(), false, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            List<Object> table = table(clazz);
            for (int i = 0; i < entry.getValue().size(); i++) {
                Object item = newInstance(clazz);
                table.add(item);
                managed.add(item);
            }
            byName.put(entry.getKey(), table);
            classes.put(entry.getKey(), clazz);
        }
        for (Map.Entry<String, ArrayList<HashMap<String, Object>>> entry : snapshot.tables.entrySet()) {
            List<Object> table = byName.get(entry.getKey());
            if (table == null) continue;
            Class<?> clazz = classes.get(entry.getKey());
            for (int i = 0; i < table.size(); i++) {
                HashMap<String, Object> row = entry.getValue().get(i);
                for (Field field : fields(clazz)) {
                    if (!row.containsKey(field.getName())) continue;
                    Object value = row.get(field.getName());
                    if (value instanceof Ref) {
                        value = resolve((Ref) value, byName);
                    } else if (value instanceof List && RealmList.class.isAssignableFrom(field.getType())) {
                        RealmList list = new RealmList();
                        for (Object element : (List<?>) value) {
                            Object resolved = element instanceof Ref ? resolve((Ref) element, byName) : element;
                            if (resolved != null || !(element instanceof Ref)) list.add(resolved);
                        }
                        value = list;
                    }
                    if (value == null || field.getType().isPrimitive() || field.getType().isInstance(value)) {
                        set(field, table.get(i), value);
                    }
                }
            }
        }
    }

    private static Object resolve(Ref ref, Map<String, List<Object>> byName) {
        List<Object> table = byName.get(ref.className);
        return table != null && ref.index < table.size() ? table.get(ref.index) : null;
    }

    private void load() {
        File file = new File(configuration.getPath());
        if (!file.exists()) return;
        Snapshot snapshot;
        try {
            snapshot = deserialize(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the realm file " + file, e);
        }
        long version = configuration.getSchemaVersion();
        if (snapshot.schemaVersion > version) {
            throw new IllegalArgumentException("Provided schema version " + version
                    + " is less than last set version " + snapshot.schemaVersion + ".");
        }
        // Only the version numbers are compared. A class whose fields changed while the version
        // stayed the same loads here without a migration, and a field absent from the file keeps
        // the value its constructor gives. Realm asks for a migration whenever the schema differs.
        if (snapshot.schemaVersion < version) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(snapshot), snapshot.schemaVersion, version);
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                snapshot.tables.clear();
            } else {
                throw new IllegalStateException("Migration is required due to a schema version change from "
                        + snapshot.schemaVersion + " to " + version + ".");
            }
        }
        restore(snapshot);
    }

    /** Writes the whole realm to its file. */
    synchronized void save() {
        File file = new File(configuration.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IllegalStateException("Cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(serialize(snapshot()));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the realm file " + file, e);
        }
    }

    private static byte[] serialize(Snapshot snapshot) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(snapshot);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Snapshot deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)) {
            @Override
            protected Class<?> resolveClass(java.io.ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                return Class.forName(desc.getName(), false, RealmStore.class.getClassLoader());
            }
        }) {
            return (Snapshot) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read the realm file", e);
        }
    }
}
