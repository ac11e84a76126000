/*
 * A ResultItem preset to a single string resource, the advertisement text, which the inherited
 * resolveText turns into its display string; the remaining methods return null.
 */
package app.model2;

import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;

public class AdvertisementHolder extends ResultItem {
    protected FileDescriptor descriptor;
    protected ByteArrayInputStream buffer;
    public LinkageError error;
    protected IllegalMonitorStateException state;

    public AdvertisementHolder() {
        // The inherited no-argument constructor leaves the id list empty, so this becomes its only
        // id and getFirstResourceId returns it.
        addResourceId(R.string.advertisement);
    }

    private FileOutputStream openOutput() {
        return null;
    }

    public NoSuchMethodException getFallbackError() {
        return null;
    }
}
