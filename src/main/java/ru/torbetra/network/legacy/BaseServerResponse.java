/*
 * Common read view of a server reply: payload, references, error details and success flag.
 */
package ru.torbetra.network.legacy;

public interface BaseServerResponse<T, R> {

    T getData();

    String getDeveloperMessage();

    String getErrorCode();

    R getReferences();

    String getUserMessage();

    boolean isSuccess();

}
