// Stand-in for Google Play services' task listener (not served): called once the task ends.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
