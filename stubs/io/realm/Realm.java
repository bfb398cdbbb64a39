// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import android.content.Context;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/** One open handle on a realm; handles of the same file share its objects. */
public class Realm implements Closeable {

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static File defaultDirectory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        defaultDirectory = context.getFilesDir();
    }

    static synchronized File defaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return defaultDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                if (defaultDirectory == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.open(configuration));
    }

    /** Deletes the realm file; handles opened later start from an empty realm. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.forget(configuration);
        File file = new File(configuration.getPath());
        return !file.exists() || file.delete();
    }

    /** Rewrites the realm file from the stored objects. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        RealmStore.open(configuration).save();
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return store.configuration;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    /** Runs the work in a write transaction; if it throws, its changes are dropped. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) result.add(store.copyIn(object, false));
        return result;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) result.add(store.copyIn(object, true));
        return result;
    }

    public void insertOrUpdate(RealmModel object) {
        store.copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) store.copyIn(object, true);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : objects) result.add(store.copyOut(object, seen));
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
