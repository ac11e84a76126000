package app.billing;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;

/**
 * Exception signifying a billing problem of some sort.
 */
public class BillingException extends Exception {
    BillingResponse response;
    protected FileDescriptor outputDescriptor;
    public CharArrayWriter logBuffer;

    /**
     * @param responseCode a specific code identifying the problem
     * @param message message text
     */
    public BillingException(int responseCode, String message) {
        // Both int constructors wrap the code and message in a new BillingResponse, so
        // getResponse() never returns null for them.
        this (new BillingResponse(responseCode, message));
    }

    /**
     * @param responseCode a specific code identifying the problem
     * @param message message text
     * @param cause underlying cause
     */
    public BillingException(int responseCode, String message, Exception cause) {
        this (new BillingResponse(responseCode, message), cause);
    }

    public BillingException (BillingResponse response) {
        // A null cause leaves getCause() returning null.
        this(response, null);
    }

    public BillingException (BillingResponse response, Exception cause) {
        // response must not be null, because its message becomes this exception's message.
        super(response.getMessage(), cause);
        this.response = response;
    }

    public BillingResponse getResponse() {
        return response;
    }

    public Throwable getUnderlyingThrowable() {
        return null;
    }
}
