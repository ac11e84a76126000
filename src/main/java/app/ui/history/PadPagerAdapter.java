package app.ui.history;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nstudio.calc.casio.modern.R;

public class PadPagerAdapter extends PagerAdapter {
    private final Fragment fragment;
    /**
     * There is one page per id, so adding a page means adding its view id here.
     */
    private static final int[] PAD_VIEW_IDS = new int[] {R.id.pad_left, R.id.pad_right};
    private Throwable lastError;

    public PadPagerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return PAD_VIEW_IDS.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page is identified by the very view returned from instantiateItem.
        return view == o;
    }

    /**
     * Returns a view already in the fragment's layout, looked up through getView(), rather than
     * inflating one or adding it to container. Position must be 0 or 1.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int vid = PAD_VIEW_IDS[position];
        return fragment.getView().findViewById(vid);
    }
}
