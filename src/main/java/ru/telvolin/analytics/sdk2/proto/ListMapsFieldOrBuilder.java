package ru.telvolin.analytics.sdk2.proto;

/**
 * Read access to a repeated list of {@link MapField} entries.
 */
public interface ListMapsFieldOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.util.List<MapField>
      getMapFieldsListList();
  /**
   * The index must be from 0 to count minus one; otherwise the list throws.
   */
  MapField getMapFieldsList(int index);
  int getMapFieldsListCount();
}
