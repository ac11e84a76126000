/*
 * Loads up to two formula images into a FormulaViewHolder. It keeps a file cache under
 * filesDir/images and downloads missing files from Firebase Storage. bindImages turns each item
 * text into a local file name, loadImage sends names ending in "en.png" down the localized path,
 * and both loadLocalized and loadDefault pass a ready file to a callback that displays it with
 * Picasso. A failed localized download falls back to the default name; only a failed default
 * download reaches the caller's failure listener, which shows the error in the holder.
 */
package app.calc;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.calc.keypad.menu.KeyboardInstaller;
import app.codec.NumberCodec;
import app.calc.ui3.FormulaViewHolder;
import app.model2.ResultItem;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

class ImageLoader {
    /**
     * The bucket URL and folder are shared with FormulaDownloadDialog, so the bulk archive and
     * single images come from the same storage location.
     */
    final static String storageUrl = NumberCodec.decryptText("");
    final static String formulasPath = NumberCodec.decryptText("");
    private static final String TAG = "ImageLoader";
    private NumberFormatException unusedError;
    private Context context;
    protected OutputStream unusedOutput;
    protected File unusedFile;
    protected Short unusedShort;

    ImageLoader(Context context) {

        this.context = context;
    }

    /**
     * Each text must contain ".png". The part before the first ".png" goes through
     * NumberCodec.decodeText and ".png" is added back, so "name.png" becomes decodeText("name") +
     * ".png". Anything after the first ".png" is dropped, and a text without it makes substring
     * throw StringIndexOutOfBoundsException.
     */
    private ArrayList<String> toLocalNames(ArrayList<String> texts) {
        ArrayList<String> localeImages = new ArrayList<>();
        for (String text : texts) {
            text = NumberCodec.decodeText(text.substring(0, text.indexOf(".png"))) + ".png";
            localeImages.add(text);
        }
        return localeImages;
    }

    void bindImages(final FormulaViewHolder holder, ResultItem item) {
        ArrayList<String> texts = toLocalNames(item.getTexts());
        // An item without texts leaves the holder's image, progress and error views unchanged.
        if (!texts.isEmpty()) {
            String imageName = texts.get(0);
            loadImage(holder.progressBar, holder.imageView, imageName, new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    holder.errorView.setVisibility(View.VISIBLE);
                    holder.errorView.setText(e.getLocalizedMessage());
                    holder.progressBar.setVisibility(View.GONE);
                }
            });
            // The second image is shown only when there are exactly two names. With one name, or
            // three or more, the second container is hidden and any extra names are ignored.
            if (texts.size() == 2) {
                holder.imageContainer.setVisibility(View.VISIBLE);
                loadImage(holder.secondaryProgressBar, holder.secondaryImageView, texts.get(1), new com.google.android.gms.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        holder.secondaryErrorView.setVisibility(View.VISIBLE);
                        holder.secondaryErrorView.setText(e.getLocalizedMessage());
                        holder.secondaryProgressBar.setVisibility(View.GONE);
                    }
                });
            } else {
                holder.imageContainer.setVisibility(View.GONE);
            }
        }
    }

    private void loadImage(ProgressBar progressBar, ImageView imageView, String imageName, com.google.android.gms.tasks.OnFailureListener failureListener) {
        // Clearing the image first stops a recycled holder from showing the previous item's
        // picture while the new file is fetched.
        imageView.setImageDrawable(null);
        // Runs with a ready file, from cache or after a download. It shows the progress bar again
        // until Picasso reports success or error, both of which hide it.
        KeyboardInstaller<File> onSuccessListener = new KeyboardInstaller<File>() {
            @Override
            public void install(File localFile) {
                try {
                    progressBar.setVisibility(View.VISIBLE);
                    // If the file cannot be decoded, Picasso shows the round error drawable
                    // instead.
                    Picasso.with(context).load(localFile).error(R.drawable.round_error_24).into(imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Only names ending in "en.png" have per-language variants; every other name loads as it
        // is.
        if (imageName.endsWith("en.png")) {// localize
            loadLocalized(progressBar, imageName, onSuccessListener, failureListener);
        } else {
            loadDefault(progressBar, imageName, onSuccessListener, failureListener);
        }
    }

    private void loadLocalized(ProgressBar progressBar, String imageName,
                               final KeyboardInstaller<File> listener,
                               final com.google.android.gms.tasks.OnFailureListener failureListener) {
        String language = Locale.getDefault().getLanguage();
        // Replaces the last six characters, "en.png", with the device language plus ".png". For
        // example, "f_en.png" on a German device becomes "f_de.png", and on an English device the
        // name is unchanged.
        final String localeName = imageName.substring(0, imageName.length() - 6) + language + ".png";
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "localeName = " + localeName);
        }
        final File localFile = new File(context.getFilesDir(), "images/" + localeName);
        // A zero-length file counts as missing, so a leftover empty file is downloaded again.
        if (localFile.exists() && localFile.length() > 0) {
            progressBar.setVisibility(View.GONE);
            listener.install(localFile);
        } else {
            // image not exist
            com.google.firebase.storage.StorageReference reference = com.google.firebase.storage.FirebaseStorage.getInstance(storageUrl).getReference();
            com.google.firebase.storage.StorageReference firebase = reference.child(formulasPath).child(localeName);
            firebase.getFile(localFile).addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.storage.FileDownloadTask.TaskSnapshot> task) {
                    // An unsuccessful task is handled by the failure listener below, not here.
                    if (task.isSuccessful()) listener.install(localFile);
                }
            }).addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Deleting the partial file stops it from counting as cached next time. The
                    // original English name is then tried through loadDefault.
                    localFile.delete();
                    if (DebugLog.DEBUG) {
                        DebugLog.error(TAG, "onFailure: e", e);
                    }
                    if (DebugLog.DEBUG) {
                        DebugLog.debug(TAG, "onFailure: Load locale failed");
                    }
                    loadDefault(progressBar, imageName, listener, failureListener);
                }
            });
        }
    }

    private void loadDefault(ProgressBar progressBar, String imageName, final KeyboardInstaller<File> success, final com.google.android.gms.tasks.OnFailureListener failure) {
        com.google.firebase.storage.StorageReference reference = com.google.firebase.storage.FirebaseStorage.getInstance(storageUrl).getReference();
        final File localFile = new File(context.getFilesDir(), "images/" + imageName);

        // On a cache hit the progress bar is hidden at once; install shows it again only for the
        // short Picasso load.
        if (localFile.exists() && localFile.length() > 0) {
            progressBar.setVisibility(View.GONE);
            success.install(localFile);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            //noinspection ResultOfMethodCallIgnored
            localFile.getParentFile().mkdirs();
            reference.child(formulasPath).child(imageName).getFile(localFile).addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(com.google.firebase.storage.FileDownloadTask.TaskSnapshot taskSnapshot) {
                    success.install(localFile);
                }
            }).addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    // The partial file is removed before the caller's failure listener shows the
                    // message and hides the spinner.
                    localFile.delete();
                    failure.onFailure(e);
                }
            });
        }
    }

    public ClassLoader emptyLoader() {
        return null;
    }
}
