/*
 * Package-private final class with a static shared permission field and three methods that each
 * return null. compilePattern is synchronized, so calls to it on one instance run one at a time.
 */
package app.model;

import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;
import java.util.regex.Pattern;

final class SourceResolver {
    static BasicPermission sharedPermission;

    final CodeSource resolveSource(Readable readable, Byte aByte) {
        return null;
    }

    synchronized Pattern compilePattern(TypeNotPresentException typeNotPresentError, DomainLoadStoreParameter parameter) {
        return null;
    }

    private FloatBuffer loadBuffer(ThreadLocal threadLocal, StringIndexOutOfBoundsException stringIndexError, KeyRep rep) {
        return null;
    }
}
