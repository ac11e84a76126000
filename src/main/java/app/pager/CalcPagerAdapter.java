/*
 * Supplies one calculator preview page per theme to a view pager. The theme list is read once, in
 * the constructor, from ThemeHelper. The page count, each page's fragment and each title are all
 * looked up by position in that list, so positions must stay below its size.
 */
package app.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.ui.ThemeOption;
import app.ui.ThemeHelper;

import java.io.NotActiveException;
import java.io.Writer;
import java.util.ArrayList;

public class CalcPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<ThemeOption> tabs;

    public interface TabListener {
        void onThemeSelected(ThemeOption theme);
        void onUpgradeRequired();
    }

    private TypeNotPresentException restoreError;
    public NotActiveException pageError;
    public Writer pageWriter;
    private NoClassDefFoundError loadError;

    public CalcPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        tabs = ThemeHelper.getThemes(context);
    }

    /**
     * Builds a new fragment from the theme's style id, so the page inflates under that theme.
     */
    @Override
    public Fragment getItem(int position) {
        ThemeOption theme = tabs.get(position);
        int styleId = theme.getStyleId();
        CalcPageFragment fragment = CalcPageFragment.newInstance(styleId, position);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * Starts from the theme's label. The paid check is made by position, not on the ThemeOption
     * itself.
     */
    @Override
    public CharSequence getPageTitle(int p) {
        String title = tabs.get(p).getLabel();
        if (ThemeHelper.isPaidTheme(p)) {
            title = title + "";
        }
        return title;
    }


}
