package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Message holding a repeated list of {@link MapField} entries.
 */
public final class ListMapsField extends
    GeneratedMessageLite<ListMapsField, ListMapsField.Builder> implements
    ListMapsFieldOrBuilder {
  private ListMapsField() {
    mapFieldsList_ = emptyProtobufList();
  }
  public static final int MAP_FIELDS_LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<MapField> mapFieldsList_;
  @java.lang.Override
  public java.util.List<MapField> getMapFieldsListList() {
    return mapFieldsList_;
  }
  public java.util.List<? extends MapFieldOrBuilder>
      getMapFieldsListOrBuilderList() {
    return mapFieldsList_;
  }
  @java.lang.Override
  public int getMapFieldsListCount() {
    return mapFieldsList_.size();
  }
  @java.lang.Override
  public MapField getMapFieldsList(int index) {
    return mapFieldsList_.get(index);
  }
  public MapFieldOrBuilder getMapFieldsListOrBuilder(
      int index) {
    return mapFieldsList_.get(index);
  }
  private void ensureMapFieldsListIsMutable() {
    Internal.ProtobufList<MapField> tmp = mapFieldsList_;
    if (!tmp.isModifiable()) {
      mapFieldsList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setMapFieldsList(
      int index, MapField value) {
    value.getClass();
  ensureMapFieldsListIsMutable();
    mapFieldsList_.set(index, value);
  }
  private void addMapFieldsList(MapField value) {
    value.getClass();
  ensureMapFieldsListIsMutable();
    mapFieldsList_.add(value);
  }
  private void addMapFieldsList(
      int index, MapField value) {
    value.getClass();
  ensureMapFieldsListIsMutable();
    mapFieldsList_.add(index, value);
  }
  private void addAllMapFieldsList(
      Iterable<? extends MapField> values) {
    ensureMapFieldsListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, mapFieldsList_);
  }
  private void clearMapFieldsList() {
    mapFieldsList_ = emptyProtobufList();
  }
  private void removeMapFieldsList(int index) {
    ensureMapFieldsListIsMutable();
    mapFieldsList_.remove(index);
  }

  public static ListMapsField parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMapsField parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMapsField parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMapsField parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMapsField parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ListMapsField parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMapsField parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListMapsField parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMapsField parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMapsField parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMapsField parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ListMapsField parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListMapsField prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link ListMapsField}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ListMapsField, Builder> implements
      ListMapsFieldOrBuilder {
    // Construct using ru.telvolin.analytics.sdk2.proto.ListMapsField.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<MapField> getMapFieldsListList() {
      return java.util.Collections.unmodifiableList(
          instance.getMapFieldsListList());
    }
    @java.lang.Override
    public int getMapFieldsListCount() {
      return instance.getMapFieldsListCount();
    }
    @java.lang.Override
    public MapField getMapFieldsList(int index) {
      return instance.getMapFieldsList(index);
    }
    public Builder setMapFieldsList(
        int index, MapField value) {
      copyOnWrite();
      instance.setMapFieldsList(index, value);
      return this;
    }
    public Builder setMapFieldsList(
        int index, MapField.Builder builderForValue) {
      copyOnWrite();
      instance.setMapFieldsList(index, builderForValue.build());
      return this;
    }
    public Builder addMapFieldsList(MapField value) {
      copyOnWrite();
      instance.addMapFieldsList(value);
      return this;
    }
    public Builder addMapFieldsList(
        int index, MapField value) {
      copyOnWrite();
      instance.addMapFieldsList(index, value);
      return this;
    }
    public Builder addMapFieldsList(
        MapField.Builder builderForValue) {
      copyOnWrite();
      instance.addMapFieldsList(builderForValue.build());
      return this;
    }
    public Builder addMapFieldsList(
        int index, MapField.Builder builderForValue) {
      copyOnWrite();
      instance.addMapFieldsList(index, builderForValue.build());
      return this;
    }
    public Builder addAllMapFieldsList(
        Iterable<? extends MapField> values) {
      copyOnWrite();
      instance.addAllMapFieldsList(values);
      return this;
    }
    public Builder clearMapFieldsList() {
      copyOnWrite();
      instance.clearMapFieldsList();
      return this;
    }
    public Builder removeMapFieldsList(int index) {
      copyOnWrite();
      instance.removeMapFieldsList(index);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListMapsField();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mapFieldsList_",
            MapField.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ListMapsField> parser = PARSER;
        if (parser == null) {
          synchronized (ListMapsField.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListMapsField DEFAULT_INSTANCE;
  static {
    ListMapsField defaultInstance = new ListMapsField();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ListMapsField.class, defaultInstance);
  }

  public static ListMapsField getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ListMapsField> PARSER;

  public static com.google.protobuf.Parser<ListMapsField> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
