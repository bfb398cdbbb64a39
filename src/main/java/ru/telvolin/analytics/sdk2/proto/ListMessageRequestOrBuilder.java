/*
 * Read access to an ordered list of MessageRequest entries, shared by ListMessageRequest and its
 * Builder.
 */
package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListMessageRequestOrBuilder extends MessageLiteOrBuilder {
    MessageRequest getMessageRequest(int i);

    int getMessageRequestCount();

    List<MessageRequest> getMessageRequestList();
}
