package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MmMeta extends GeneratedMessageLite<MmMeta, MmMeta.Builder>
    implements MmMetaOrBuilder {
  private MmMeta() {
    maClientId_ = "";
    maSr_ = "";
    maLanguage_ = "";
    experimentVariants_ = emptyLongList();
  }
  private int bitField0_;
  public static final int MA_CLIENT_ID_FIELD_NUMBER = 1;
  private String maClientId_;
  /**
   * <code>string ma_client_id = 1;</code>
   * @return The maClientId.
   */
  @Override
  public String getMaClientId() {
    return maClientId_;
  }
  /**
   * <code>string ma_client_id = 1;</code>
   * @return The bytes for maClientId.
   */
  @Override
  public ByteString
      getMaClientIdBytes() {
    return ByteString.copyFromUtf8(maClientId_);
  }
  /**
   * <code>string ma_client_id = 1;</code>
   * @param value The maClientId to set.
   */
  private void setMaClientId(
      String value) {
    java.lang.Class<?> valueClass = value.getClass();

    maClientId_ = value;
  }
  /**
   * <code>string ma_client_id = 1;</code>
   */
  private void clearMaClientId() {

    maClientId_ = getDefaultInstance().getMaClientId();
  }
  /**
   * <code>string ma_client_id = 1;</code>
   * @param value The bytes for maClientId to set.
   */
  private void setMaClientIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    maClientId_ = value.toStringUtf8();

  }

  public static final int MA_R_FIELD_NUMBER = 2;
  private long maR_;
  /**
   * <code>int64 ma_r = 2;</code>
   * @return The maR.
   */
  @Override
  public long getMaR() {
    return maR_;
  }
  /**
   * <code>int64 ma_r = 2;</code>
   * @param value The maR to set.
   */
  private void setMaR(long value) {

    maR_ = value;
  }
  /**
   * <code>int64 ma_r = 2;</code>
   */
  private void clearMaR() {

    maR_ = 0L;
  }

  public static final int MA_SR_FIELD_NUMBER = 4;
  private String maSr_;
  /**
   * <code>string ma_sr = 4;</code>
   * @return The maSr.
   */
  @Override
  public String getMaSr() {
    return maSr_;
  }
  /**
   * <code>string ma_sr = 4;</code>
   * @return The bytes for maSr.
   */
  @Override
  public ByteString
      getMaSrBytes() {
    return ByteString.copyFromUtf8(maSr_);
  }
  /**
   * <code>string ma_sr = 4;</code>
   * @param value The maSr to set.
   */
  private void setMaSr(
      String value) {
    java.lang.Class<?> valueClass = value.getClass();

    maSr_ = value;
  }
  /**
   * <code>string ma_sr = 4;</code>
   */
  private void clearMaSr() {

    maSr_ = getDefaultInstance().getMaSr();
  }
  /**
   * <code>string ma_sr = 4;</code>
   * @param value The bytes for maSr to set.
   */
  private void setMaSrBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    maSr_ = value.toStringUtf8();

  }

  public static final int MA_LANGUAGE_FIELD_NUMBER = 5;
  private String maLanguage_;
  /**
   * <code>string ma_language = 5;</code>
   * @return The maLanguage.
   */
  @Override
  public String getMaLanguage() {
    return maLanguage_;
  }
  /**
   * <code>string ma_language = 5;</code>
   * @return The bytes for maLanguage.
   */
  @Override
  public ByteString
      getMaLanguageBytes() {
    return ByteString.copyFromUtf8(maLanguage_);
  }
  /**
   * <code>string ma_language = 5;</code>
   * @param value The maLanguage to set.
   */
  private void setMaLanguage(
      String value) {
    java.lang.Class<?> valueClass = value.getClass();

    maLanguage_ = value;
  }
  /**
   * <code>string ma_language = 5;</code>
   */
  private void clearMaLanguage() {

    maLanguage_ = getDefaultInstance().getMaLanguage();
  }
  /**
   * <code>string ma_language = 5;</code>
   * @param value The bytes for maLanguage to set.
   */
  private void setMaLanguageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    maLanguage_ = value.toStringUtf8();

  }

  public static final int META_SESSION_FIELD_NUMBER = 6;
  private MetaSession metaSession_;
  /**
   * <code>.MetaSession meta_session = 6;</code>
   */
  @Override
  public boolean hasMetaSession() {
    return metaSession_ != null;
  }
  /**
   * <code>.MetaSession meta_session = 6;</code>
   * @return The metaSession.
   */
  @Override
  public MetaSession getMetaSession() {
    return metaSession_ == null ? MetaSession.getDefaultInstance() : metaSession_;
  }
  /**
   * <code>.MetaSession meta_session = 6;</code>
   */
  private void setMetaSession(MetaSession value) {
    value.getClass();
    metaSession_ = value;
  }
  /**
   * <code>.MetaSession meta_session = 6;</code>
   */
  private void mergeMetaSession(MetaSession value) {
    value.getClass();
    if (metaSession_ != null &&
        metaSession_ != MetaSession.getDefaultInstance()) {
      metaSession_ =
        MetaSession.newBuilder(metaSession_).mergeFrom(value).buildPartial();
    } else {
      metaSession_ = value;
    }

  }
  /**
   * <code>.MetaSession meta_session = 6;</code>
   */
  private void clearMetaSession() {  metaSession_ = null;

  }

  public static final int APP_META_FIELD_NUMBER = 7;
  private AppMeta appMeta_;
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   */
  @Override
  public boolean hasAppMeta() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   * @return The appMeta.
   */
  @Override
  public AppMeta getAppMeta() {
    return appMeta_ == null ? AppMeta.getDefaultInstance() : appMeta_;
  }
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   */
  private void setAppMeta(AppMeta value) {
    value.getClass();
    appMeta_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   */
  private void mergeAppMeta(AppMeta value) {
    value.getClass();
    if (appMeta_ != null &&
        appMeta_ != AppMeta.getDefaultInstance()) {
      appMeta_ =
        AppMeta.newBuilder(appMeta_).mergeFrom(value).buildPartial();
    } else {
      appMeta_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   */
  private void clearAppMeta() {  appMeta_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int APP_STATIC_FIELD_NUMBER = 8;
  private AppStatic appStatic_;
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   */
  @Override
  public boolean hasAppStatic() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   * @return The appStatic.
   */
  @Override
  public AppStatic getAppStatic() {
    return appStatic_ == null ? AppStatic.getDefaultInstance() : appStatic_;
  }
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   */
  private void setAppStatic(AppStatic value) {
    value.getClass();
    appStatic_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   */
  private void mergeAppStatic(AppStatic value) {
    value.getClass();
    if (appStatic_ != null &&
        appStatic_ != AppStatic.getDefaultInstance()) {
      appStatic_ =
        AppStatic.newBuilder(appStatic_).mergeFrom(value).buildPartial();
    } else {
      appStatic_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   */
  private void clearAppStatic() {  appStatic_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int EXPERIMENT_VARIANTS_FIELD_NUMBER = 9;
  private Internal.LongList experimentVariants_;
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @return A list containing the experimentVariants.
   */
  @Override
  public List<Long>
      getExperimentVariantsList() {
    return experimentVariants_;
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @return The count of experimentVariants.
   */
  @Override
  public int getExperimentVariantsCount() {
    return experimentVariants_.size();
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The experimentVariants at the given index.
   */
  @Override
  public long getExperimentVariants(int index) {
    return experimentVariants_.getLong(index);
  }
  private int experimentVariantsMemoizedSerializedSize = -1;
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @param index The index to set the value at.
   * @param value The experimentVariants to set.
   */
  private void setExperimentVariants(
      int index, long value) {
    ensureExperimentVariantsIsMutable();
    experimentVariants_.setLong(index, value);
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @param value The experimentVariants to add.
   */
  private void addExperimentVariants(long value) {
    ensureExperimentVariantsIsMutable();
    experimentVariants_.addLong(value);
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @param values The experimentVariants to add.
   */
  private void addAllExperimentVariants(
      Iterable<? extends Long> values) {
    ensureExperimentVariantsIsMutable();
    AbstractMessageLite.addAll(
        values, experimentVariants_);
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   */
  private void clearExperimentVariants() {
    experimentVariants_ = emptyLongList();
  }
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   */
  private void ensureExperimentVariantsIsMutable() {
    Internal.LongList tmp = experimentVariants_;
    if (!tmp.isModifiable()) {
      experimentVariants_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static MmMeta parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MmMeta parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MmMeta parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MmMeta parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MmMeta parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MmMeta parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MmMeta parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MmMeta parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MmMeta parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MmMeta parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MmMeta parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MmMeta parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MmMeta prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MmMeta}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MmMeta, Builder> implements
      MmMetaOrBuilder {
    // Construct using ru.telvolin.analytics.sdk2.proto.MmMeta.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ma_client_id = 1;</code>
     * @return The maClientId.
     */
    @Override
    public String getMaClientId() {
      return instance.getMaClientId();
    }
    /**
     * <code>string ma_client_id = 1;</code>
     * @return The bytes for maClientId.
     */
    @Override
    public ByteString
        getMaClientIdBytes() {
      return instance.getMaClientIdBytes();
    }
    /**
     * <code>string ma_client_id = 1;</code>
     * @param value The maClientId to set.
     * @return This builder for chaining.
     */
    public Builder setMaClientId(
        String value) {
      copyOnWrite();
      instance.setMaClientId(value);
      return this;
    }
    /**
     * <code>string ma_client_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaClientId() {
      copyOnWrite();
      instance.clearMaClientId();
      return this;
    }
    /**
     * <code>string ma_client_id = 1;</code>
     * @param value The bytes for maClientId to set.
     * @return This builder for chaining.
     */
    public Builder setMaClientIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMaClientIdBytes(value);
      return this;
    }

    /**
     * <code>int64 ma_r = 2;</code>
     * @return The maR.
     */
    @Override
    public long getMaR() {
      return instance.getMaR();
    }
    /**
     * <code>int64 ma_r = 2;</code>
     * @param value The maR to set.
     * @return This builder for chaining.
     */
    public Builder setMaR(long value) {
      copyOnWrite();
      instance.setMaR(value);
      return this;
    }
    /**
     * <code>int64 ma_r = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaR() {
      copyOnWrite();
      instance.clearMaR();
      return this;
    }

    /**
     * <code>string ma_sr = 4;</code>
     * @return The maSr.
     */
    @Override
    public String getMaSr() {
      return instance.getMaSr();
    }
    /**
     * <code>string ma_sr = 4;</code>
     * @return The bytes for maSr.
     */
    @Override
    public ByteString
        getMaSrBytes() {
      return instance.getMaSrBytes();
    }
    /**
     * <code>string ma_sr = 4;</code>
     * @param value The maSr to set.
     * @return This builder for chaining.
     */
    public Builder setMaSr(
        String value) {
      copyOnWrite();
      instance.setMaSr(value);
      return this;
    }
    /**
     * <code>string ma_sr = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaSr() {
      copyOnWrite();
      instance.clearMaSr();
      return this;
    }
    /**
     * <code>string ma_sr = 4;</code>
     * @param value The bytes for maSr to set.
     * @return This builder for chaining.
     */
    public Builder setMaSrBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMaSrBytes(value);
      return this;
    }

    /**
     * <code>string ma_language = 5;</code>
     * @return The maLanguage.
     */
    @Override
    public String getMaLanguage() {
      return instance.getMaLanguage();
    }
    /**
     * <code>string ma_language = 5;</code>
     * @return The bytes for maLanguage.
     */
    @Override
    public ByteString
        getMaLanguageBytes() {
      return instance.getMaLanguageBytes();
    }
    /**
     * <code>string ma_language = 5;</code>
     * @param value The maLanguage to set.
     * @return This builder for chaining.
     */
    public Builder setMaLanguage(
        String value) {
      copyOnWrite();
      instance.setMaLanguage(value);
      return this;
    }
    /**
     * <code>string ma_language = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaLanguage() {
      copyOnWrite();
      instance.clearMaLanguage();
      return this;
    }
    /**
     * <code>string ma_language = 5;</code>
     * @param value The bytes for maLanguage to set.
     * @return This builder for chaining.
     */
    public Builder setMaLanguageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMaLanguageBytes(value);
      return this;
    }

    /**
     * <code>.MetaSession meta_session = 6;</code>
     */
    @Override
    public boolean hasMetaSession() {
      return instance.hasMetaSession();
    }
    /**
     * <code>.MetaSession meta_session = 6;</code>
     * @return The metaSession.
     */
    @Override
    public MetaSession getMetaSession() {
      return instance.getMetaSession();
    }
    /**
     * <code>.MetaSession meta_session = 6;</code>
     */
    public Builder setMetaSession(MetaSession value) {
      copyOnWrite();
      instance.setMetaSession(value);
      return this;
      }
    /**
     * <code>.MetaSession meta_session = 6;</code>
     */
    public Builder setMetaSession(
        MetaSession.Builder builderForValue) {
      copyOnWrite();
      instance.setMetaSession(builderForValue.build());
      return this;
    }
    /**
     * <code>.MetaSession meta_session = 6;</code>
     */
    public Builder mergeMetaSession(MetaSession value) {
      copyOnWrite();
      instance.mergeMetaSession(value);
      return this;
    }
    /**
     * <code>.MetaSession meta_session = 6;</code>
     */
    public Builder clearMetaSession() {  copyOnWrite();
      instance.clearMetaSession();
      return this;
    }

    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     */
    @Override
    public boolean hasAppMeta() {
      return instance.hasAppMeta();
    }
    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     * @return The appMeta.
     */
    @Override
    public AppMeta getAppMeta() {
      return instance.getAppMeta();
    }
    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     */
    public Builder setAppMeta(AppMeta value) {
      copyOnWrite();
      instance.setAppMeta(value);
      return this;
      }
    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     */
    public Builder setAppMeta(
        AppMeta.Builder builderForValue) {
      copyOnWrite();
      instance.setAppMeta(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     */
    public Builder mergeAppMeta(AppMeta value) {
      copyOnWrite();
      instance.mergeAppMeta(value);
      return this;
    }
    /**
     * <code>optional .AppMeta app_meta = 7;</code>
     */
    public Builder clearAppMeta() {  copyOnWrite();
      instance.clearAppMeta();
      return this;
    }

    /**
     * <code>optional .AppStatic app_static = 8;</code>
     */
    @Override
    public boolean hasAppStatic() {
      return instance.hasAppStatic();
    }
    /**
     * <code>optional .AppStatic app_static = 8;</code>
     * @return The appStatic.
     */
    @Override
    public AppStatic getAppStatic() {
      return instance.getAppStatic();
    }
    /**
     * <code>optional .AppStatic app_static = 8;</code>
     */
    public Builder setAppStatic(AppStatic value) {
      copyOnWrite();
      instance.setAppStatic(value);
      return this;
      }
    /**
     * <code>optional .AppStatic app_static = 8;</code>
     */
    public Builder setAppStatic(
        AppStatic.Builder builderForValue) {
      copyOnWrite();
      instance.setAppStatic(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .AppStatic app_static = 8;</code>
     */
    public Builder mergeAppStatic(AppStatic value) {
      copyOnWrite();
      instance.mergeAppStatic(value);
      return this;
    }
    /**
     * <code>optional .AppStatic app_static = 8;</code>
     */
    public Builder clearAppStatic() {  copyOnWrite();
      instance.clearAppStatic();
      return this;
    }

    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @return A list containing the experimentVariants.
     */
    @Override
    public List<Long>
        getExperimentVariantsList() {
      return Collections.unmodifiableList(
          instance.getExperimentVariantsList());
    }
    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @return The count of experimentVariants.
     */
    @Override
    public int getExperimentVariantsCount() {
      return instance.getExperimentVariantsCount();
    }/**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The experimentVariants at the given index.
     */
    @Override
    public long getExperimentVariants(int index) {
      return instance.getExperimentVariants(index);
    }
    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The experimentVariants to set.
     * @return This builder for chaining.
     */
    public Builder setExperimentVariants(
        int index, long value) {
      copyOnWrite();
      instance.setExperimentVariants(index, value);
      return this;
    }
    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @param value The experimentVariants to add.
     * @return This builder for chaining.
     */
    public Builder addExperimentVariants(long value) {
      copyOnWrite();
      instance.addExperimentVariants(value);
      return this;
    }
    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @param values The experimentVariants to add.
     * @return This builder for chaining.
     */
    public Builder addAllExperimentVariants(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllExperimentVariants(values);
      return this;
    }
    /**
     * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearExperimentVariants() {
      copyOnWrite();
      instance.clearExperimentVariants();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MmMeta();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "maClientId_",
            "maR_",
            "maSr_",
            "maLanguage_",
            "metaSession_",
            "appMeta_",
            "appStatic_",
            "experimentVariants_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0001\u0000\u0001\u0208\u0002\u0002\u0004\u0208" +
              "\u0005\u0208\u0006\t\u0007\u1009\u0000\b\u1009\u0001\t%";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MmMeta> parser = PARSER;
        if (parser == null) {
          synchronized (MmMeta.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MmMeta>(
                      DEFAULT_INSTANCE);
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


  private static final MmMeta DEFAULT_INSTANCE;
  static {
    MmMeta defaultInstance = new MmMeta();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MmMeta.class, defaultInstance);
  }

  public static MmMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MmMeta> PARSER;

  public static Parser<MmMeta> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
