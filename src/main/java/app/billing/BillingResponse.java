package app.billing;

/**
 * A billing service's answer: its response code and a message telling what it means.
 */
public class BillingResponse {
    private final int code;
    private final String message;

    public BillingResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
