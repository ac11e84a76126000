/*
 * Wires the category keys of a keypad view. Four keys (linear algebra, number, general and boolean
 * functions) ask the engine to handle the press, pass it the view that was pressed, and return the
 * engine's answer to the button. The other four call the host's setupFromResource with a
 * string-array resource and that same view, then return false. As in the sibling menus, each found
 * button gets its descriptor and is then handed to the host through bindCommands, and missing
 * buttons are skipped.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

import java.math.BigDecimal;
import java.nio.ByteOrder;

public class CategoryMenu extends MenuDelegate implements CommandCallback {
    public UnsupportedClassVersionError versionError;
    protected BigDecimal decimal;
    protected ArrayStoreException storeError;

    private UnknownError getUnknownError() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    protected ClassLoader getLoader() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public CategoryMenu(BaseKeyboardFragment layoutSwitch) {
        super(layoutSwitch);
    }

    /**
     * Returns false straight away for a null parent, so no button is touched. After binding it
     * also returns false, so the result never says whether any key was found; the obj argument is
     * not read.
     */
    public Boolean bindCategoryKeys(Object obj, View viewParent) {
        if (viewParent == null) {
            return false;
        }
        // Linear Algebra
        CommandButton btn = (CommandButton) viewParent.findViewById(R.id.btn_linear_algebra);
        if (!(btn == null)) {
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                // viewh is the view handed in when the descriptor fires, not viewParent, so the
                // engine receives the key that was actually pressed.
                return getEngine().onLinearAlgebraKey(viewh);
            }));
            bindCommands(btn);
        }


        // Number Functions

        btn = (CommandButton) viewParent.findViewById(R.id.btn_number_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                return getEngine().onNumberFunctionsKey(viewh);
            }));
            bindCommands(btn);
        }
        // Normal functions
        btn = (CommandButton) viewParent.findViewById(R.id.btn_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                return getEngine().onFunctionsKey(viewh);
            }));
            bindCommands(btn);
        }
        // Boolean functions
        btn = (CommandButton) viewParent.findViewById(R.id.btn_boolean_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                return getEngine().onBooleanFunctionsKey(viewh);
            }));
            bindCommands(btn);
        }


        // Combinatorial
        btn = (CommandButton) viewParent.findViewById(R.id.btn_combinatorial_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                // host is the fragment field inherited from MenuDelegate and is read at press
                // time. R.array.Combinatorial names the resource the host sets up against the
                // pressed view, and the next three keys follow the same pattern with their own
                // arrays.
                this.host.setupFromResource(R.array.Combinatorial, viewh);
                return false;
            }));
            bindCommands(btn);
        }
        // Special Functions
        btn = (CommandButton) viewParent.findViewById(R.id.btn_special_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                this.host.setupFromResource(R.array.SpecialFunctions, viewh);
                return false;
            }));
            bindCommands(btn);
        }
        // Polynomial Functions
        btn = (CommandButton) viewParent.findViewById(R.id.btn_polynomial_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                this.host.setupFromResource(R.array.Polynomial, viewh);
                return false;
            }));
            bindCommands(btn);
        }
        // Statistics
        btn = (CommandButton) viewParent.findViewById(R.id.btn_statistics_functions);
        if (!(btn == null)) {

            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obh, viewh) -> {
                this.host.setupFromResource(R.array.Statistics, viewh);
                return false;
            }));
            bindCommands(btn);
        }

        return false;
    }

    /**
     * Delegates to bindCategoryKeys with the same arguments and returns its result.
     */
    @Override
    public Object execute(Object obj, View viewParent) {
        return bindCategoryKeys(obj, viewParent);
    }
}
