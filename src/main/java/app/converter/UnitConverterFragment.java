/*
 * Abstract converter page that links two unit spinners, a display fragment and a keypad for one
 * category. On view creation it attaches the display and keyboard children and binds the spinners.
 * It then picks the starting units from values handed over by FragmentLoader, from saved
 * preferences or from category defaults, and selects them in the spinners. Unit changes refresh
 * the symbol labels, the favourites menu title and the key handler's units. onPause writes the
 * units to preferences, and onStart types a starting value into the display. Subclasses supply the
 * value conversions.
 */
package app.converter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;

import app.keyboard.CalcEngine;
import app.keyboard.SimpleKeyboardFragment;
import app.mode.ModeRegistry;
import app.model.Category;
import app.model.Unit;
import app.converter.data.model.UnitSide;
import app.prefs.PrefUtils;

import java.math.BigDecimal;

public abstract class UnitConverterFragment extends CategoryFragment {
    /**
     * Bundle keys for the two units and the starting value, shared by onSaveInstanceState and
     * restoreState.
     */
    private static final String SOURCE_UNIT_KEY = "KEY_SOURCE_UNIT_INFO";
    private static final String TARGET_UNIT_KEY = "KEY_TARGET_UNIT_INFO";
    private static final String INITIAL_SOURCE_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";

    private ConverterCalculator keyboard;
    private String initialSourceValue;
    private Unit sourceUnit;
    /**
     * Codes last shown in the symbol labels, compared by hasSourceUnitChanged and
     * hasTargetUnitChanged. They start empty, so the first update with a non-empty unit code
     * refreshes the label.
     */
    private String sourceUnitCode = "";
    private String targetUnitCode = "";
    private Unit targetUnit;
    private String savedTargetUnitCode;
    /**
     * initSourceUnit uses this as a unit code for looking up the source unit. While it or
     * savedTargetUnitCode is set, loadSourceValue does not read the saved value.
     */
    private String pendingSourceValue;
    /**
     * Value queued by loadSourceValue; onStart types it into the display once and then clears it.
     */
    private String initialValue;

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Units from the bundle replace any set before recreation. The starting value falls back
        // to the current field when the bundle lacks it.
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            targetUnit = (Unit) savedInstanceState.getSerializable(TARGET_UNIT_KEY);
            sourceUnit = (Unit) savedInstanceState.getSerializable(SOURCE_UNIT_KEY);
            initialSourceValue = savedInstanceState.getString(INITIAL_SOURCE_VALUE_KEY, initialSourceValue);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_converter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. super resolves category; setupFragments creates the keyboard that the
        // unit-change callbacks use; bindViews assigns fromSpinner and toSpinner for the update
        // calls. initUnits must choose both units before the spinners select them, since
        // setSpinnerSelection reads the unit's position.
        setupFragments();
        bindViews(view);
        setupSpinners(view);
        initUnits(category);
        updateFromSpinner();
        updateToSpinner();
    }

    protected void setSpinnerSelection(Spinner spinner, Unit unit) {
        // Selects by the unit's stored position, so that position must match the unit's index in
        // the category list that backs the adapter.
        spinner.setSelection(unit.getPosition(), true);
    }

    /**
     * Priority is the handed-in code, then the code saved in preferences for this category, then
     * the first unit. If the lookup leaves the source unit null, the first unit is used. When
     * neither code exists, a unit restored from the bundle is kept.
     */
    protected void initSourceUnit(Category category) {
        String sourceUnitCode = null;
        if (pendingSourceValue != null) {
            sourceUnitCode = pendingSourceValue;
            setSourceUnit(category.findUnit(sourceUnitCode));
        } else {
            Context context = getContext();
            if (context != null) {
                sourceUnitCode = PrefUtils.getString(context, getSourceUnitKey());
            }
            if (sourceUnitCode != null) {
                setSourceUnit(category.findUnit(sourceUnitCode));
            }
        }
        if (getSourceUnit() == null) {
            setSourceUnit(category.getUnits().get(0));
        }
    }

    @Override
    public void onSourceUnitChanged(Unit newSourceUnit) {
        // keyboard is created in setupFragments, so this must not run before onViewCreated. The
        // key handler gets the new unit only when it is a ConverterFragment.
        this.sourceUnit = newSourceUnit;
        updateSourceSymbol();
        CalcEngine adapter = keyboard.getKeyboard().getOutput();
        if (adapter instanceof ConverterFragment) {
            ((ConverterFragment) adapter).setFromCurrency(newSourceUnit);
        }
    }

    protected void updateFromSpinner() {
        setSpinnerSelection(fromSpinner, sourceUnit);
    }

    public void updateTargetSymbol() {
        // Does nothing when the code already shown matches. Otherwise it refreshes the label,
        // records the code and sets the favourites title for the current pair. Both units must be
        // non-null, and an attached host must be a UnitConverterActivity for the cast below.
        if (hasTargetUnitChanged()) {
            Context context = getContext();
            if (context != null) {
                String symbolText = targetUnit.getSymbolText(context);
                setTextViewText(R.id.txt_target_symbol, symbolText);
            }

            // The code is recorded even when there is no context, so the label is not retried
            // until the unit changes again.
            targetUnitCode = targetUnit.getCode();

            boolean fav = manager.contains(getCategoryCode(),
                    getSourceUnit().getCode(),
                    getTargetUnit().getCode());

            UnitConverterActivity activity = (UnitConverterActivity) getActivity();
            if (activity != null)
                activity.getMenuHelper().setFavoriteTitle(fav);
        }
    }

    protected void updateToSpinner() {
        setSpinnerSelection(toSpinner, targetUnit);
    }

    /**
     * Swaps only the two fields and the spinner selections; labels and the key handler are not
     * updated directly here.
     */
    public void swapUnits() {
        Unit tempUnit = sourceUnit;
        sourceUnit = targetUnit;
        targetUnit = tempUnit;
        updateFromSpinner();
        updateToSpinner();
    }

    public void updateSourceSymbol() {
        // Source-side counterpart of updateTargetSymbol, with the same skip-when-unchanged check
        // and favourites refresh.
        if (hasSourceUnitChanged()) {
            Context context = getContext();
            if (context != null) {
                String symbolText = sourceUnit.getSymbolText(context);
                setTextViewText(R.id.txt_src_symbol, symbolText);
            }

            sourceUnitCode = sourceUnit.getCode();

            boolean fav = manager.contains(getCategoryCode(),
                    getSourceUnit().getCode(),
                    getTargetUnit().getCode());

            UnitConverterActivity activity = (UnitConverterActivity) getActivity();
            if (activity != null)
                activity.getMenuHelper().setFavoriteTitle(fav);

        }
    }

    protected abstract BigDecimal toSourceValue(Context context, BigDecimal value);

    /**
     * Priority is the handed-in savedTargetUnitCode, then the code in preferences, then the
     * category hint. If there is still no unit, the second unit is used, or the first when there
     * is only one. Example: with units [m, km, cm], no saved code and no hint, the source defaults
     * to m and the target to km.
     */
    protected void initTargetUnit(Category category) {
        String targetUnitCode = null;
        if (savedTargetUnitCode != null) {
            targetUnitCode = savedTargetUnitCode;
            targetUnit = category.findUnit(targetUnitCode);
        } else {
            Context context = getContext();
            if (context != null) {
                targetUnitCode = PrefUtils.getString(context, getTargetUnitKey());
            }
            // The hint is used only when preferences hold no code. A stored code whose lookup
            // yields null goes straight to the index fallback below, skipping the hint.
            if (targetUnitCode == null) {
                if (category.getHint() != null) {
                    targetUnitCode = category.getHint();
                    targetUnit = category.findUnit(targetUnitCode);
                }
            } else {
                targetUnit = category.findUnit(targetUnitCode);
            }
        }
        if (targetUnit != null) return;

        if (category.getUnits().size() > 1) {
            targetUnit = category.getUnits().get(1);
        } else {
            targetUnit = category.getUnits().get(0);
        }
    }

    @Override
    public void onTargetUnitChanged(Unit newTargetUnit) {
        // Target-side counterpart of onSourceUnitChanged, passing the unit to the key handler's
        // setToCurrency.
        this.targetUnit = newTargetUnit;
        updateTargetSymbol();
        CalcEngine adapter = keyboard.getKeyboard().getOutput();
        if (adapter instanceof ConverterFragment) {
            ((ConverterFragment) adapter).setToCurrency(newTargetUnit);
        }
    }

    protected abstract BigDecimal toTargetValue(Context context, BigDecimal value);

    protected void initUnits(Category category) {
        // With no units, neither side is chosen and no starting value is queued.
        int totalUnit = category.getUnits().size();
        if (totalUnit == 0) return;
        initSourceUnit(category);
        initTargetUnit(category);
        loadSourceValue();
    }

    public void setSourceUnit(Unit sourceUnit) {
        this.sourceUnit = sourceUnit;
    }

    private boolean hasTargetUnitChanged() {
        // targetUnit must be non-null here; a null unit throws NullPointerException.
        return !targetUnitCode.equals(targetUnit.getCode());
    }

    public void setPendingSourceValue(String pendingSourceValue) {
        this.pendingSourceValue = pendingSourceValue;
    }

    protected void bindViews(View view) {
        fromSpinner = view.findViewById(R.id.from_units_spinner);
        toSpinner = view.findViewById(R.id.to_units_spinner);
        // The swap button is found through findView, which by this point searches the root view
        // stored in super.onViewCreated.
        View viewById = findView(R.id.btn_swap_unit);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapUnits();
            }
        });
    }


    private void setTextViewText(int id, String text) {
        // Lookup and cast failures, such as an id that is not a TextView, are swallowed, so a
        // label update cannot interrupt a unit change.
        try {
            TextView textView = findView(id);
            if (textView != null) {
                textView.setText(text);
            }
        } catch (Exception ignored) {
        }
    }

    public void setTargetUnit(Unit targetUnit) {
        this.targetUnit = targetUnit;
    }

    private void setupSpinner(View view, int id, UnitSide unitType) {
        Spinner spinner = view.findViewById(id);
        // Each spinner gets its own adapter over the category's units, told which side it serves
        // so it can mark that side's unit. The listener is given this fragment and the same side.
        spinner.setAdapter(new UnitSpinnerAdapter(getContext(), getCategory(), this, unitType));
        CurrencySelectionListener listener = new CurrencySelectionListener(this, unitType);
        spinner.setOnItemSelectedListener(listener);
    }

    public void setSavedTargetUnitCode(String savedTargetUnitCode) {
        this.savedTargetUnitCode = savedTargetUnitCode;
    }

    @Override
    public Unit getSourceUnit() {
        return sourceUnit;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SOURCE_UNIT_KEY, sourceUnit);
        outState.putSerializable(TARGET_UNIT_KEY, targetUnit);
        outState.putString(INITIAL_SOURCE_VALUE_KEY, initialSourceValue);
    }

    public void setInitialSourceValue(String initialSourceValue) {
        this.initialSourceValue = initialSourceValue;
    }

    @Override
    public Unit getTargetUnit() {
        return targetUnit;
    }

    private void setupFragments() {
        // reuse the display fragment if it is already attached
        ConverterDisplayFragment displayFragment = (ConverterDisplayFragment) getChildFragmentManager().findFragmentByTag(ConverterDisplayFragment.TAG);
        if (displayFragment == null) {
            displayFragment = ConverterDisplayFragment.newInstance();
        }
        // commitNow applies the replacement at once, so the display is attached before
        // ConverterCalculator is built below.
        getChildFragmentManager().beginTransaction().replace(R.id.container_display, displayFragment, ConverterDisplayFragment.TAG).commitNow();

        // A new keyboard fragment is created on every call; replacing by container id swaps out
        // any previous one.
        SimpleKeyboardFragment keyboardFragment = SimpleKeyboardFragment.newInstance(true);
        keyboardFragment.setMode(ModeRegistry.unitConverter);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_keyboard, keyboardFragment, "SimpleKeyboardFragment");
        fragmentTransaction.commitNow();

        keyboard = new ConverterCalculator((AppCompatActivity) getActivity(), displayFragment, keyboardFragment);
        // The page's key handler (as the calculator screen's mode handler): the keypad types into it.
        ConverterFragment handler = new ConverterFragment();
        handler.showResult(keyboard);
        keyboardFragment.insertItem(handler);
    }

    private String getSourceUnitKey() {
        // Preference keys are per category: a category code abc gives uc.sourceUnit.abc, so each
        // page keeps its own units and value.
        return "uc.sourceUnit." + category.getCode();
    }

    private String getSourceValueKey() {
        return "uc.sourceValue." + category.getCode();
    }

    private String getTargetUnitKey() {
        return "uc.targetUnit." + category.getCode();
    }

    private boolean hasSourceUnitChanged() {
        return !sourceUnitCode.equals(sourceUnit.getCode());
    }

    @Override
    public void onPause() {
        if (getContext() != null) {
            // Both units must be non-null here; initUnits ensures this for a category that has
            // units.
            PrefUtils.putString(getContext(), getSourceUnitKey(), sourceUnit.getCode());
            PrefUtils.putString(getContext(), getTargetUnitKey(), targetUnit.getCode());
        }
        super.onPause();
    }

    /** The value is typed into the display once the display's view exists (onStart). */
    private void loadSourceValue() {
        // A non-blank handed-in value wins. Otherwise the value saved for this category is used,
        // but only when no source or target code was handed in.
        if (initialSourceValue != null && !initialSourceValue.trim().isEmpty()) {
            initialValue = this.initialSourceValue;
        } else {
            if (pendingSourceValue == null && savedTargetUnitCode == null) {
                initialValue = PrefUtils.getString(getContext(), getSourceValueKey());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing after typing keeps a later onStart from typing the value again; a null value is
        // skipped.
        if (initialValue != null) keyboard.evaluateInput(initialValue, null);
        initialValue = null;
    }

    /**
     * The category a page falls back to when a unit of another family turns up.
     */
    protected Category getDefaultUnit() {
        return getCategory();
    }

    protected Unit getFallbackUnit() {
        // The category's first unit; the error handlers below reset a side to it.
        return getCategory().getUnits().get(0);
    }

    protected Context getConversionContext() {
        return getContext();
    }

    protected void showSourceUnitError(Context context) {
        // Shows the cannot-convert toast, then moves the source to the fallback unit through
        // onSourceUnitChanged, which also refreshes the label and the key handler.
        PrefUtils.showToastResource(context, R.string.msg_cannot_convert);
        onSourceUnitChanged(getFallbackUnit());
    }

    protected void showTargetUnitError(Context context) {
        PrefUtils.showToastResource(context, R.string.msg_cannot_convert);
        onTargetUnitChanged(getFallbackUnit());
    }

    private void setupSpinners(View view) {
        setupSpinner(view, R.id.from_units_spinner, UnitSide.SOURCE);
        setupSpinner(view, R.id.to_units_spinner, UnitSide.TARGET);
    }
}
