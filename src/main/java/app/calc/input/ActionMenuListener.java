/*
 * Handles clicks in the calculator's Action popup menu by forwarding them to the presenter
 * fragment it was built with. The hyperbolic item goes to the presenter with the item's action
 * view. The engineering-symbol item opens a second prefix menu anchored on the view given at
 * construction. Any other item id returns false, so the popup treats the click as unhandled.
 */
package app.calc.input;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;


import com.nstudio.calc.casio.modern.R;

import java.io.FilterOutputStream;
import java.io.InterruptedIOException;

/**
 * The calculator Action menu listener
 */
public class ActionMenuListener implements PopupMenu.OnMenuItemClickListener {
    private Short pendingValue;
    public IllegalAccessException accessError;
    public Runtime runtime;
    protected BaseCalcFragment presenter;
    /**
     * View the prefix menu pops up from; it is fixed when the listener is built.
     */
    private View anchorView;

    public ActionMenuListener(BaseCalcFragment presenter,
                              View anchor) {
        this.presenter = presenter;
        this.anchorView = anchor;
    }

    private FilterOutputStream createStream() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_hyperbolic_function:
                presenter.clickHyperbolic(item.getActionView());
                return true;

            case R.id.action_eng_symbol:
                // A new prefix listener is built on each click, bound to the same presenter and
                // its activity.
                PrefixMenuListener engSymbolListener = new PrefixMenuListener(presenter.getActivity(), presenter);
                engSymbolListener.showPrefixMenu(anchorView);
                return true;
        }
        return false;
    }

    protected InterruptedIOException createOutput() {
        return null;
    }
}
