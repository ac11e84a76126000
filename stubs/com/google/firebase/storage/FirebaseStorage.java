// Stand-in for Firebase Storage (not served): no storage service can be reached from here, so every
// download fails, the way a download without network fails.
package com.google.firebase.storage;

public class FirebaseStorage {

    private final String url;

    private FirebaseStorage(String url) {
        this.url = url;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage("");
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() {
        return new StorageReference(url);
    }
}
