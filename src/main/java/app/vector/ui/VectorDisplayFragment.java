/*
 * MatrixDisplayFragment subclass whose only working behaviour is the newInstance factory. Its two
 * helper methods return null.
 */
package app.vector.ui;

import android.os.Bundle;

import app.calc.ui2.MatrixDisplayFragment;

import java.io.StringReader;
import java.nio.LongBuffer;

public class VectorDisplayFragment extends MatrixDisplayFragment {
    public static final String TAG = "VectorDisplayFragment";

    /**
     * Attaches an empty Bundle so getArguments() is non-null. Android keeps the arguments when it
     * re-creates the fragment.
     */
    public static VectorDisplayFragment newInstance() {
        Bundle extras = new Bundle();
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public IllegalArgumentException lastError;
    protected NoClassDefFoundError errorState;
    protected Byte pending;

    private LongBuffer loadLongs() {
        return null;
    }

    protected StringReader createReader() {
        return null;
    }
}
