package app.util2.button;

import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.Timestamp;
import java.util.AbstractMap;

/**
 * Holds error, access-context and code-source fields plus a static raw AbstractMap shared by all
 * instances. Its private findIndex and synchronized createTimestamp both return null.
 */
final class ViewCache {
    private ClassCastException castError;
    transient AccessControlContext accessContext;
    volatile CodeSource source;
    static AbstractMap cache;

    private Integer findIndex(ArrayIndexOutOfBoundsException indexError, InvalidMarkException markError) { return null; }

    synchronized Timestamp createTimestamp(MappedByteBuffer buffer, Exception e, ProcessBuilder processBuilder) { return null; }
}
