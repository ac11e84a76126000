/*
 * Starts CalculatorActivity under Robolectric and drives it only through key ids looked up by
 * name, reading the display's input and output TextViews back. tap clicks each key and then
 * advances the main looper. result polls until the output holds text, because evaluation runs in
 * the background, but it returns at once if old text is still shown, so some tests advance time
 * first. dialogList forces a dialog's RecyclerView through measure and layout so that its rows
 * exist. Tests that change a preference or record a purchase call launch again, so that a new
 * activity sees the change.
 */
package com.nstudio.calc.casio.modern.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.mode.CalcMode;

/**
 * The calculator screen as a user drives it: keys tapped on the launched Activity, the input and
 * result lines of the display read back.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
    /**
     * Replaced on each call to launch; tests that relaunch keep using this field.
     */
    private CalculatorActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    private void tap(String... ids) {
        for (String id : ids) {
            // getIdentifier returns 0 for an unknown name, so nothing is found and assertNotNull
            // fails with the id name as its message.
            View key = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
            assertNotNull(id, key);
            key.performClick();
            // 50 ms of fake time lets work posted by the key run before the next key is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private String input() {
        return ((TextView) activity.findViewById(R.id.display_input)).getText().toString();
    }

    /** The result line once the evaluation (a background task) has shown something. */
    private String result() throws InterruptedException {
        TextView output = activity.findViewById(R.id.display_output);
        // Up to 200 rounds of 25 ms real sleep plus 100 ms fake time. The sleep gives the
        // background task real time, and the idle lets its posted result reach the view. After
        // about 5 s of real time it returns whatever is shown, which may be empty.
        for (int i = 0; i < 200 && output.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return output.getText().toString();
    }

    private String equals() throws InterruptedException {
        tap("btn_equals");
        return result();
    }

    @Test
    public void typedExpressionEvaluates() throws Exception {
        tap("btn_two", "btn_multiply", "btn_open_parentheses", "btn_three", "btn_add", "btn_four",
                "btn_closed_parentheses");
        assertEquals("2\u00D7(3+4)", input());
        assertEquals("14", equals());
    }

    @Test
    public void fractionTurnsDecimalWithStoD() throws Exception {
        tap("btn_one", "btn_divied", "btn_three");
        // The exact result of 1÷3 is first shown as a fraction.
        assertEquals("1/3", equals());
        tap("btn_s_to_d");
        // The output still reads 1/3, so result would return at once. 400 ms of fake time gives
        // S⇔D a chance to replace the text first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Only the leading digits are checked, so the number of 3s shown is left open.
        assertTrue(result(), result().startsWith("0.3333333333"));
    }

    @Test
    public void powersAndExponentsAreDrawnRaised() throws Exception {
        tap("btn_three", "btn_square");
        assertEquals("3\u00B2", input());
        assertEquals("9", equals());
        tap("btn_clear", "btn_one", "btn_divied", "btn_open_parentheses", "btn_four", "btn_exp", "btn_one",
                "btn_two", "btn_closed_parentheses");
        // The input line shows division as ÷, and btn_exp followed by 1 and 2 as ×10 with
        // superscript digits.
        assertEquals("1\u00F7(4\u00D710\u00B9\u00B2)", input());
        equals();
        tap("btn_s_to_d");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("2.5\u00D710\u207B\u00B9\u00B3", result());
    }

    @Test
    public void templatesTakeTheCursorAndTheArrowKeysMoveIt() throws Exception {
        // The fraction template takes 3 in the numerator, down moves to the denominator for 4, and
        // up returns after the 3, so the 1 makes the numerator 31.
        tap("btn_frac", "btn_three", "btn_down", "btn_four", "btn_up", "btn_one");
        assertEquals("31/4", equals());
        // The square root template takes 8 and then 1 as 81, whose root is 9.
        tap("btn_clear", "btn_sqrt", "btn_eight", "btn_one");
        assertEquals("9", equals());
        // From the end of 1+2, two lefts put the cursor after the 1, so 5 gives 15+2. Two rights
        // reach the end again, and 0 gives 15+20.
        tap("btn_clear", "btn_one", "btn_add", "btn_two", "btn_left", "btn_left", "btn_five", "btn_right",
                "btn_right", "btn_zero");
        assertEquals("15+20", input());
    }

    @Test
    public void shiftAndAlphaChangeTheKeys() throws Exception {
        // SHIFT with exp gives π, ALPHA with (-) gives a, and a plain exp adds ×10. Only the start
        // is checked.
        tap("btn_shift", "btn_exp", "btn_alpha", "btn_neg", "btn_exp");
        assertTrue(input(), input().startsWith("\u03C0a\u00D710"));
    }

    @Test
    public void storedVariableAndAnsAreUsed() throws Exception {
        // RCL followed by (-) stores 5 in a. result waits until the store has shown something
        // before the next keys.
        tap("btn_five", "btn_rcl", "btn_neg");
        result();
        tap("btn_clear", "btn_alpha", "btn_neg", "btn_multiply", "btn_two");
        // a × 2 with a = 5.
        assertEquals("10", equals());
        tap("btn_add", "btn_one");
        // An operator typed right after a result continues from Ans.
        assertEquals("Ans+1", input());
        tap("btn_equals");
        // The output still reads 10, so fake time runs before result lets 11 replace it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("11", result());
    }

    @Test
    public void anUnsetVariableIsAskedForThenTheInputEvaluates() throws Exception {
        // ALPHA with tan gives the unset variable f, so equals asks for it in the input line
        // instead of evaluating.
        tap("btn_two", "btn_alpha", "btn_tan", "btn_add", "btn_one", "btn_equals");
        assertEquals("f=?", input());
        tap("btn_three");
        assertEquals("3", input());
        // The typed 3 becomes f's value, 2×3+1 = 7 is shown, and the original input returns.
        assertEquals("7", equals());
        assertEquals("2f+1", input());
        tap("btn_shift", "btn_clear");
    }

    @Test
    public void pickedConstantLandsInTheInput() {
        tap("btn_shift", "btn_seven");
        // SHIFT 7 opens the constants dialog. Its first row is clicked, and only a non-empty input
        // is checked.
        dialogList().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input(), input().length() > 0);
    }

    @Test
    public void storedVariableIsListedInTheVariableSheet() throws Exception {
        tap("btn_one", "btn_two", "btn_rcl", "btn_neg");
        result();
        tap("btn_shift", "btn_rcl");
        // The first row of the sheet lists a with the 12 stored by RCL followed by (-).
        assertEquals("a=12", ((TextView) dialogList().getChildAt(0).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void pickedConversionConvertsTheInput() throws Exception {
        tap("btn_one", "btn_shift", "btn_eight");
        View row = dialogList().getChildAt(0).findViewById(R.id.root);
        // A row with zero height could not take a real tap, so its height is checked before
        // performClick.
        assertTrue(row.getHeight() > 0); // a tap can reach it
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.54", equals());
    }

    /** The first pad's ∫dx runs x from a to b; SHIFT S⇔D (a b/c) shows a result's mixed form. */
    @Test
    public void definiteIntegralAndMixedFraction() throws Exception {
        // Trace: the ∫ template takes x²; SHIFT ) is the separator between fields, with a lower
        // limit of 0 and an upper limit of 3. The integral of x² from 0 to 3 is 27/3 = 9.
        tap("btn_defined_integrate", "btn_alpha", "btn_open_parentheses", "btn_square", "btn_shift",
                "btn_closed_parentheses", "btn_zero", "btn_shift", "btn_closed_parentheses", "btn_three",
                "btn_closed_parentheses");
        assertEquals("9", equals());
        tap("btn_clear", "btn_seven", "btn_divied", "btn_three");
        assertEquals("7/3", equals());
        tap("btn_shift", "btn_s_to_d");
        // 7 = 2×3 + 1, so the mixed form of 7/3 is 2 1/3.
        assertEquals("2 1/3", result());
    }

    /** M+ adds the input's value to m, as the variables sheet lists it. */
    @Test
    public void memoryPlusAddsToM() throws Exception {
        tap("btn_five", "btn_m_plus");
        result();
        tap("btn_clear", "btn_three", "btn_m_plus");
        result();
        tap("btn_shift", "btn_rcl");
        // M+ adds 5 and then 3, so m = 8. m is the seventh row, index 6, of the variables sheet.
        assertEquals("m=8", ((TextView) dialogList().getChildAt(6).findViewById(R.id.value)).getText().toString());
        tap("btn_shift", "btn_clear");
    }

    /** Keyboard style Classic: x⁻¹, OPTN's menu (hyperbolic), SHIFT x (Σ) and CALC do what their keys show. */
    @Test
    public void classicKeysDoWhatTheirLabelsShow() throws Exception {
        // commit writes the keyboard style synchronously before launch builds the new activity.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_keyboard_style),
                        activity.getString(R.string.value_keyboard_classic_display)).commit();
        launch();
        // On the Classic style btn_hyp acts as x⁻¹, so 4 gives 1/4.
        tap("btn_four", "btn_hyp");
        assertEquals("1/4", equals());
        tap("btn_clear", "btn_calc");
        android.widget.PopupMenu options = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // On this style btn_calc opens a PopupMenu. Its listener is called directly with the
        // hyperbolic item, after which sin enters sinh(.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.action_hyperbolic_function));
        tap("btn_sin");
        assertEquals("sinh(", input());
        tap("btn_clear", "btn_shift", "btn_log_n");
        assertEquals("\u03A3(", input());
        // btn_log_n enters x, giving x²+x. btn_defined_integrate acts as CALC and takes the 5
        // typed after it as x, so the result is 25+5 = 30.
        tap("btn_clear", "btn_log_n", "btn_square", "btn_add", "btn_log_n", "btn_defined_integrate", "btn_five");
        assertEquals("30", equals());
    }

    @Test
    public void emptyOrBrokenInputShowsTheError() throws Exception {
        // Equals with nothing typed shows the input_empty text, and 2× with no right operand shows
        // syntax_error.
        assertEquals(activity.getString(R.string.input_empty), equals());
        tap("btn_clear", "btn_two", "btn_multiply");
        assertEquals(activity.getString(R.string.syntax_error), equals());
    }

    /** The list of the latest dialog, laid out so that its rows exist. */
    private static RecyclerView dialogList() {
        // Breadth-first search from the latest dialog's decor view, returning the first
        // RecyclerView it meets.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof RecyclerView) {
                // A RecyclerView creates child rows only during layout, so the list is laid out at
                // 1000 × 3000 px. getChildAt then returns a row at its adapter position while
                // nothing is scrolled, which the index 24 used elsewhere relies on.
                v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1000, 3000);
                return (RecyclerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no list in the dialog");
    }

    @Test
    public void modeListSwitchesTheDisplay() {
        tap("btn_modes");
        // The second row of the modes list is complex mode. Picking it changes getMode and adds
        // ComplexDisplayFragment.
        dialogList().getChildAt(1).findViewById(R.id.root_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalcMode.COMPLEX, activity.getMode());
        assertNotNull(activity.findFragment("ComplexDisplayFragment"));
    }

    @Test
    public void graphKeyPlotsTheInput() {
        tap("btn_two", "btn_graph");
        // Only the started intent is read; GraphActivity itself is not run.
        assertEquals(com.nstudio.calc.casio.modern.graph.GraphActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void equalsRecordsTheTypedExpressionInHistory() throws Exception {
        tap("btn_one", "btn_add", "btn_one");
        assertEquals("2", equals());
        // The entry loaded first from the COMPUTE history is the one just recorded. Its stored
        // input is turned back into text for the comparison.
        app.history2.HistoryEntry entry = new app.history2.HistoryFileManager(activity, app.mode.CalcMode.COMPUTE).loadAll().get(0);
        assertEquals("1+1", app.math.parse.Formatter.toText(entry.getInput()));
    }

    /** Long-presses the result and picks the row of the display's menu titled so. */
    private void pickDisplayMenu(String title) {
        // The long press opens a menu window, and the last of the global window views is taken to
        // be that window.
        activity.findViewById(R.id.display_output).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> windows = android.view.inspector.WindowInspector.getGlobalWindowViews();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the matching text to its row: the first ancestor that has a click listener
        // of its own or whose parent is an AdapterView.
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        // A list row is clicked through performItemClick with its position, as a tap on a list
        // item reports it.
        list.performItemClick(row, list.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultMenuOpensTheExpressionInTheEditor() throws Exception {
        tap("btn_two", "btn_add", "btn_three");
        assertEquals("5", equals());
        pickDisplayMenu("Open in editor");
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.nstudio.calc.casio.modern.programming.ProgramEditorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void copiedResultPastesBack() throws Exception {
        tap("btn_one", "btn_two", "btn_multiply", "btn_three");
        assertEquals("36", equals());
        pickDisplayMenu("Copy as text");
        tap("btn_clear");
        pickDisplayMenu("Paste");
        assertEquals("36", input());
    }

    @Test
    public void exportedResultIsSharedAsAPng() throws Exception {
        tap("btn_two", "btn_add", "btn_three");
        assertEquals("5", equals());
        pickDisplayMenu("Export to image");
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser intent does, so
        // the type is read from the inner one.
        android.content.Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(new java.io.File(activity.getFilesDir(), "images/tmp.png").length() > 0);
    }

    @Test
    public void functionListInsertsThePickedFunctionWhichWorksInX() throws Exception {
        tap("btn_func_list");
        dialogList().getChildAt(0).findViewById(R.id.txt_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Abs(", input());
        tap("btn_clear", "btn_func_list");
        // Row 24 is expected to insert Expand(, which the input check after the typed argument
        // confirms.
        dialogList().getChildAt(24).findViewById(R.id.txt_name).performClick();
        tap("btn_open_parentheses", "btn_alpha", "btn_open_parentheses", "btn_add", "btn_one",
                "btn_closed_parentheses", "btn_square", "btn_closed_parentheses");
        assertEquals("Expand((x+1)\u00B2)", input());
        // (x+1)² expands to x²+2x+1, shown in ascending powers.
        assertEquals("1+2x+x\u00B2", equals());
    }

    /** The second pad's calculus keys (premium: the purchase recorded first) work in x, also with x stored. */
    @Test
    public void calculusKeysWorkInX() throws Exception {
        // Radians are needed for the limit of sin x / x as x goes to 0 to be 1.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.pref_key_angle_unit), "RADIAN").commit();
        // The premium_version purchase is recorded before launch, so the new activity starts with
        // the second pad available.
        com.android.billingclient.api.BillingClient.recordPurchaseForTest(activity,
                new com.android.billingclient.api.Purchase("{\"productId\":\"premium_version\"}", ""));
        launch();
        // 2 followed by RCL and ( stores 2 in x, and the cases then check that x is still treated
        // as a symbol.
        tap("btn_premium_keyboard", "btn_two", "btn_rcl", "btn_open_parentheses", "btn_clear");
        String x = "btn_alpha btn_open_parentheses ", comma = " btn_shift btn_closed_parentheses ";
        // d/dx x³ = 3x²; ∫x² = x³/3; x²−1 = (−1+x)(1+x); (x+1)² = 1+2x+x²; 55 = 1+…+10 and 120 =
        // 1×…×5 show what SHIFT factor and SHIFT expand do over x from 1 to 10 and from 1 to 5;
        // Γ(5) = 4! = 24. A lone ) after d/dx is reported as Non balance bracket.
        String[][] cases = {
                {"3x\u00B2", "btn_symbolic_derivative " + x + "btn_shift btn_square btn_closed_parentheses"},
                {"x\u00B3/3", "btn_undefined_integral " + x + "btn_square btn_closed_parentheses"},
                {"(\u22121+x)\u00D7(1+x)", "btn_factor_expr " + x + "btn_square btn_subtract btn_one btn_closed_parentheses"},
                {"1+2x+x\u00B2", "btn_expand btn_open_parentheses " + x + "btn_add btn_one btn_closed_parentheses btn_square btn_closed_parentheses"},
                {"1", "btn_shift btn_symbolic_derivative btn_sin " + x + "btn_closed_parentheses btn_divied " + x + comma + "btn_zero btn_closed_parentheses"},
                {"55", "btn_shift btn_factor_expr " + x + comma + "btn_one" + comma + "btn_one btn_zero btn_closed_parentheses"},
                {"120", "btn_shift btn_expand " + x + comma + "btn_one" + comma + "btn_five btn_closed_parentheses"},
                {"24", "btn_gamma btn_five btn_closed_parentheses"},
                {"Non balance bracket", "btn_symbolic_derivative btn_closed_parentheses"}};
        for (String[] typed : cases) {
            tap("btn_clear");
            tap(typed[1].split(" +"));
            // The message shows the input line when the result differs from the expected text.
            assertEquals(input(), typed[0], equals());
        }
        tap("btn_shift", "btn_clear");
    }

    /** The second pad's own SHIFT/ALPHA, logic, matrix/vector, variable, complex and category keys (premium). */
    @Test
    public void secondPadKeysWork() throws Exception {
        com.android.billingclient.api.BillingClient.recordPurchaseForTest(activity,
                new com.android.billingclient.api.Purchase("{\"productId\":\"premium_version\"}", ""));
        launch();
        tap("btn_premium_keyboard", "btn_shift2", "btn_symbolic_derivative");
        assertEquals("lim(", input());
        tap("btn_clear", "btn_alpha2", "btn_gamma");
        assertEquals("Beta(", input());
        // fill walks left through the template and replaces its cells from the last: 4, 3, 2, 1.
        // The determinant of rows (1,2) and (3,4) is 1×4 − 2×3 = −2. The vector case fills 6 down
        // to 1 the same way: (1,2,3)·(4,5,6) = 4+10+18 = 32.
        String fill = "btn_left btn_delete btn_four btn_left btn_left btn_delete btn_three btn_left btn_left btn_left"
                + " btn_left btn_delete btn_two btn_left btn_left btn_delete btn_one";
        String[][] cases = {
                {"10", "btn_shift2 btn_symbolic_derivative btn_var_x_2 btn_square btn_add btn_one btn_shift btn_closed_parentheses btn_three btn_closed_parentheses"},
                {"False", "btn_logic_true btn_logic_and btn_logic_false"},
                {"True", "btn_logic_not btn_logic_false"},
                {"False", "btn_logic_true btn_shift2 btn_logic_and btn_logic_true"},
                {"32", "btn_eight btn_alpha2 btn_logic_and btn_two"},
                {"\u22122", "btn_fun_det btn_shift2 btn_matrix_32 btn_closed_parentheses btn_left btn_left " + fill},
                {"32", "btn_vector_13 btn_dot_product btn_vector_13 btn_left btn_delete btn_six btn_left btn_left btn_delete btn_five"
                        + " btn_left btn_left btn_delete btn_four btn_left btn_left btn_left btn_left btn_delete btn_three"
                        + " btn_left btn_left btn_delete btn_two btn_left btn_left btn_delete btn_one"},
                {"3\u22124i", "btn_conjugate btn_three btn_add btn_four btn_alpha2 btn_eng btn_closed_parentheses"}};
        for (String[] typed : cases) {
            tap("btn_clear");
            tap(typed[1].split(" +"));
            assertEquals(input(), typed[0], equals());
        }
        // Both r and s are unset, so each is asked for in turn: r = 2, s = 3, and 2+3 = 5.
        tap("btn_clear", "btn_var_r", "btn_add", "btn_var_s", "btn_equals");
        assertEquals("r=?", input());
        tap("btn_two", "btn_equals");
        assertEquals("s=?", input());
        tap("btn_three");
        assertEquals("5", equals());
        tap("btn_clear", "btn_combinatorial_functions");
        // The second row of the combinatorial list inserts Binomial(, and C(5,2) = 5×4/2 = 10.
        dialogList().getChildAt(1).findViewById(R.id.txt_name).performClick();
        tap("btn_five", "btn_shift", "btn_closed_parentheses", "btn_two", "btn_closed_parentheses");
        assertEquals("Binomial(5,2)", input());
        assertEquals("10", equals());
        tap("btn_linear_algebra");
        assertEquals("Cross", ((TextView) dialogList().getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        tap("btn_shift", "btn_clear");
    }

    @Test
    public void theRightPadAsksFreeUsersToUpgradeAndTheUpgradeEndsUnpaid() {
        tap("pad_right");
        // With no purchase recorded, tapping pad_right shows an AlertDialog. After its positive
        // button and a looper run, PremiumChecker must still report no premium.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!com.soltavik.common.purchase.PremiumChecker.isPremium(activity));
    }

    @Test
    public void backShowsTheExitDialogToFreeUsers() {
        // For a free user back adds ExitAdDialog as a fragment instead of finishing the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.ExitAdDialog));
        assertTrue(!activity.isFinishing());
    }
}
