// Stand-in for the Cashfree PG SDK's CFErrorResponse.
package com.cashfree.pg.core.api.utils;

public final class CFErrorResponse {
    private final String message;
    private final String description;

    public CFErrorResponse(String message, String description) {
        this.message = message;
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }
}
