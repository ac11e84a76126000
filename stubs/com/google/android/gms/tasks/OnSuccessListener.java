// Stand-in for Google Play services' task listener (not served): called when the task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
