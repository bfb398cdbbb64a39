package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by MmMeta and its Builder, so code that only reads can take either. Getters for
 * message fields never return null: unset ones give that type's default instance, so use
 * hasMetaSession, hasAppMeta or hasAppStatic to test presence. Any set value counts as present,
 * even an empty one. The Builder's experiment variants list is read-only; the message returns its
 * own list.
 */
public interface MmMetaOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string ma_client_id = 1;</code>
   * @return The maClientId.
   */
  String getMaClientId();
  /**
   * <code>string ma_client_id = 1;</code>
   * @return The bytes for maClientId.
   */
  ByteString
      getMaClientIdBytes();

  /**
   * <code>int64 ma_r = 2;</code>
   * @return The maR.
   */
  long getMaR();

  /**
   * <code>string ma_sr = 4;</code>
   * @return The maSr.
   */
  String getMaSr();
  /**
   * <code>string ma_sr = 4;</code>
   * @return The bytes for maSr.
   */
  ByteString
      getMaSrBytes();

  /**
   * <code>string ma_language = 5;</code>
   * @return The maLanguage.
   */
  String getMaLanguage();
  /**
   * <code>string ma_language = 5;</code>
   * @return The bytes for maLanguage.
   */
  ByteString
      getMaLanguageBytes();

  /**
   * <code>.MetaSession meta_session = 6;</code>
   * @return Whether the metaSession field is set.
   */
  boolean hasMetaSession();
  /**
   * <code>.MetaSession meta_session = 6;</code>
   * @return The metaSession.
   */
  MetaSession getMetaSession();

  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   * @return Whether the appMeta field is set.
   */
  boolean hasAppMeta();
  /**
   * <code>optional .AppMeta app_meta = 7;</code>
   * @return The appMeta.
   */
  AppMeta getAppMeta();

  /**
   * <code>optional .AppStatic app_static = 8;</code>
   * @return Whether the appStatic field is set.
   */
  boolean hasAppStatic();
  /**
   * <code>optional .AppStatic app_static = 8;</code>
   * @return The appStatic.
   */
  AppStatic getAppStatic();

  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @return A list containing the experimentVariants.
   */
  List<Long> getExperimentVariantsList();
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @return The count of experimentVariants.
   */
  int getExperimentVariantsCount();
  /**
   * <code>repeated int64 experiment_variants = 9 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The experimentVariants at the given index.
   */
  long getExperimentVariants(int index);
}
