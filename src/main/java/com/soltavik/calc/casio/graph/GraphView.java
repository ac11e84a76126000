/*
 * Shows an interactive function graph inside a WebView. The view loads the graph HTML page from
 * the app assets, then drives it by turning each IGraphView call into JavaScript call text and
 * loading it as a javascript: URL. The page reports errors and log messages back through an object
 * registered as AndroidInterface, which shows them as toasts. A flag set when the page finishes
 * loading lets a listener that is registered later still be notified.
 */
package com.soltavik.calc.casio.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import core.graph.IGraphView;
import core.graph.JsCallFormatter;
import core.graph.OnGraphLoadedListener;
import core.graph.model.GraphObserver;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.StreamUtil;

import java.io.InputStream;

@SuppressLint("SetJavaScriptEnabled")
public class GraphView extends WebView implements IGraphView {
    private static final String TAG = "GraphView";
    /**
     * The inlined page is given this base URL so that relative references inside it resolve
     * against the graph asset folder.
     */
    private static final String ASSET_BASE_URL = "file:///android_asset/graph/";
    private static final String JS_PREFIX = "javascript:";

    /**
     * Set only by notifyLoaded. It lets setOnGraphLoadedListener fire at once when the page
     * finished loading before any listener was registered.
     */
    private boolean pageLoaded = false;

    private OnGraphLoadedListener graphLoadedListener;

    public GraphView(Context context) {
        super(context);
        configure();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configure();
    }

    //call function on jsx graph
    private void callFunction(String function, Object... params) {
        // The formatter builds the call text from the function name and the arguments, so how
        // strings and numbers are quoted depends on it.
        function = JsCallFormatter.format(function, params);
        if (DebugLog.DEBUG) DebugLog.log(TAG, "function = " + function);
        loadUrl(JS_PREFIX + function);
    }

    @Override
    public void removeDerivative(String functionName) {
        callFunction("removeDerivative", functionName);
    }

    @Override
    public void removeIntegrate(String functionName) {
        callFunction("removeIntegrate", functionName);
    }

    @Override
    public void removeTangent(String functionName) {
        callFunction("removeTangent", functionName);
    }

    @Override
    public void zoomOut() {
        // zoomIn and zoomOut send the same 1.1 factor for both axes, and only the page function's
        // name sets the direction.
        callFunction("zoomOut", 1.1, 1.1);
    }

    @Override
    public void zoomIn() {
        callFunction("zoomIn", 1.1, 1.1);
    }


    @Override
    public void removeFunction(String functionName) {
        callFunction("removeFunction", functionName);
    }

    @Override
    public void addFunction(String name, String function, Integer lineColor) {
        // Keeps only the low 24 bits of the colour, which drops alpha; for example, 0xFF2196F3
        // becomes "#2196F3". A null colour throws when it is unboxed.
        callFunction("addFunction", name, function, String.format("#%06X", lineColor & 0xFFFFFF));
    }

    @Override
    public void addDerivative(String f_x) {
        callFunction("addDerivative", f_x);
    }

    @Override
    public void addIntegrate(String f_x) {
        callFunction("addIntegrate", f_x);
    }

    @Override
    public void addTangent(String f_x) {
        callFunction("addTangent", f_x);
    }

    @Override
    public void runScript(String script) {
        // Unlike callFunction, runs the script text exactly as given, with no formatting and no
        // debug log.
        loadUrl(JS_PREFIX + script);
    }


    //set up the web view and load the graph page
    private void configure() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(false);
        getSettings().setAppCacheEnabled(false);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before the page is loaded, so page scripts can call error and log as soon as
        // they run.
        addJavascriptInterface(new JSInterface(getContext()), "AndroidInterface");

        pageLoaded = false;
        try {
            InputStream open = getContext().getAssets().open("graph/jsxgraph.html");
            String htmlContent = StreamUtil.readFully(open);
            open.close();
            // The HTML is read fully and passed in as data rather than loaded from its asset URL.
            loadDataWithBaseURL(ASSET_BASE_URL, htmlContent, "text/html", "utf-8", null);
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    notifyLoaded();
                }
            });
        } catch (Exception e) {
            // If the asset cannot be read, no page loads, no client is set and the loaded listener
            // is never called.
            e.printStackTrace();
        }

    }

    private void notifyLoaded() {
        this.pageLoaded = true;
        if (graphLoadedListener != null)
            graphLoadedListener.onGraphLoaded(this);
    }

    @Override
    public void setIndependentZoom(boolean enable) {
        callFunction("setIndependentZoom", enable);
    }

    @Override
    public void resetZoom() {
        callFunction("resetZoom");
    }

    @Override
    public void setGraphObserver(GraphObserver graphObserver) {

    }

    @Override
    public void setOnGraphLoadedListener(OnGraphLoadedListener o) {
        this.graphLoadedListener = o;
        // If the page has already loaded, the new listener is called immediately. In that case a
        // null listener throws.
        if (pageLoaded) o.onGraphLoaded(this);
    }

    /**
     * Both methods are exposed to page scripts, and each shows its text as a short toast using the
     * view's context.
     */
    private static class JSInterface {
        private final Context context;

        JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void error(String error) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void log(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
