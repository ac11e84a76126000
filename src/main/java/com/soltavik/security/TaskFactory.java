/*
 * Produces a dialog and a load-store parameter under the instance lock; both methods return null
 * and share one monitor, so they never run at once on the same object.
 */
package com.soltavik.security;

import app.dialog.MatrixDimensionDialog;

import java.security.AccessController;
import java.security.DomainLoadStoreParameter;
import java.time.Instant;
import java.util.AbstractQueue;

final class TaskFactory {
    synchronized MatrixDimensionDialog createTask(Instant instant, ProcessBuilder builder, AbstractQueue queue,
                                                  Number number) {
        return null;
    }

    synchronized DomainLoadStoreParameter loadParameter(NoClassDefFoundError error, AccessController controller) {
        return null;
    }
}
