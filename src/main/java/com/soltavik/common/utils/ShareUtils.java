/*
 * Starts share choosers. Plain text travels in EXTRA_TEXT. A file travels as a content URI from
 * the app's FileProvider, with its MIME type guessed from the file name.
 */
package com.soltavik.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.net.URLConnection;

public class ShareUtils {

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Shares the file through the app's FileProvider (authority: package name + ".fileprovider"),
     * whose paths must cover the file.
     */
    public static void share(Context context, File file) {
        // FileProvider throws IllegalArgumentException here when its configured paths do not cover
        // the file, before any intent is built.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An unknown extension, e.g. "notes.xyz", gives a null guess, so any type is declared
        // instead.
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
