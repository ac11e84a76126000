/*
 * Final class with three methods, one public, one private and one protected, that ignore their
 * arguments and return null. This includes resolveEntry, whose declared return type is the matrix
 * size dialog.
 */
package app.util4;

import app.dialog.MatrixSelectSizeDialog;

import java.security.AlgorithmParameterGenerator;
import java.security.PermissionCollection;
import java.security.Principal;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;

final class PlaceholderFactory {
     public Runnable createTask(AssertionError error, ClassCastException castError) {return null;}
     private MatrixSelectSizeDialog resolveEntry(UnsupportedOperationException error, AlgorithmParameterGenerator generator)
     {return null;}
     protected AbstractCollection collectItems(OffsetDateTime time, ClassCastException castError, PermissionCollection permissions, Principal principal) {return null;}
}
