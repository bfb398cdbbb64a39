/*
 * Room entity for one stored analytics track, with a string id as primary key, a parameter map
 * kept in column data through a type converter, and a try count. Equality and hashing use only the
 * id, so two objects with the same id but different args or counts compare equal, in line with the
 * primary key.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam;
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToMetricaParamMapRoomConverter;

/**
 * A row of table tracks. The non-null id is the primary key.
 */
@Entity(tableName = "tracks")
public final class TrackPersistence {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private final String id;

    /**
     * StringToMetricaParamMapRoomConverter turns the map into the single data column and back.
     */
    @TypeConverters({StringToMetricaParamMapRoomConverter.class})
    @ColumnInfo(name = "data")
    @NonNull
    private final Map<String, TutuMetricaParam> args;

    /**
     * Boxed Integer, so the column may hold null; TrackMapper passes 0.
     */
    @ColumnInfo(name = "try_count")
    private final Integer tryCount;


    public TrackPersistence(@NonNull String id, @NonNull Map<String, TutuMetricaParam> args, Integer tryCount) {
        this.id = id;
        this.args = args;
        this.tryCount = tryCount;
    }

    @NonNull
    public Map<String, TutuMetricaParam> getArgs() {
        return args;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public Integer getTryCount() {
        return tryCount;
    }

    /**
     * Compares id only; args and tryCount are ignored, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackPersistence that = (TrackPersistence) o;

        //noinspection SimplifiableIfStatement
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "TrackPersistence{" +
                "id='" + id + '\'' +
                ", args=" + args +
                ", tryCount=" + tryCount +
                '}';
    }
}
