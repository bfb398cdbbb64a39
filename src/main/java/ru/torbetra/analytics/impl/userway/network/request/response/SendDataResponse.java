/*
 * Gson model for the server's reply to both send calls: a result string and an optional error
 * block. The repository treats a result equal to RESULT_SUCCESS as full success. Otherwise the
 * event path looks in the error block for failed ids.
 */
package ru.torbetra.analytics.impl.userway.network.request.response;

import com.google.gson.annotations.SerializedName;

public final class SendDataResponse {

    /**
     * Compared with equals, so the match is exact and case-sensitive.
     */
    public static final String RESULT_SUCCESS = "OK";

    @SerializedName("result")
    private String result;

    @SerializedName("error")
    private SendDataError error;

    public SendDataResponse(String result, SendDataError error) {
        this.result = result;
        this.error = error;
    }

    public SendDataError getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    public void setError(SendDataError error) {
        this.error = error;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SendDataResponse{" +
                "result='" + result + '\'' +
                ", error=" + error +
                '}';
    }
}
