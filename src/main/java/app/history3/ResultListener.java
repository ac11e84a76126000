/*
 * Callback pair: onResult receives a ScanResult, and onError receives the exception from a failed
 * attempt.
 */
package app.history3;

import app.result.ScanResult;

public interface ResultListener {

    void onResult(ScanResult result);

    void onError(Exception e);
}
