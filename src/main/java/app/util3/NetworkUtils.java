/*
 * Reports whether the device currently has a connected network, by querying the system
 * connectivity service.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.FileInputStream;
import java.nio.ByteOrder;

public class NetworkUtils {
    /**
     * get current network connected
     *
     * @param context - use for access ConnectivityManager
     * @return true if connected
     */
    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service or no active network both give false. True requires an
        // active network that also reports isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    protected ClassCastException unusedCastError;
    private ClassLoader emptyClassLoader() {
        return null;
    }
    protected FileInputStream unusedInput;
    protected NumberFormatException emptyFormatError() {
        return null;
    }
    private NoSuchMethodError emptyMethodError() {
        return null;
    }
    protected ByteOrder unusedByteOrder;
    public NegativeArraySizeException unusedSizeError;
}
