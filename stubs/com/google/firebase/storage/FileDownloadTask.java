// Stand-in for Firebase Storage's download task (not served): it ends in failure, with no bytes moved.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(String path) {
        fail(new IOException("No storage service is reachable: " + path));
    }

    @Override
    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        super.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        super.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        super.addOnFailureListener(listener);
        return this;
    }

    /**
     * The listener is dropped and never called, unlike the library, which reports progress as
     * bytes arrive.
     */
    public FileDownloadTask addOnProgressListener(OnProgressListener<TaskSnapshot> listener) {
        return this;
    }

    public class TaskSnapshot {

        public long getBytesTransferred() {
            return 0;
        }

        public long getTotalByteCount() {
            return 0;
        }
    }
}
