package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class MapField extends GeneratedMessageLite<MapField, MapField.Builder> implements MapFieldOrBuilder {
    private static final MapField DEFAULT_INSTANCE;
    public static final int MAP_OF_VALUES_FIELD_NUMBER = 1;
    private static volatile Parser<MapField> PARSER;
    private MapFieldLite<String, Value> mapOfValues_ = MapFieldLite.emptyMapField();

    public static final class MapOfValuesDefaultEntryHolder {
        static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());

        private MapOfValuesDefaultEntryHolder() {
        }
    }

    private MapField() {
    }

    public static MapField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, Value> getMutableMapOfValuesMap() {
        return internalGetMutableMapOfValues();
    }

    private MapFieldLite<String, Value> internalGetMapOfValues() {
        return this.mapOfValues_;
    }

    private MapFieldLite<String, Value> internalGetMutableMapOfValues() {
        if (!this.mapOfValues_.isMutable()) {
            this.mapOfValues_ = this.mapOfValues_.mutableCopy();
        }
        return this.mapOfValues_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MapField mapField) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mapField);
    }

    public static MapField parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MapField) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapField parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MapField) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MapField parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MapField parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MapField parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MapField parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MapField parseFrom(InputStream inputStream) throws IOException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapField parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MapField parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MapField parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MapField parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MapField parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MapField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<MapField> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean containsMapOfValues(String str) {
        str.getClass();
        return internalGetMapOfValues().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MapField();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"mapOfValues_", MapOfValuesDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapField> parser = PARSER;
                if (parser == null) {
                    synchronized (MapField.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<String, Value> getMapOfValues() {
        return getMapOfValuesMap();
    }

    @Override
    public int getMapOfValuesCount() {
        return internalGetMapOfValues().size();
    }

    @Override
    public Map<String, Value> getMapOfValuesMap() {
        return Collections.unmodifiableMap(internalGetMapOfValues());
    }

    @Override
    public Value getMapOfValuesOrDefault(String str, Value value) {
        str.getClass();
        MapFieldLite<String, Value> internalGetMapOfValues = internalGetMapOfValues();
        return internalGetMapOfValues.containsKey(str) ? (Value) internalGetMapOfValues.get(str) : value;
    }

    @Override
    public Value getMapOfValuesOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, Value> internalGetMapOfValues = internalGetMapOfValues();
        if (internalGetMapOfValues.containsKey(str)) {
            return (Value) internalGetMapOfValues.get(str);
        }
        throw new IllegalArgumentException();
    }

    static {
        MapField defaultInstance = new MapField();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MapField.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MapField, Builder> implements MapFieldOrBuilder {
        private Builder() {
            super(MapField.DEFAULT_INSTANCE);
        }

        public Builder clearMapOfValues() {
            copyOnWrite();
            ((MapField) this.instance).getMutableMapOfValuesMap().clear();
            return this;
        }

        @Override
        public boolean containsMapOfValues(String str) {
            str.getClass();
            return ((MapField) this.instance).getMapOfValuesMap().containsKey(str);
        }

        @Override
        @Deprecated
        public Map<String, Value> getMapOfValues() {
            return getMapOfValuesMap();
        }

        @Override
        public int getMapOfValuesCount() {
            return ((MapField) this.instance).getMapOfValuesMap().size();
        }

        @Override
        public Map<String, Value> getMapOfValuesMap() {
            return Collections.unmodifiableMap(((MapField) this.instance).getMapOfValuesMap());
        }

        @Override
        public Value getMapOfValuesOrDefault(String str, Value value) {
            str.getClass();
            Map<String, Value> mapOfValuesMap = ((MapField) this.instance).getMapOfValuesMap();
            return mapOfValuesMap.containsKey(str) ? (Value) mapOfValuesMap.get(str) : value;
        }

        @Override
        public Value getMapOfValuesOrThrow(String str) {
            str.getClass();
            Map<String, Value> mapOfValuesMap = ((MapField) this.instance).getMapOfValuesMap();
            if (mapOfValuesMap.containsKey(str)) {
                return (Value) mapOfValuesMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public Builder putAllMapOfValues(Map<String, Value> map) {
            copyOnWrite();
            ((MapField) this.instance).getMutableMapOfValuesMap().putAll(map);
            return this;
        }

        public Builder putMapOfValues(String str, Value value) {
            str.getClass();
            value.getClass();
            copyOnWrite();
            ((MapField) this.instance).getMutableMapOfValuesMap().put(str, value);
            return this;
        }

        public Builder removeMapOfValues(String str) {
            str.getClass();
            copyOnWrite();
            ((MapField) this.instance).getMutableMapOfValuesMap().remove(str);
            return this;
        }
    }
}
