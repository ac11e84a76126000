/*
 * Package-private final class holding a few fields of mixed types and two strictfp methods. As
 * shown, both methods return null and do not read their arguments.
 */
package app.security;

import app.dialog.FunctionsDialog;
import app.dialog.ShowRootsFragment;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPairGenerator;
import java.util.ArrayList;

final class ConfigHolder {

    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    volatile IllegalArgumentException lastError;

    public ShowRootsFragment handler;

    protected Compiler compiler;

	/**
	 * Static, so one value is shared by every instance.
	 */
	static CharSequence label;

    strictfp IllegalStateException
	combineErrors(BufferOverflowException overflow, ReadOnlyBufferException readOnly) { return null; }

    strictfp ArrayList generateKeys(KeyPairGenerator gen, FunctionsDialog listener) {
        return null;
    }

}
