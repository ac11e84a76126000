package app.calc.input;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.base.CalculatorContract;
import app.operator.OperatorElement;
import app.operator.UnitNode;
import app.stat.model.Token;

import com.nstudio.calc.casio.modern.R;

import java.util.Arrays;
import java.util.List;

/**
 * A PopupMenu item click listener for the prefix menu; enters the chosen prefix on the host.
 */
public class PrefixMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * The view that supplies the context for the menu.
     */
    private CalculatorContract.CalculatorView fragment;

    private BaseCalcFragment host;

    private List<UnitNode> prefixes;

    /**
     * Package constructor.
     *
     * @param fragment The view that supplies the context for the menu.
     * @param host The host to which the chosen prefix is added.
     */
    PrefixMenuListener(final CalculatorContract.CalculatorView fragment, final BaseCalcFragment host) {
        this.fragment = fragment;
        this.host = host;
        // The list order sets the order of the menu items. Arrays.asList gives a fixed-size list,
        // so prefixes cannot be added or removed later.
        prefixes = Arrays.asList(
                OperatorElement.createUnit( "m", "10^-3"),
                OperatorElement.createUnit( "\u00b5", "10^-6"),
                OperatorElement.createUnit( "n", "10^-9"),
                OperatorElement.createUnit( "p", "10^-12"),
                OperatorElement.createUnit( "f", "10^-15"),
                OperatorElement.createUnit( "k", "10^3"),
                OperatorElement.createUnit( "M", "10^6"),
                OperatorElement.createUnit( "G", "10^9"),
                OperatorElement.createUnit( "T", "10^12"),
                OperatorElement.createUnit( "P", "10^15"),
                OperatorElement.createUnit( "E", "10^18"));
    }

    private ClassCastException createPrefixError() {
        return null;
    }

    public void showPrefixMenu(View view) {
        // The themed wrapper applies the small popup style to this menu only.
        Context wrapper = new ContextThemeWrapper(fragment.getActivity(), R.style.SmallPopupMenuStyle);
        PopupMenu prefixMenu = new PopupMenu(wrapper, view);
        for(UnitNode prefix: prefixes) {
            // Items are added by title alone, with no ids, so a click can be matched back only
            // through its symbol text.
            prefixMenu.getMenu().add(prefix.getSymbol());
        }
        prefixMenu.setOnMenuItemClickListener(this);
        prefixMenu.show();
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // The first prefix whose symbol equals the item title is inserted, so symbols must stay
        // unique. A title with no match returns false and is left for other handlers.
        for(UnitNode prefix: prefixes) {
            if (prefix.getSymbol().equals(item.getTitle().toString())) {
                host.insertTokens(new Token[]{prefix});
                return true;
            }
        }
        return false;
    }
}
