/*
 * Contract for reading and writing string values by string key.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage;

public interface KeyValueStorage {

    String DEFAULT_VALUE = "";

    String getString(String key);

    void putString(String key, String value);
}
