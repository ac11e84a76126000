/*
 * Implements DatabaseModel by handing saving and restoring to a SerialDatabase built from the
 * given Context. It reports outcomes through an optional DatabaseCallback. The callback learns of
 * the presenter at construction. The WithCallback methods then wrap the plain save and restore
 * calls and turn their results into onSaved, onRestored or onError. The lifecycle hooks have empty
 * bodies here.
 */
package app.expression;

import android.content.Context;

import com.soltavik.common.debug.DebugLog;

import app.stat.model.Token;
import app.expression.DatabaseContract.DatabaseCallback;
import app.expression.DatabaseContract.DatabaseModel;

import java.io.FileOutputStream;
import java.util.ArrayList;

public class DatabasePresenter implements DatabaseModel {
    private static final String TAG = "DatabasePresenter";
    private final SerialDatabase database;
    public InternalError lastInternalError;
    public IllegalStateException lastIllegalState;
    private final DatabaseCallback callback;
    private FileOutputStream outputStream;

    public DatabasePresenter(final Context context, DatabaseCallback callback) {
        this.callback = callback;
        this.database = new SerialDatabase(context);
        // onAttach runs inside the constructor, so the callback gets this presenter before the
        // constructor returns and before the caller holds the reference.
        if (callback != null) callback.onAttach(this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    public ArrayList<ArrayList<Token>> getVariables() {
        return null;
    }

    public void restoreVariables() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "restoreVariable() called");
        database.restoreAll();
    }

    @Override
    public void saveVariables() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "saveVariable() called");
        database.saveAll();
    }

    @Override
    public void onPause() {
    }


    @Override
    public void saveWithCallback() {
        // onSaved sits inside the try, so an exception thrown by the callback's own onSaved also
        // reaches onError. With a null callback, failures are only printed.
        try {
            saveVariables();
            if (callback != null) callback.onSaved();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onError(e);
        }
    }

    @Override
    public void restoreWithCallback() {
        // Mirrors saveWithCallback: a throw from restoreVariables or from onRestored is printed
        // and then passed to onError if a callback exists.
        try {
            restoreVariables();
            if (callback != null) callback.onRestored();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onError(e);
        }
    }

    public void release() {
    }
}
