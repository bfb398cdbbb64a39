/*
 * Contract for reading every stored object of one entity type.
 */
package ru.torbetra.etrains.data.mappers;

import io.realm.RealmObject;

import java.util.List;

public interface BaseScheduleSync {

    <T extends RealmObject> List<T> getBuffer(Class<T> clazz);

}
