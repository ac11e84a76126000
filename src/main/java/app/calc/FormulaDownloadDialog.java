/*
 * Shows a non-cancelable horizontal progress dialog while one archive of formula images is fetched
 * from Firebase Storage into a temporary zip file, then unpacks it into the app's images folder,
 * the same folder ImageLoader checks before downloading single images. show() configures the
 * dialog, starts downloadFormulas() and only then displays it. The download's listeners run later:
 * they move the progress bar, dismiss the dialog once unzipping succeeds, or put the error text in
 * the message.
 */
package app.calc;

import android.app.ProgressDialog;
import android.content.Context;

import app.codec.NumberCodec;
import app.util3.ZipUtils;

import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class FormulaDownloadDialog extends ProgressDialog {
    private static final String EMPTY = "";
    protected InstantiationException pendingError;
    private UnsatisfiedLinkError lastError;
    public OutputStream output;

    public FormulaDownloadDialog(Context context) {
        super(context);
    }

    /**
     * The path is built from ImageLoader's bucket URL and formulas folder. The listeners run
     * asynchronously after this returns, so any exception thrown here comes from building the
     * reference or creating the temp file, and show() catches it.
     */
    private void downloadFormulas() throws IOException {
        com.google.firebase.storage.StorageReference reference = com.google.firebase.storage.FirebaseStorage
                .getInstance(ImageLoader.storageUrl).getReference().child(ImageLoader.formulasPath)
                .child(NumberCodec.decryptText(EMPTY));
        final File tempFile = File.createTempFile("tmp", ".zip");
        com.google.firebase.storage.FileDownloadTask downloadTest = reference.getFile(tempFile);
        downloadTest.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.storage.FileDownloadTask.TaskSnapshot> task) {
                if (!task.isSuccessful()) {
                    return; // the failure listener below shows why
                }
                try {
                    // Dismissing only after the unzip succeeds keeps the dialog open if extraction
                    // throws; the catch then shows the exception text in its place.
                    unzipImages(tempFile);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    setMessage(e.getLocalizedMessage());
                }
            }
        }).addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Removing the temp file on failure keeps partial downloads from piling up in the
                // cache directory.
                tempFile.delete();
                setMessage(e.getLocalizedMessage());
            }
        }).addOnProgressListener(new com.google.firebase.storage.OnProgressListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(com.google.firebase.storage.FileDownloadTask.TaskSnapshot taskSnapshot) {
                float p = taskSnapshot.getBytesTransferred();
                if (p >= 0) {
                    // set max 90%
                    float max = taskSnapshot.getTotalByteCount();
                    // The download fills at most 90 of the 100 steps. For example, 3,000,000 of
                    // 6,000,000 bytes gives 0.5 × 90 = 45, and 1,350,000 of 3,000,000 gives 40.5,
                    // which the int cast truncates to 40.
                    int percent = (int) (p / max * 90);
                    setProgress(percent);
                }
            }
        });
    }

    private void unzipImages(File tempFile) throws IOException {
        // Extracts into filesDir/images, where ImageLoader looks for cached files by name, so
        // images unpacked here are later shown without another download.
        ZipUtils.unzip(tempFile, new File(getContext().getFilesDir(), "images"));
    }

    @Override
    public void show() {
        setTitle(R.string.download_all_formulas);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        // With both kinds of cancel disabled, this class closes the dialog only through dismiss()
        // after a successful unzip; on failure it stays open showing the error.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // a message set only after show() has no view to show in (the failure's message comes later)
        setMessage("");
        try {
            downloadFormulas();
        } catch (Exception e) {
            e.printStackTrace();
            setMessage(e.getLocalizedMessage());
        }
        // Shown after the download has started, so the message from a synchronous failure is
        // already set when the dialog appears.
        super.show();
    }
}
