// Stand-in for Firebase Storage's reference (not served): a path in a bucket; its download fails.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path + "/" + name);
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(path);
    }
}
