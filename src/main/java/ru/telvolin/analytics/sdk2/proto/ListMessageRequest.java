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

public final class ListMessageRequest extends GeneratedMessageLite<ListMessageRequest, ListMessageRequest.Builder>
        implements ListMessageRequestOrBuilder {

    private static final ListMessageRequest DEFAULT_INSTANCE;
    public static final int MESSAGE_REQUEST_FIELD_NUMBER = 1;
    private static volatile Parser<ListMessageRequest> PARSER;
    private Internal.ProtobufList<MessageRequest> messageRequest_ = emptyProtobufList();

    private ListMessageRequest() {
    }

    private void addAllMessageRequest(Iterable<? extends MessageRequest> iterable) {
        ensureMessageRequestIsMutable();
        AbstractMessageLite.addAll(iterable, this.messageRequest_);
    }

    private void addMessageRequest(int i, MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.add(i, messageRequest);
    }

    private void addMessageRequest(MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.add(messageRequest);
    }

    private void clearMessageRequest() {
        this.messageRequest_ = emptyProtobufList();
    }

    private void ensureMessageRequestIsMutable() {
        Internal.ProtobufList<MessageRequest> protobufList = this.messageRequest_;
        if (!protobufList.isModifiable()) {
            this.messageRequest_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ListMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListMessageRequest listMessageRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listMessageRequest);
    }

    public static ListMessageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListMessageRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListMessageRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ListMessageRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ListMessageRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ListMessageRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ListMessageRequest parseFrom(InputStream inputStream) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListMessageRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ListMessageRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListMessageRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ListMessageRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListMessageRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ListMessageRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ListMessageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMessageRequest(int i) {
        ensureMessageRequestIsMutable();
        this.messageRequest_.remove(i);
    }

    private void setMessageRequest(int i, MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.set(i, messageRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ListMessageRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"messageRequest_", MessageRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListMessageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessageRequest.class) {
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
    public MessageRequest getMessageRequest(int i) {
        return this.messageRequest_.get(i);
    }

    @Override
    public int getMessageRequestCount() {
        return this.messageRequest_.size();
    }

    @Override
    public List<MessageRequest> getMessageRequestList() {
        return this.messageRequest_;
    }

    public MessageRequestOrBuilder getMessageRequestOrBuilder(int i) {
        return this.messageRequest_.get(i);
    }

    public List<? extends MessageRequestOrBuilder> getMessageRequestOrBuilderList() {
        return this.messageRequest_;
    }

    static {
        ListMessageRequest defaultInstance = new ListMessageRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListMessageRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListMessageRequest, Builder> implements ListMessageRequestOrBuilder {
        private Builder() {
            super(ListMessageRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllMessageRequest(Iterable<? extends MessageRequest> iterable) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).addAllMessageRequest(iterable);
            return this;
        }

        public Builder addMessageRequest(int i, MessageRequest.Builder builder) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).addMessageRequest(i, (MessageRequest) builder.build());
            return this;
        }

        public Builder addMessageRequest(MessageRequest.Builder builder) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).addMessageRequest((MessageRequest) builder.build());
            return this;
        }

        public Builder clearMessageRequest() {
            copyOnWrite();
            ((ListMessageRequest) this.instance).clearMessageRequest();
            return this;
        }

        @Override
        public MessageRequest getMessageRequest(int i) {
            return ((ListMessageRequest) this.instance).getMessageRequest(i);
        }

        @Override
        public int getMessageRequestCount() {
            return ((ListMessageRequest) this.instance).getMessageRequestCount();
        }

        @Override
        public List<MessageRequest> getMessageRequestList() {
            return Collections.unmodifiableList(((ListMessageRequest) this.instance).getMessageRequestList());
        }

        public Builder removeMessageRequest(int i) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).removeMessageRequest(i);
            return this;
        }

        public Builder setMessageRequest(int i, MessageRequest.Builder builder) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).setMessageRequest(i, (MessageRequest) builder.build());
            return this;
        }

        public Builder addMessageRequest(MessageRequest messageRequest) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).addMessageRequest(messageRequest);
            return this;
        }

        public Builder setMessageRequest(int i, MessageRequest messageRequest) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).setMessageRequest(i, messageRequest);
            return this;
        }

        public Builder addMessageRequest(int i, MessageRequest messageRequest) {
            copyOnWrite();
            ((ListMessageRequest) this.instance).addMessageRequest(i, messageRequest);
            return this;
        }
    }
}
