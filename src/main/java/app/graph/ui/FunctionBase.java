/*
 * Declares an abstract package-private base with two static fields, a Short and a
 * SecurityPermission, and two methods that return null without reading their arguments.
 */
package app.graph.ui;

import java.security.SecurityPermission;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;
import java.time.OffsetDateTime;

abstract class FunctionBase {
    static Short cachedId;

    static SecurityPermission DEFAULT_PERMISSION;

    private AutoCloseable openPlaceholder(LocalDate date, NullPointerException error) {
        return null;
    }

    protected Signer getSigner(OffsetDateTime offsetDateTime, UnrecoverableEntryException exception, StackOverflowError error) {
        return null;
    }
}
