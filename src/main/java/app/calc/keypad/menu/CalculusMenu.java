/*
 * Attaches handlers to the calculus keys of a keypad view. Each button found by id gets one
 * descriptor per mode: NORMAL, and SHIFT for some keys. Each descriptor's action calls the
 * matching key method on the engine, which MenuDelegate fetches from the host at the moment of the
 * press. Once its descriptors are added, each button goes to bindCommands, which hands it to the
 * host. Buttons missing from the layout are skipped one by one, so a layout may carry any subset
 * of these keys, and the graph key also depends on a remote config flag.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import app.config.ConfigManager;
import app.config.ConfigProvider;
import reserved.CommandCallback;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

import java.io.ObjectOutputStream;

public class CalculusMenu extends MenuDelegate implements CommandCallback {
    protected VerifyError verifyError;
    private NoSuchMethodException methodError;
    private StackTraceElement stackTrace;

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public CalculusMenu(BaseKeyboardFragment switchLayout) {
        super(switchLayout);
    }

    /**
     * Looks up each button by id on view. There is no null check on view here, so a null view
     * throws a NullPointerException at the first findViewById. The obj argument is not read, and
     * the method returns false whichever buttons were found.
     */
    public Boolean bindCalculusKeys(Object obj, View view) {
        //======== Undefined Integral =================
        CommandButton btn = (CommandButton) view.findViewById(R.id.btn_undefined_integral);
        if ((btn == null)) {
        } else {
            // This action, like most here, discards any engine result and returns false. Only the
            // NORMAL actions of expand, simplify and graph pass the engine's Boolean back to the
            // button.
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                getEngine().onUndefinedIntegralKey();
                return false;
            }));

            bindCommands(btn);
        }
        //======== Derivative =================
        btn = (CommandButton) view.findViewById(R.id.btn_symbolic_derivative);
        if ((btn == null)) {
        } else {
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                getEngine().onSymbolicDerivativeKey();
                return false;
            }));

            btn.addButtons(new ButtonDescriptor(CommandType.SHIFT, (obj2, viewh) -> {
                getEngine().onSymbolicDerivativeShiftKey();
                return false;
            }));
            bindCommands(btn);
        }
        //======== Factor Expression =================
        btn = (CommandButton) view.findViewById(R.id.btn_factor_expr);
        if ((btn == null)) {
        } else {
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                getEngine().onFactorKey();
                return false;
            }));

            btn.addButtons(new ButtonDescriptor(CommandType.SHIFT, (obj2, viewh) -> {
                getEngine().onFactorShiftKey();
                return false;
            }));
            bindCommands(btn);
        }
        //======== Expand Expression =================
        btn = (CommandButton) view.findViewById(R.id.btn_expand);
        if ((btn == null)) {
        } else {
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                return getEngine().onExpandKey();
            }));

            btn.addButtons(new ButtonDescriptor(CommandType.SHIFT, (obj2, viewh) -> {
                getEngine().onExpandShiftKey();
                return false;
            }));
            bindCommands(btn);
        }
        //======== Simplify Expression =================
        btn = (CommandButton) view.findViewById(R.id.btn_simplify);
        if ((btn == null)) {
        } else {
            btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                return getEngine().onSimplifyKey();
            }));
            bindCommands(btn);
        }
        //======== Graph Expression =================
        btn = (CommandButton) view.findViewById(R.id.btn_graph);
        if ((btn == null)) {
        } else {
            // the graph key is bound unless the remote config turns it off
            ConfigProvider configProvider = ConfigManager.getRemoteConfig();
            // With no remote config at all, the key is still bound; when a config is present, the
            // key is bound only if casio_enable_graph reads true. When the flag is false, no
            // descriptor is added and bindCommands is not called, so this class leaves the button
            // without actions.
            if(configProvider == null || configProvider.getBoolean("casio_enable_graph")) {
                btn.addButtons(new ButtonDescriptor(CommandType.NORMAL, (obj2, viewh) -> {
                    return getEngine().onGraphKey();
                }));
                bindCommands(btn);
            }
        }

        return false;
    }

    /**
     * CommandCallback entry point that forwards both arguments unchanged, so callers get the same
     * false result.
     */
    @Override
    public Object execute(Object obj, View view) {
        return bindCalculusKeys(obj, view);
    }
}
