package app.favorites;

import java.security.NoSuchAlgorithmException;

/**
 * Fields only. The volatile ones are seen across threads without locking.
 */
final class FavoriteHolder {

    /** Cloneable marker. */
    volatile Cloneable marker;
    /** Tag value. */
    volatile Byte tag;
    /** Algorithm lookup error. */
    protected NoSuchAlgorithmException algorithmError;
    /** Runnable task. */
    public Runnable task;
}
