/*
 * Declares four fields (a shared byte, two errors and a fragment) and no methods, so it does no
 * work.
 */
package app.converter;

import app.dialog.ShowRootsFragment;

public class ErrorState {
    static Byte sharedByte;
    private NoSuchFieldException missingField;
    public NullPointerException lastNullError;
    private ShowRootsFragment pendingTask;
}
