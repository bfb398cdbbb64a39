/*
 * Reads a reply shaped as a meta block plus a response payload and adapts it to the common
 * response view: the payload is the data, the first listed error supplies the code and messages,
 * and the meta status decides success. References are always null.
 */
package ru.torbetra.network.legacy.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.network.legacy.BaseServerResponse;

public class ServerResponse<T> implements BaseServerResponse {

    /**
     * No constructor or setter assigns these, so they come from deserialization; each error and
     * status method reads meta, so a reply without it throws NullPointerException.
     */
    private Meta meta;

    private T response;

    @Override
    public T getData() {
        return response;
    }

    @Override
    public String getDeveloperMessage() {
        // Developer and user messages both return the first error's title; there is no separate
        // developer text.
        if (meta.getError() == null) {
            return null;
        }
        return meta.getError().getTitle();
    }

    @Override
    public String getErrorCode() {
        if (meta.getError() == null) {
            return null;
        }
        return meta.getError().getCode();
    }

    @Override
    public Object getReferences() {
        return null;
    }

    @Override
    public String getUserMessage() {
        if (meta.getError() == null) {
            return null;
        }
        return meta.getError().getTitle();
    }

    @Override
    public boolean isSuccess() {
        // Only an explicit "success" status counts; a missing status stays null and reads as
        // failure.
        return meta.status == Meta.Status.SUCCESS;
    }

    private static class Meta {

        private List<Error> errors;

        private Status status;

        private Error getError() {
            // Null or empty lists mean no error; entries after the first are ignored.
            if (errors != null && errors.size() > 0) {
                return errors.get(0);
            } else {
                return null;
            }
        }

        private enum Status {
            @SerializedName(value = "success")
            SUCCESS,

            @SerializedName(value = "error")
            ERROR
        }

        private static class Error {

            private String code;

            private String title;

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
