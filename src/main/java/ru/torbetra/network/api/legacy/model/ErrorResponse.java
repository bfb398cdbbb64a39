/*
 * Models an error reply from the legacy API as an unchecked exception that carries an error code,
 * a message for the user and a message for developers. The developer message is also passed to the
 * superclass, so getMessage returns it. Two token-rejection codes come with shared ready-made
 * instances. equals and hashCode compare the three strings by value rather than by identity.
 */
package ru.torbetra.network.api.legacy.model;

/**
 * Common stuff for all error responses
 */
@SuppressWarnings("SpellCheckingInspection")
public class ErrorResponse extends RuntimeException {

    public static final String INVALID_INSTALLATION_TOKEN = "InvalidInstallationToken";
    public static final String INVALID_AUTHORIZATION_TOKEN = "InvalidAuthorizationToken";
    public static final String ORDER_DATA_RESTRICTED = "OrderDataRestricted";
    /**
     * Each default is a single shared object. Its stack trace is therefore the one recorded when
     * the class is first initialised, not where it is later thrown.
     */
    public static final ErrorResponse DEFAULT_INSTALLATION_TOKEN_ERROR = new ErrorResponse(ErrorResponse.INVALID_INSTALLATION_TOKEN, "", "");
    public static final ErrorResponse DEFAULT_AUTHORIZATION_TOKEN_ERROR = new ErrorResponse(ErrorResponse.INVALID_AUTHORIZATION_TOKEN, "", "");
    private String errorCode;
    private String userMessage;
    private String developerMessage;

    public ErrorResponse(String errorCode,
                         String userMessage,
                         String developerMessage) {
        super(developerMessage);

        this.errorCode = errorCode;
        this.userMessage = userMessage;
        this.developerMessage = developerMessage;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getUserMessage() {
        return userMessage;
    }

    @SuppressWarnings("checkstyle:NeedBraces")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResponse)) return false;

        ErrorResponse that = (ErrorResponse) o;

        // The error code is dereferenced directly while both messages are compared null-safely, so
        // equality relies on a non-null code. Two responses with the same code and null user
        // messages are equal when their developer messages also match.
        return getErrorCode().equals(that.getErrorCode())
                && (getUserMessage() != null ? getUserMessage().equals(that.getUserMessage()) : that.getUserMessage() == null)
                && (getDeveloperMessage() != null ? getDeveloperMessage().equals(that.getDeveloperMessage()) : that.getDeveloperMessage() == null);
    }

    @Override
    public int hashCode() {
        int result = getErrorCode().hashCode();
        // A null message adds 0. With both messages null, the result is 31 × 31 × the code's hash,
        // that is, 961 times it.
        result = 31 * result + (getUserMessage() != null ? getUserMessage().hashCode() : 0);
        result = 31 * result + (getDeveloperMessage() != null ? getDeveloperMessage().hashCode() : 0);
        return result;
    }
}
