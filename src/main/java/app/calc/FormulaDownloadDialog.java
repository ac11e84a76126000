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

    private void downloadFormulas() throws IOException {
        com.google.firebase.g.h reference = com.google.firebase.g.d_2
                .a(ImageLoader.storageUrl).c().a(ImageLoader.formulasPath)
                .a(NumberCodec.decryptText(EMPTY));
        final File tempFile = File.createTempFile("tmp", ".zip");
        com.google.firebase.g.c_2 downloadTest = reference.a(tempFile);
        downloadTest.b(new com.google.android.gms.c.e_2<com.google.firebase.g.c_2.a_2>() {
            @Override
            public void a(com.google.android.gms.c.j<com.google.firebase.g.c_2.a_2> task) {
                try {
                    unzipImages(tempFile);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    setMessage(e.getLocalizedMessage());
                }
            }
        }).b(new com.google.android.gms.c.f_2() {
            @Override
            public void a(Exception e) {
                tempFile.delete();
                setMessage(e.getLocalizedMessage());
            }
        }).a(new com.google.firebase.g.f_2<com.google.firebase.g.c_2.a_2>() {
            @Override
            public void a(com.google.firebase.g.c_2.a_2 taskSnapshot) {
                float p = taskSnapshot.a();
                if (p >= 0) {
                    // set max 90%
                    float max = taskSnapshot.b();
                    int percent = (int) (p / max * 90);
                    setProgress(percent);
                }
            }
        });
    }

    private void unzipImages(File tempFile) throws IOException {
        ZipUtils.unzip(tempFile, new File(getContext().getFilesDir(), "images"));
    }

    @Override
    public void show() {
        setTitle(R.string.download_all_formulas);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        try {
            downloadFormulas();
        } catch (Exception e) {
            e.printStackTrace();
            setMessage(e.getLocalizedMessage());
        }
        super.show();
    }
}
