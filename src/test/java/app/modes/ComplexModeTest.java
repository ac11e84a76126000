/*
 * Checks Complex mode on the calculator screen: a typed product, its polar form from the function
 * menu, the S⇔D toggle between exact and decimal display, and an engineering prefix picked from a
 * second popup. PRODUCT holds the keys for (2+3i)(1−i)=, where ALPHA then ENG types i.
 */
package app.modes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ComplexModeTest {
    private static final int[] PRODUCT = {R.id.btn_open_parentheses, R.id.btn_two, R.id.btn_add, R.id.btn_three,
            R.id.btn_alpha, R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_open_parentheses, R.id.btn_one,
            R.id.btn_subtract, R.id.btn_alpha, R.id.btn_eng, R.id.btn_closed_parentheses, R.id.btn_equals};

    @Test
    public void productAndItsPolarForm() {
        ModeScreen screen = new ModeScreen().pickMode("Complex").tap(PRODUCT);
        // (2+3i)(1−i) = 2 − 2i + 3i + 3 = 5+i, and S⇔D leaves this plain result unchanged.
        assertEquals("5+i", screen.result());
        assertEquals("5+i", screen.tap(R.id.btn_s_to_d).result());
        screen.tap(R.id.btn_func_list).menuItem(R.id.btn_five);
        // The modulus is √(5²+1²) = √26, and the angle arctan(1/5) is shown in degrees, about
        // 11.31.
        assertEquals("\u221A(26)\u2220(180ArcTan(1/5)/\u03C0)", screen.result());
        assertEquals("5.09901951359\u2220(11.30993247402)", screen.tap(R.id.btn_s_to_d).result());
    }

    /** The menu ends with the base items: the engineering symbol k after 5 is 5000. */
    @Test
    public void engineeringSymbolFromTheMenu() {
        ModeScreen screen = new ModeScreen().pickMode("Complex").tap(R.id.btn_five, R.id.btn_func_list)
                .menuItem(R.id.action_eng_symbol);
        android.widget.PopupMenu prefixes = ShadowPopupMenu.getLatestPopupMenu();
        // Item 5 of the prefix popup must be k; clicking it appends k, so 5k evaluates to 5000.
        assertEquals("k", prefixes.getMenu().getItem(5).getTitle().toString());
        shadowOf(prefixes).getOnMenuItemClickListener().onMenuItemClick(prefixes.getMenu().getItem(5));
        assertEquals("5000", screen.tap(R.id.btn_equals).result());
    }

    @Test
    public void typedPolarConversionGivesThePolarForm() {
        ModeScreen screen = new ModeScreen().pickMode("Complex").tap(R.id.btn_func_list).menuItem(R.id.btn_five);
        screen.tap(R.id.btn_three, R.id.btn_add, R.id.btn_four, R.id.btn_alpha, R.id.btn_eng,
                R.id.btn_closed_parentheses, R.id.btn_equals);
        // 3+4i has modulus √(9+16) = 5 and an angle of arctan(4/3), shown in degrees.
        assertEquals("5\u2220(180ArcTan(4/3)/\u03C0)", screen.result());
    }
}
