/*
 * Exposes one file from the app's assets as a read-only FileSource. Input streams come from
 * AssetManager.open on the path given at construction. openReader wraps a fresh stream, decoding
 * it with the platform default charset. The two write methods throw UnsupportedOperationException,
 * and getUri returns null.
 */
package com.soltavik.ide.file.asset;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.InvalidMarkException;

public class AssetFileSource implements FileSource {
    public Throwable lastError;
    private InternalError cachedError;
    private NullPointerException cachedKey;
    public InvalidMarkException mark;
    private final String assetPath;
    private final AssetManager assets;

    public AssetFileSource(AssetManager assets, String assetPath) {
        this.assets = assets;
        this.assetPath = assetPath;
    }

    private InternalError createCacheError() {
        return null;
    }

    private String resolveAssetPath() {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // Every call opens a new stream, which the caller must close.
        return assets.open(assetPath);
    }

    @Override
    public OutputStream openOutputStream() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Writer openWriter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Reader openReader() throws IOException {
        // Closing the returned reader also closes the asset stream it wraps.
        return new InputStreamReader(openInputStream());
    }
}
