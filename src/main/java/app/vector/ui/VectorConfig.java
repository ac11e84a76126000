/*
 * Final package-private holder of transient error and time fields, a public code signer and a
 * protected popup reference. Its three methods each return null for any arguments, so none of them
 * yields a provider, day or comparator.
 */
package app.vector.ui;

import app.dialog.ResultPopup;

import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyStoreException;
import java.security.Provider;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Comparator;

final class VectorConfig {
    transient LinkageError linkError;

    transient LocalTime time;

    protected Provider createProvider(Object o, DigestOutputStream event) {
        return null;
    }

    public CodeSigner signer;

    protected DayOfWeek resolveDay(KeyStoreException elementWriter, NoSuchMethodException e) {
        return null;
    }

    protected ResultPopup store;

    final Comparator createComparator(Exception o) {
        return null;
    }
}
