/*
 * Declares the two interfaces that connect saving and restoring to a listener: DatabaseModel is
 * the storage side and DatabaseCallback receives the attach, success and error events. The
 * enclosing class itself only holds two exception fields.
 */
package app.expression;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.stat.model.Token;

public class DatabaseContract {
    protected ClassCircularityError circularityError;
    private UnsupportedEncodingException encodingError;

    public interface DatabaseCallback {
        void onAttach(DatabaseModel database);

        void onError(Exception ex);

        void onSaved();

        void onRestored();
    }

    /**
     * serialize some object to file and restore them
     */
    public interface DatabaseModel {

        void saveVariables();

        void onPause();

        void onResume();

        ArrayList<ArrayList<Token>> getVariables();

        void restoreVariables();

        void onDestroy();

        /**
         * The callback variants pair a plain save or restore with a DatabaseCallback notification
         * on success or failure.
         */
        void saveWithCallback();

        void restoreWithCallback();
    }
}
