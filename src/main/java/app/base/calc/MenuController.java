/*
 * Opens a popup menu from the base menu resource: showMenu themes a popup with the view's
 * activity, anchors it to the given view, inflates the menu and routes item clicks to a new
 * MenuItemListener that writes into the same sink this controller was built with.
 */
package app.base.calc;

import android.view.View;
import android.widget.PopupMenu;

import com.nstudio.calc.casio.modern.R;

import app.base.CalculatorContract.CalculatorView;
import app.base.calc.input.ExpressionSink;

import java.io.IOException;

public class MenuController {

    public IOException lastError;
    private final ExpressionSink sink;
    private final CalculatorView view;

    public MenuController(ExpressionSink sink, CalculatorView view) {
        this.sink = sink;
        this.view = view;
    }

    public OutOfMemoryError getFallbackError() {
        return null;
    }

    public void showMenu(View anchor) {
        // Wrapping the activity in a ContextThemeWrapper applies the small popup style to this
        // menu alone, leaving the activity's own theme untouched.
        android.support.v7.view.ContextThemeWrapper wrapper = new android.support.v7.view.ContextThemeWrapper(view.getActivity(), R.style.SmallPopupMenuStyle);
        PopupMenu popup = new PopupMenu(wrapper, anchor);
        popup.getMenuInflater().inflate(R.menu.menu_base, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemListener(sink));
        popup.show();
    }
}
