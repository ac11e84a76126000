/*
 * Abstract support-library Fragment base that adds a public Double field and four accessor-style
 * methods, each of which returns null whatever the state.
 */
package ui.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private TypeNotPresentException typeError;
    public Double pendingAmount;

    protected StackTraceElement getStackFrame() {
        return null;
    }

    public Iterable getItems() {
        return null;
    }

    protected InternalError getInternalError() {
        return null;
    }

    protected Short getOptionalShort() {
        return null;
    }

}
