/*
 * Read access to a string-keyed map of Value entries, shared by MapField and its Builder.
 */
package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface MapFieldOrBuilder extends MessageLiteOrBuilder {
    boolean containsMapOfValues(String str);

    @Deprecated
    Map<String, Value> getMapOfValues();

    int getMapOfValuesCount();

    Map<String, Value> getMapOfValuesMap();

    Value getMapOfValuesOrDefault(String str, Value value);

    /**
     * Both implementations throw IllegalArgumentException when the key is absent.
     */
    Value getMapOfValuesOrThrow(String str);
}
