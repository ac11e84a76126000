package com.soltavik.ide.file.asset;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * A file the editor can read and write, wherever it is kept.
 */
public interface FileSource {
    Uri getUri();

    InputStream openInputStream() throws IOException;

    OutputStream openOutputStream() throws IOException;

    Writer openWriter() throws IOException;

    Reader openReader() throws IOException;
}
