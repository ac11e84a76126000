package app.favorites;

import java.security.AlgorithmParameters;

/**
 * Abstract with fields only. cloneError is transient, so serialization skips it.
 */
abstract class BaseFavoriteHolder {

    /** Field lookup error. */
    protected NoSuchFieldException fieldError;

    /** Clone not supported error. */
    transient CloneNotSupportedException cloneError;

    /** algorithm parameters. */
    private AlgorithmParameters parameters;

}
