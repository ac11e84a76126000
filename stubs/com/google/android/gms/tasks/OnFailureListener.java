// Stand-in for Google Play services' task listener (not served): called when the task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
