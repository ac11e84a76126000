/*
 * Extracts each entry of a zip archive into a target directory, creating directories as needed and
 * copying each file entry's bytes with commons-io. Entries are handled in archive order. An entry
 * that resolves outside the target stops extraction with IOException, and entries extracted before
 * it stay on disk. The archive and each entry's streams are closed in finally blocks even when a
 * copy fails.
 */
package app.util3;

import com.soltavik.common.debug.DebugLog;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    private static final String TAG = "ZipUtils";

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipFile zfile = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> zipFileEntry = zfile.entries();
            while (zipFileEntry.hasMoreElements()) {
                ZipEntry entry = zipFileEntry.nextElement();
                if (DebugLog.DEBUG) {
                    DebugLog.log(TAG, "entry = " + entry);
                }
                File file = new File(targetDirectory, entry.getName());
                // Reject entries that would be written outside the target directory
                String targetPath = targetDirectory.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                // Canonical paths resolve .. and symbolic links. With target /data/out, an entry
                // named ../x becomes /data/x and is rejected. Appending the separator stops a
                // sibling such as /data/outx from passing the prefix test, while the equality test
                // accepts an entry that names the target itself.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Entry is outside of the target directory: " + entry.getName());
                }
                // Directory entries only create their path. File entries first create their parent
                // directories, since a file entry can appear before, or without, an entry for its
                // directory.
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    //noinspection ResultOfMethodCallIgnored
                    file.getParentFile().mkdirs();
                    InputStream in = zfile.getInputStream(entry);
                    try {
                        // The output is closed before the input. If the copy fails, both streams
                        // are still closed; an error from closing the output propagates, while the
                        // input is closed quietly.
                        OutputStream out = new FileOutputStream(file);
                        try {
                            IOUtils.copy(in, out);
                        } finally {
                            out.close();
                        }
                    } finally {
                        IOUtils.closeQuietly(in);
                    }
                }
            }
        } finally {
            // Releases the archive's file handle after the last entry, or after the first failure.
            zfile.close();
        }
    }
    protected FileOutputStream emptyOutputStream() {
        return null;
    }
    public BufferOverflowException emptyOverflowError() {
        return null;
    }
    protected TypeNotPresentException unusedTypeError;
}
