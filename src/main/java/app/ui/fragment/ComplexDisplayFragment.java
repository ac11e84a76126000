/*
 * Variant of ComputeDisplayFragment with its own tag and factory. It inherits all display, saving
 * and restoring behaviour, including the same storage keys.
 */
package app.ui.fragment;

import android.os.Bundle;

public class ComplexDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG = "ComplexDisplayFragment";
    protected Void placeholder;

    public static ComplexDisplayFragment newInstance() {
        /** Use a factory method to create this fragment. */
        Bundle args = new Bundle();
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected ProcessBuilder spareBuilder;
}
