/*
 * Plain carrier for a reply whose payload, references and error texts are all passed in the
 * constructor; success is derived from the error code alone, never from the messages.
 */
package ru.torbetra.network.legacy;

public class ServerResponse<T, R> implements BaseServerResponse {

    private T data;

    private R references;

    private String errorCode;

    private String developerMessage;

    private String userMessage;

    public ServerResponse(T data, R references, String errorCode,
            String developerMessage, String userMessage) {
        this.data = data;
        this.references = references;
        this.errorCode = errorCode;
        this.developerMessage = developerMessage;
        this.userMessage = userMessage;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getDeveloperMessage() {
        return developerMessage;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public R getReferences() {
        return references;
    }

    @Override
    public String getUserMessage() {
        return userMessage;
    }

    @Override
    public boolean isSuccess() {
        // A null or empty error code both count as success, so errorCode "" reports true while
        // "E1" reports false.
        return errorCode == null || errorCode.isEmpty();
    }
}
