/*
 * Models a server reply as a meta block plus a typed payload, with no setters, so the fields are
 * filled by reflection. The isSuccess method compares meta.status to SUCCESS. Meta.getError
 * exposes only the first entry of the error list.
 */
package ru.torbetra.network.impl.token;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerResponse<T> {

    private Meta meta;
    private T response;

    public Meta getMeta() {
        return meta;
    }

    public T getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return meta.status == Meta.Status.SUCCESS;
    }

    public static class Meta {

        private List<Error> errors;
        private Status      status;

        public Error getError() {
            // Returns null when the list is null or empty. With errors [A, B], the result is A.
            if (errors != null && errors.size() > 0) {
                return errors.get(0);
            }
            return null;
        }

        private enum Status {
            @SerializedName("success") SUCCESS,
            @SerializedName("error") ERROR
        }

        public static class Error {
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
