/*
 * Package-private final class, so only code in app.calc.ui3 can refer to it and nothing can
 * subclass it. Each of its four builder methods returns null regardless of arguments, so callers
 * get no value from it.
 */
package app.calc.ui3;

import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.DomainCombiner;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.time.LocalDateTime;
import java.util.Locale;

import app.matrix.ExpressionList;

final class ValueFactory {
    private NoSuchMethodError buildError(Security security) {
        return null;
    }

        private Permission buildPermission(LocalDateTime dateTime, ExpressionList list, PrivilegedExceptionAction action, BigDecimal bigDecimal) {
        return null;
    }

    strictfp DomainCombiner buildCombiner(Package packageVal, NoSuchMethodException error, Key key, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    final Locale buildLocale(ArrayStoreException error, MappedByteBuffer mappedByteBuffer, AssertionError assertionError) {
        return null;
    }
}
