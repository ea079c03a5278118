package com.syvatix.newcallkisan.coroutines.domain;

/**
 * A failed server call as traceErrorException describes it: the message to show, the HTTP or
 * server code (null when the failure had none, such as a timeout) and the kind of failure.
 */
public class ApiError {

    public enum ErrorStatus {
        NO_CONNECTION,
        BAD_REQUEST,
        UNAUTHORIZED,
        FORBIDDEN,
        NOT_FOUND,
        METHOD_NOT_ALLOWED,
        CONFLICT,
        INTERNAL_SERVER_ERROR,
        TIMEOUT,
        UNKNOWN_ERROR
    }

    private final String message;
    private final Integer code;
    private final ErrorStatus errorStatus;

    public ApiError(String message, Integer code, ErrorStatus errorStatus) {
        this.message = message;
        this.code = code;
        this.errorStatus = errorStatus;
    }

    public ApiError(String message, ErrorStatus errorStatus) {
        this(message, null, errorStatus);
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public ErrorStatus getErrorStatus() {
        return errorStatus;
    }
}
