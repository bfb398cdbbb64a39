/*
 * Room entity for a pending background job in table work: a type string naming the job kind and a
 * string map of arguments stored in column data through a converter. The id is generated by Room
 * on insert, which is why it is mutable while type and data are final. The static helpers build
 * either a job with no arguments or a retry job that carries task ids as JSON.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToStringMapRoomConverter;

@Entity(tableName = "work")
public final class WorkPersistence {

    public static final String TYPE_FAIL_DEVICE_INFO = "type_fail_device_info";
    public static final String TYPE_UPLOAD_TIMER = "type_upload_timer";
    public static final String TYPE_UPLOAD_RETRY = "type_upload_retry";
    public static final String TYPE_UPLOAD_FIRST_TRY = "type_upload_first";

    public static final String ARGUMENT_TASKS_ID = "argument_tasks_id";

    /**
     * Stays 0 until insert; Room treats 0 as unset and assigns a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "type")
    @NonNull
    private final String type;

    @ColumnInfo(name = "data")
    @TypeConverters({StringToStringMapRoomConverter.class})
    @NonNull
    private final Map<String, String> data;

    public WorkPersistence(@NonNull String type, @NonNull Map<String, String> data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Uses an immutable empty map, so entries cannot be added to this job's data later.
     */
    public static WorkPersistence createCommonWork(String type) {
        return new WorkPersistence(type, Collections.emptyMap());
    }

    /**
     * Serialises taskIds with the shared Gson under ARGUMENT_TASKS_ID, so readers must parse that
     * value back from JSON.
     */
    public static WorkPersistence createRetryWork(String type, String[] taskIds) {
        Map<String, String> data = new HashMap<>();
        data.put(ARGUMENT_TASKS_ID, GsonProvider.provide().toJson(taskIds));
        return new WorkPersistence(type, data);
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    /**
     * Room needs a setter for this private non-final field so that it can fill in the key.
     */
    public void setId(long id) {
        this.id = id;
    }
}
