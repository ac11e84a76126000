/*
 * Adjusts the converter screen's options menu. tintMenuIcons colours every item icon with the
 * theme's primary text colour. The instance methods work on a menu stored through setMenu: they
 * show the refresh-rates and disclaimer items only for the special page that FragmentLoader
 * reports, and they switch the favourites item title. Instance methods do nothing until setMenu
 * has been given a non-null menu.
 */
package app.converter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.soltavik.common.theme.ThemeHelper;
import com.nstudio.calc.casio.modern.R;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;

public class MenuHelper {
    protected OutputStreamWriter osw;
    public Integer lastValue;
    private Menu menu;
    protected CharArrayWriter charArrayWriter;
    public BufferedWriter bufferedWriter;

    public static void tintMenuIcons(Context context, Menu menu) {
        if (menu == null) return;

        // The theme attribute is resolved to a colour state list; when none is found, no icon is
        // tinted.
        int iconColorRes = android.R.attr.textColorPrimary;
        ColorStateList colorStateList = ThemeHelper.getColorStateList(context, iconColorRes);
        if (colorStateList == null) return;

        // tint menu icons
        for (int j = 0; j < menu.size(); j++) {
            // Only the default colour is applied, so each icon gets one fixed tint rather than
            // colours that change with state.
            int iconColor = colorStateList.getDefaultColor();
            MenuItem item = menu.getItem(j);
            Drawable icon = item.getIcon();
            // Items without an icon are skipped.
            if (icon != null) {
                DrawableCompat.setTint(icon, iconColor);
            }
        }
    }

    private void hideItem(MenuItem item) {
        if (item != null) item.setVisible(false);
    }

    private void showItem(MenuItem item) {
        if (item != null) item.setVisible(true);
    }

    protected IllegalArgumentException getIllegalArgumentException() {
        return null;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public void updateForFragment(FragmentLoader fragmentLoader) {
        if (menu == null) return;
        // The refresh and disclaimer items show only for a MultiplyOperation page and are hidden
        // for all others. A null findItem result is ignored by showItem and hideItem.
        if (fragmentLoader.isSpecialFragment()) {
            showItem(menu.findItem(R.id.action_refresh_rates));
            showItem(menu.findItem(R.id.action_disclaimer));
        } else {
            hideItem(menu.findItem(R.id.action_refresh_rates));
            hideItem(menu.findItem(R.id.action_disclaimer));
        }
    }

    public void setFavoriteTitle(boolean favorite) {
        if (menu == null) return;
        // The title names the next action: remove when the pair is already a favourite, add
        // otherwise. findItem's result is used without a null check, so the action_add_favorites
        // item must be in the menu.
        if (favorite) {
            MenuItem item = menu.findItem(R.id.action_add_favorites);
            item.setTitle(R.string.action_remove_favorites);
        } else {
            MenuItem item = menu.findItem(R.id.action_add_favorites);
            item.setTitle(R.string.action_add_favorites);
        }

    }

    private OutOfMemoryError getOutOfMemoryError() {
        return null;
    }
}
