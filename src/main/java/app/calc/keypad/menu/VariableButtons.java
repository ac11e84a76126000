/*
 * Wires the eight variable keys of a keypad layout to insert actions on a BaseKeyboardFragment's
 * controller. execute casts its first argument to the fragment and passes it, with the root view,
 * to bindButtons. There each id in ids is paired with the callback at the same index and attached
 * as a NORMAL command, and the button is registered with the fragment; the v and z keys then also
 * get a SHIFT command. Every anonymous callback's execute delegates to its own handle, so the
 * interface method returns handle's Boolean as an Object.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;

import com.nstudio.calc.casio.modern.R;

import java.io.PrintWriter;
import java.nio.LongBuffer;
import reserved.CommandCallback;

/**
 * Handles binding variable keys (x, y, r, s, t, u, v, z) to their callbacks
 */
public class VariableButtons implements CommandCallback {

    /**
     * Returns null and reads no state; getWriter below does the same.
     */
    private Error getError() {
        return null;
    }

    protected PrintWriter getWriter() {
        return null;
    }

    /**
     * Returns Boolean false when rootView is null and true otherwise. The fragment is captured by
     * every callback and getController() runs inside handle, so each press uses whatever
     * controller the fragment returns at press time, not at binding.
     */
    public Object bindButtons(BaseKeyboardFragment fragment, final View rootView)
    {
        if (rootView == null)
            return false;

        // ids[i] must line up with callbacks[i]: index 2 is btn_var_r, and the third callback
        // calls insertVariableR. Both arrays hold eight entries, so every loop index below is
        // valid in both.
        int[] ids =
                {
                        R.id.btn_var_x_2, R.id.btn_var_y_2, R.id.btn_var_r, R.id.btn_var_s,
                        R.id.btn_var_t, R.id.btn_var_u, R.id.btn_var_v, R.id.btn_var_z,
                };

        // Each entry inserts one variable through the controller and returns a fixed false rather
        // than a controller result.
        CommandCallback[] callbacks = new CommandCallback[]{
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableX();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableY();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },

                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableR();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableS();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableT();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableU();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableV();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
                new CommandCallback()
                {
                    public Boolean handle(Object o, View view)
                    {
                        fragment.getController().insertVariableZ();
                        return false;
                    }

                    @Override
                    public Object execute(Object o, View view)
                    {
                        return handle(o, view);
                    }
                },
        };


        // A key whose id is absent from this layout is skipped instead of failing; a view that is
        // found is cast to CommandButton, which throws ClassCastException for any other view type.
        for (int i = 0; i < ids.length; i++) {
            CommandButton b = (CommandButton) rootView.findViewById(ids[i]);
            if (b != null) {
                b.addButtons(new ButtonDescriptor(CommandType.NORMAL, callbacks[i]));
                // The fragment is told about each button only after that button's NORMAL
                // descriptor is attached.
                fragment.setCommandButton(b);
            }
        }

        // v and z also carry a shifted command
        CommandButton button = (CommandButton) rootView.findViewById(R.id.btn_var_v);
        if (button != null)
        {
            // The lookup is repeated here, and v ends up holding a SHIFT descriptor beside the
            // NORMAL one added in the loop.
            button.addButtons(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback()
            {
                public Boolean handle(Object input, View view)
                {
                    // Unlike the NORMAL callbacks, this returns the controller's own Boolean
                    // result instead of a fixed false.
                    return fragment.getController().onShiftVariableV();
                }

                @Override
                public Object execute(Object o, View view)
                {
                    return handle(o, view);
                }
            }));
        }

        CommandButton zButton = (CommandButton) rootView.findViewById(R.id.btn_var_z);
        if (zButton != null)
        {
            // Same as the v case: z gains a SHIFT descriptor that returns onShiftVariableZ's
            // result.
            zButton.addButtons(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback()
            {
                public Boolean handle(Object input, View view)
                {
                    return fragment.getController().onShiftVariableZ();
                }

                @Override
                public Object execute(Object o, View view)
                {
                    return handle(o, view);
                }
            }));
        }

        // Also reached when none of the ids were found, so true only means that rootView was
        // non-null.
        return true;
    }

    @Override
    public Object execute(Object o, View view) {
        // A non-null o of another type throws ClassCastException here; a null o passes the cast
        // and fails only when bindButtons calls the fragment after finding a button.
        return bindButtons((BaseKeyboardFragment) o, view);
    }

    public LongBuffer getBuffer() {
        return null;
    }
}
