/*
 * Shows the current expression and its result, keeping copies of both in two ExpressionList fields
 * so they outlive the views. onViewCreated binds the views, then restores from the saved-instance
 * bundle when one is given and otherwise from SerialDatabase. onSaveInstanceState writes the
 * bundle and onDestroy writes the database, all under getExpressionKey() and getResultKey(). In
 * list-display mode each new calculation gets its own row, and createNewDisplayView rebinds
 * inputDisplay and outputDisplay to that row.
 */
package app.ui.fragment;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import app.calc.display.BaseDisplayFragment;
import app.bundle.BundleStore;
import app.util22.DisplayScrollView;
import app.editor.InputDisplay;
import app.expression.SerialDatabase;
import app.keyboard.CalcEngine;
import app.matrix.ExpressionList;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.util.DisplaySupport;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.ListDisplayView;
import com.nstudio.calc.casio.modern.view.display.OutputDisplayView;

import java.util.List;

public class ComputeDisplayFragment extends BaseDisplayFragment {

    public static final String TAG = "ComputeDisplayFragment";
    /**
     * Null when the layout has no list view; applyTextSize and hide check for that.
     */
    private ListDisplayView listDisplay;
    /**
     * After createNewDisplayView has run, this points at the newest row's output view, not the
     * view found in onViewCreated.
     */
    protected OutputDisplayView outputDisplay;
    /**
     * Final, so restore paths change the contents through replaceWith and replaceWithList instead
     * of reassigning the field.
     */
    protected final ExpressionList expressionState = new ExpressionList();
    protected final ExpressionList resultState = new ExpressionList();

    /**
     * Restore presenter state
     */
    private void restoreState(Bundle savedInstanceState) {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "onRestoreState() called with: savedInstanceState = [" + savedInstanceState + "]");
        }
        // Each key is read only if present, so a bundle holding just the expression leaves
        // resultState as it was. Any exception is printed and swallowed.
        try {
            BundleStore serializer = new BundleStore(getContext());
            if (savedInstanceState.containsKey(getExpressionKey())) {
                List object = serializer.readSerializable(savedInstanceState, getExpressionKey(), List.class, true);
                expressionState.replaceWithList(object);
            }
            if (savedInstanceState.containsKey(getResultKey())) {
                List object = serializer.readSerializable(savedInstanceState, getResultKey(), List.class, true);
                resultState.replaceWithList(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the views are refreshed with whatever was restored even
        // when reading fails.
        getInputView().setExpression(expressionState);
        getOutputDisplay().showValues(resultState);
    }

    /**
     * Restore presenter state from database
     */
    private void restoreFromLocal() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "restoreFromLocal() called");
        }
        // When restoring is disabled in settings, the fields keep their initial contents and the
        // views are not touched.
        if (settings.isRestoreDisabled()) {
            return;
        }
        try {
            SerialDatabase serialDatabase = new SerialDatabase(getContext());
            // If the expression read throws, the result read and all view updates below are
            // skipped; the error is logged only when debug logging is on.
            ExpressionList expressions = serialDatabase.readObject2(getExpressionKey(), ExpressionList.class);
            expressionState.replaceWith(expressions);
            expressions = serialDatabase.readObject2(getResultKey(), ExpressionList.class);
            resultState.replaceWith(expressions);
            getOutputDisplay().showValues(resultState);
            getInputView().setExpression(expressionState);
            // The keyboard receives the same expression and recalculates only when a display
            // controller is attached; without one, only the two views show the restored state.
            if (displayController != null) {
                displayController.getKeyboard().setExpression(expressionState);
                CalcEngine presenter = displayController.getKeyboard().getOutput();
                if (presenter != null) {
                    presenter.recalculate();
                }
            }

        } catch (Exception e) {
            if (DebugLog.enabled) {
                DebugLog.error(TAG, "restoreFromLocal: " + e.getMessage());
            }
        }
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads from it.
     */
    public static ComputeDisplayFragment createInstance() {
        /** Use a factory method to create this fragment. */
        Bundle args = new Bundle();
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "onDestroy() called");
        }
        // Writes under the same keys that restoreFromLocal reads, so those keys must match for
        // state to come back.
        SerialDatabase serialDatabase = new SerialDatabase(getContext());
        serialDatabase.writeObject2(getExpressionKey(), expressionState);
        serialDatabase.writeObject2(getResultKey(), resultState);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compute_display, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before setupDisplay and applyTextSize, which both use these
        // fields.
        outputDisplay = view.findViewById(R.id.display_output);
        listDisplay = view.findViewById(R.id.list_display_view);
        setupDisplay(outputDisplay);
        applyTextSize();
        // A saved bundle wins over the database, so a recreated fragment restores from the bundle
        // and a fresh start restores from storage.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreFromLocal();
        }
    }

    @Override
    public void setExpression(ExpressionList presenter) {
        super.setExpression(presenter);
        // Keeps a new ExpressionList built from the argument rather than the argument itself; this
        // is the state onSaveInstanceState and onDestroy persist.
        expressionState.replaceWith(new ExpressionList(presenter));
    }

    /**
     * Disables the cursor of the given {@link OutputDisplayView} and sets its click listener
     */
    protected void setupDisplay(OutputDisplayView display) {
        // Used for the initial output view and for each new list row, so every output view has no
        // visible cursor and shares displayClickListener.
        display.getCursor().setVisible(false);
        display.setCursorEnable(false);
        display.setOnClickListener(displayClickListener);
    }

    /**
     * Key shared by the bundle and the database; after a change, entries written under the old key
     * are no longer read back.
     */
    protected String getExpressionKey() {
        return "math_display_expression.class";
    }

    /**
     * Result counterpart of getExpressionKey, used by the same four save and restore paths.
     */
    protected String getResultKey() {
        return "math_display_result.class";
    }


    /**
     * Get {@link OutputDisplayView}
     *
     * @return view
     */
    public OutputDisplayView getOutputDisplay() {
        return outputDisplay;
    }

    @Override
    public void showLegacyValue(final ExpressionList mResult) {
        // When isAdded() is false, neither the display nor resultState changes.
        if (!isAdded()) {
            return;
        }
        // Even when the display is null, resultState below is still updated.
        final OutputDisplayView display = getOutputDisplay();
        if (display != null) {
            ViewPropertyAnimator animator;
            Animator.AnimatorListener listener;
            // An empty result fades the display out and clears it only when the fade ends. A
            // non-empty one shows the values as the fade-in starts, so they are visible while
            // alpha rises. Each branch first cancels any running animation so the two fades do not
            // overlap.
            if (mResult.size() == 0) {
                display.animate().cancel();
                animator = display.animate().alpha(0);
                listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        display.showValues(new ExpressionList());
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };
            } else {
                display.animate().cancel();
                animator = display.animate().alpha(1);
                listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        display.showValues(mResult);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };
            }
            animator
                    .setListener(listener)
                    .start();

        }
        // Stores a new list built from mResult rather than mResult itself, for saving.
        resultState.replaceWith(new ExpressionList(mResult));
    }


    @Override
    public void hide() {
        // Acts only in list-display mode on devices that support it. It closes the current entry
        // and opens a new one through createNewDisplayView().
        if (settings.isListDisplayEnabled() && DisplaySupport.supportsListDisplay(getContext())) {
            if (listDisplay == null) return;
            listDisplay.closeCurrentDisplay();
            createNewDisplayView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "onSaveInstanceState() called");
        }
        BundleStore serializer = new BundleStore(getContext());
        // Writes under the keys restoreState checks for.
        serializer.writeSerializable(outState, getExpressionKey(), expressionState);
        serializer.writeSerializable(outState, getResultKey(), resultState);

    }

    @Override
    public void applyTextSize() {
        super.applyTextSize();
        // listDisplay takes precedence; outputDisplay gets pendingAmount only when no list view
        // exists.
        if (listDisplay != null)
            listDisplay.setTextSize(pendingAmount);
        else if (outputDisplay != null)
            outputDisplay.setTextSize(pendingAmount);
    }

    /**
     * Create a new display view, which contains an {@link InputDisplay} and {@link OutputDisplayView}
     *
     * @return true if create view success
     */
    @Override
    public boolean createNewDisplayView() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "createNewDisplayView() called");
        }
        // Returns false and changes nothing unless list display is enabled, supported by the
        // device and present in the layout.
        if (settings.isListDisplayEnabled() && DisplaySupport.supportsListDisplay(getContext())) {
            if (listDisplay == null) return false;
            final View view = listDisplay.addDisplayView();
            // The previous row's input loses its cursor and its output loses the click listener,
            // so only the newest row is active.
            if (inputDisplay != null) {
                inputDisplay.setCursorEnable(false);
            }
            if (outputDisplay != null) {
                outputDisplay.setOnClickListener(null);
            }
            inputDisplay = view.findViewById(R.id.display_input);

            View input2 = view.findViewById(R.id.display_input_scroll_view);
            // The scroll view is attached only when the found view is a DisplayScrollView, so a
            // missing or different view leaves scrolling unset here.
            if (input2 instanceof DisplayScrollView) {
                inputDisplay.setScrollView((DisplayScrollView) input2);
            }

            outputDisplay = view.findViewById(R.id.display_output);
            setupDisplay(outputDisplay);
            // Removes itself on the first layout pass, so scrollToEnd runs once after the new row
            // has been measured. API levels below 16 only have the older
            // removeGlobalOnLayoutListener name.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    scrollToEnd();
                }
            });
            return true;
        } else {
            return false;
        }
    }
}
