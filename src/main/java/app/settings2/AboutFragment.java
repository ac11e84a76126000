/*
 * About screen that inflates its own layout, shows the launcher icon and a version label tagged
 * Premium or Free from the license check, and hides the upgrade block for premium users. Taps on
 * the credit and upgrade buttons reach onClick, since this fragment is their listener. onClick
 * logs an analytics event named after the button, then shows the bundled HTML page in a dialog or
 * calls the inherited openActivity. The analytics instance is created in onCreate, which runs
 * before the view and its click listeners exist, so onClick always finds it set.
 */
package app.settings2;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltavik.common.purchase.LicenseChecker;
import com.soltavik.common.utils.StreamReader;
import com.soltavik.common.utils.UiHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nstudio.calc.casio.modern.R;

import java.io.FileWriter;
import java.io.IOException;

import ui.fragment.LaunchFragment;

public class AboutFragment extends LaunchFragment implements View.OnClickListener {
    private FirebaseAnalytics mFirebaseAnalytics;
    public Exception exception;
    public Error error;
    public FileWriter fileWriter;

    /**
     * Builds the fragment with an empty argument Bundle, the same factory shape the settings
     * fragments use.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the bundled about page in a dialog.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showCreditDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AssetManager assetManager = getActivity().getAssets();
        try {
            // The asset is read fully into a string; if it cannot be opened or read, the
            // IOException is printed and no dialog appears.
            String html = StreamReader.readStream(assetManager.open("about.html"));

            WebView view = new WebView(getContext());
            view.getSettings().setJavaScriptEnabled(true);
            // A null base URL makes WebView use about:blank as the page base, so relative links in
            // the HTML have nothing to resolve against.
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            builder.setView(view);
            UiHelper.showDialog(getActivity(), builder.create());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_credit).setOnClickListener(this);
        view.findViewById(R.id.btn_upgrade).setOnClickListener(this);

        ((ImageView) view.findViewById(R.id.icon_launcher)).setImageResource(R.mipmap.ic_launcher);
        ((TextView) view.findViewById(R.id.txt_version)).setText("3.8.5-07-01-2019-21-release" + (LicenseChecker.isPremium(getContext()) ? " Premium" : " Free"));
        // Repeats the license check used for the version label; for premium users the upgrade
        // container is set to GONE, so it takes no layout space.
        if (LicenseChecker.isPremium(getContext())) {
            view.findViewById(R.id.container_upgrade).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    protected StringBuffer createTitleBuffer() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through without effect.
        switch (v.getId()) {
            case R.id.btn_credit:
                mFirebaseAnalytics.logEvent("btn_credit", new Bundle());
                showCreditDialog();
                break;
            case R.id.btn_upgrade:
                mFirebaseAnalytics.logEvent("btn_upgrade", new Bundle());
                openActivity();
                break;
        }
    }
}
