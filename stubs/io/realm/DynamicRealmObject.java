// Stand-in for Realm Java (io.realm:realm-android-library): its native core (librealm-jni) is built
// for Android only and cannot load on the JVM that runs the app under Robolectric. This keeps the
// called API and really stores and queries objects: in memory, written to the realm file on commit.
package io.realm;

import java.util.Date;
import java.util.Map;

/** One stored object seen by field names during a migration. */
public class DynamicRealmObject {
    private final Map<String, Object> row;

    DynamicRealmObject(Map<String, Object> row) {
        this.row = row;
    }

    public Date getDate(String fieldName) {
        return (Date) row.get(fieldName);
    }

    public void setDate(String fieldName, Date value) {
        row.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        row.put(fieldName, value);
    }
}
