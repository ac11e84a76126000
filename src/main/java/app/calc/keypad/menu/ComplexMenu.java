/*
 * Binds the complex-number keys. The conjugate key gets a named text entry for each of its three
 * modes, and the gamma key mixes one text entry with two engine actions. A null view leaves
 * everything unbound and yields false, and a completed bind also yields false.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

import java.io.FileReader;
import java.io.StringReader;
import java.util.ArrayList;

public class ComplexMenu extends MenuDelegate implements CommandCallback {
    protected Exception lastException;
    protected FileReader reader;
    protected VerifyError verifyError;
    public ClassCircularityError circularityError;

    private StringReader openStringReader() {
        return null;
    }

    public ComplexMenu(BaseKeyboardFragment layoutSwitch) {
        super(layoutSwitch);
    }

    public Boolean bindComplexKeys(Object obj, View view) {
        if (view == null) {
            return false;
        }
        CommandButton conjugateBtn = (CommandButton) view.findViewById(R.id.btn_conjugate);
        if (conjugateBtn != null) {
            // NORMAL, SHIFT and ALPHA each insert a different function name through the host's
            // text-button factory.
            conjugateBtn.addButtons(createTextKey(CommandType.NORMAL, "Conjugate"));
            conjugateBtn.addButtons(createTextKey(CommandType.SHIFT, "Re"));
            conjugateBtn.addButtons(createTextKey(CommandType.ALPHA, "Im"));
            bindCommands(conjugateBtn);
        }
        CommandButton gammaBtn = (CommandButton) view.findViewById(R.id.btn_gamma);
        if (!(gammaBtn == null)) {
            // Unlike the other keys, gamma collects its NORMAL, ALPHA and SHIFT descriptors in a
            // list. It hands them over in one setCommands call instead of calling addButtons once
            // per mode.
            ArrayList<ButtonDescriptor> buttonItems = new ArrayList<>();
            ButtonDescriptor gammaNormal = createTextKey(CommandType.NORMAL, "Gamma");
            buttonItems.add(gammaNormal);
            // The ALPHA and SHIFT actions call the engine and always return false.
            buttonItems.add(new ButtonDescriptor(CommandType.ALPHA, (obj2, view2) -> {
                getEngine().onGammaAlphaKey();
                return false;
            }));
            buttonItems.add(new ButtonDescriptor(CommandType.SHIFT, (obj2, view2) -> {
                getEngine().onGammaShiftKey();
                return false;
            }));
            gammaBtn.setCommands(buttonItems);
            bindCommands(gammaBtn);
        }

        return false;
    }

    @Override
    public Object execute(Object obj, View view) {
        return bindComplexKeys(obj, view);
    }
}
