/*
 * Persists calculator values with Java object serialization, one file per value, under a vars
 * folder in the app's private files directory. saveAll takes the current values from static
 * holders (VariableStore, MatrixFactory, VectorVariables, StatTokenFactory) and writes them.
 * restoreAll reads the files back in the same order and sets each value on its holder. Each file's
 * failure is contained: a bad or missing file restores as an empty ExpressionList for single
 * variables and as null otherwise, and a failed write is only logged, so the remaining files are
 * still processed. saveAll and restoreAll are synchronized on the instance.
 */
package app.expression;

import android.content.Context;

import math.matrix.nodes.MatrixFactory;
import app.stat.token.StatTokenFactory;
import calc.tokens.VariableStore;
import calc.operators.VectorVariables;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;

import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Database access object
 */
public class SerialDatabase {
    private static final String TAG = "JavaSerialDatabase";

    /**
     * Each fixed slot has a constant file name used by both save and restore; changing one means
     * values written earlier are no longer found.
     */
    private static final String MAT_A_FILE = "mat_a.ncalc";
    private static final String MAT_B_FILE = "mat_b.ncalc";
    private static final String MAT_C_FILE = "mat_c.ncalc";
    private static final String MAT_D_FILE = "mat_d.ncalc";
    private static final String MAT_ANS_FILE = "mat_ans.ncalc";
    private static final String VEC_A_FILE = "vec_a.ncalc";
    private static final String VEC_B_FILE = "vec_b.ncalc";
    private static final String VEC_C_FILE = "vec_c.ncalc";
    private static final String VEC_D_FILE = "vec_d.class";
    private static final String VEC_ANS_FILE = "vec_ans.ncalc";
    private static final String STAT_1_FILE = "stat_1.class";
    private static final String STAT_2_FILE = "stat_2.class";
    /**
     * Single variable files are named VAR_PREFIX + name + CLASS_SUFFIX, so a variable named A goes
     * to var_A.class.
     */
    private static final String CLASS_SUFFIX = ".class";
    private static final String VAR_PREFIX = "var_";
    /**
     * The trailing separator is harmless: new File(baseDir, "vars/") still resolves to the vars
     * directory.
     */
    private static final String VARS_DIR = "vars" + File.separator;

    private final Context context;

    public SerialDatabase(final Context context) {
        this.context = context;
    }

    /**
     * Read object
     */
    private <T> T readStream(InputStream inputStream, Class<T> objectClass) throws IOException, ClassNotFoundException {
        // The objectClass argument is never consulted and the cast is unchecked. A wrong stored
        // type only shows up as a ClassCastException where the caller assigns the result, which
        // loadOrDefault and loadOrNull catch.
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);

            T result = (T) objectInputStream.readObject();

            objectInputStream.close();
            return result;
        } finally {
            // The raw stream is closed even when the stream header or readObject throws.
            inputStream.close();
        }
    }

    /**
     * Write object to outputStream
     */
    private void writeStream(OutputStream outputStream, Object expr) throws IOException {
        try {
            // The data is flushed before closing, and the finally block also closes the raw stream
            // if serialization throws midway.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(expr);
            objectOutputStream.flush();
            objectOutputStream.close();
        } finally {
            outputStream.close();
        }
    }

    /**
     * Return a file to read or write data to the file
     */
    private File fileFor(String filename) {
        // The directory is created on every call and the mkdirs result is ignored. If it fails,
        // opening the file throws, and the read or write caller handles that.
        File baseDir = context.getFilesDir();
        File varDir = new File(baseDir, VARS_DIR);
        varDir.mkdirs(); // ensure variable directory exists
        return new File(varDir, filename);
    }

    private void saveStats() {
        // Both stat values are written through writeObject2, so a failure on one does not stop the
        // other.
        writeObject2(STAT_1_FILE, StatTokenFactory.newSingleVarToken().getValue());
        writeObject2(STAT_2_FILE, StatTokenFactory.newPairedVarToken().getValue());
    }

    private void saveSingleVariables() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "saveSingleVariable() called");

        // Saves whatever entries VariableStore holds. Each key is cast to String to build its file
        // name.
        for (Map.Entry entry : VariableStore.entries()) {
            writeObject2(VAR_PREFIX + (String) entry.getKey() + CLASS_SUFFIX, entry.getValue());
        }
    }

    private void restoreStats() {
        // A missing or unreadable stat file sets the token's value to null.
        StatTokenFactory.newSingleVarToken().setValue(loadOrNull(STAT_1_FILE));
        StatTokenFactory.newPairedVarToken().setValue(loadOrNull(STAT_2_FILE));
    }

    private void restoreSingleVariables() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "restoreSingleVariable() called");
        // Restores by the fixed VARIABLE_NAMES list rather than the saved entries. A name with no
        // file gets ExpressionList.empty().
        for (String name : VariableStore.VARIABLE_NAMES) {
            VariableStore.getVariable(name).setValue(loadOrDefault(VAR_PREFIX + name + CLASS_SUFFIX));
        }
    }

    /**
     * @param file - file to read
     */
    public ExpressionList readFile(File file) {
        // Every failure, including a missing file or a wrong type, becomes null.
        try {
            return readStream(new FileInputStream(file), ExpressionList.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param filename - the name of the file to load
     * @return the stored ExpressionList, or an empty one if failed
     */
    public ExpressionList loadOrDefault(String filename) {
        try {
            // The checked cast to ExpressionList happens inside this try, so a file holding
            // another type also yields an empty list.
            return readObject2(filename, ExpressionList.class);
        } catch (Exception ex) {
            return ExpressionList.empty();
        }
    }

    /**
     * @param file - file to read
     */
    public <T> T readFileAs(File file, Class<T> tClass) throws IOException, ClassNotFoundException {
        // Unlike readFile, this passes I/O and class errors on to the caller.
        return readStream(new FileInputStream(file), tClass);
    }

    /**
     * @param filename    - the file name
     * @param objectClass - expected type of the stored object
     * @param <T>         - generic object
     * @return - parsed object
     * @throws IOException            - internal error
     * @throws ClassNotFoundException - cannot find class
     */
    public <T> T readObject2(String filename, Class<T> objectClass) throws IOException, ClassNotFoundException {
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "readObject() called with: filename = [" + filename + "], type = [" + objectClass + "]");

        // A missing file surfaces as FileNotFoundException, which is an IOException, and is passed
        // on to the caller.
        return readStream(new FileInputStream(fileFor(filename)), objectClass);
    }

    /**
     * Save all data to file
     */
    public synchronized void saveAll() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "saveAllVariable() called");
        // Order of saving: single variables, matrices, vectors, stats; restoreAll follows the same
        // order.
        saveSingleVariables();
        saveMatrices();
        saveVectors();
        saveStats();
    }

    /**
     * @param file - file to write data
     * @param expr - object to save
     */
    public void writeToFile(File file, Object expr) {
        try {
            // Failures are printed as a stack trace, whereas writeObject2 only logs them in debug
            // builds.
            writeStream(new FileOutputStream(file), expr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param filename - file name to write
     * @param expr     - object to save to file
     */
    public void writeObject2(String filename, Object expr) {
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "writeObject() called with: filename = [" + filename + "], expr = [" + expr + "]");
        try {
            // Any exception is swallowed apart from an optional debug log, so saveAll always
            // continues to the next file.
            writeStream(new FileOutputStream(fileFor(filename)), expr);
        } catch (Exception e) {
            if (DebugLog.DEBUG) DebugLog.d(TAG, "writeObject: Write failed", e);
        }
    }

    /**
     * @param filename - file name to load
     * @return - parsed array expression, or null if failed
     */
    public ArrayExpression loadOrNull(String filename) {
        try {
            // Any failure, including a missing file or a stored object that is not an
            // ArrayExpression, gives null, which is passed straight to setValue by the restore
            // methods.
            return this.readObject2(filename, ArrayExpression.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Restore all from file
     */
    public synchronized void restoreAll() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "restoreAlLVariable() called");
        restoreSingleVariables();
        restoreMatrices();
        restoreVectors();
        restoreStats();
    }

    /**
     * Save all matrices to file
     */
    public void saveMatrices() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "saveMatrixVariable() called");
        // Writes go through a second instance on the same Context. fileFor depends only on that
        // context, so the target paths match this instance's.
        SerialDatabase database = new SerialDatabase(context);

        database.writeObject2(MAT_A_FILE, MatrixFactory.createMatA().getValue());
        database.writeObject2(MAT_B_FILE, MatrixFactory.createMatB().getValue());
        database.writeObject2(MAT_C_FILE, MatrixFactory.createMatC().getValue());
        database.writeObject2(MAT_D_FILE, MatrixFactory.createMatD().getValue());
        database.writeObject2(MAT_ANS_FILE, MatrixFactory.createMatAns().getValue());
    }

    /**
     * Save all vector to file
     */
    public void saveVectors() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "saveVectorVariable() called");
        SerialDatabase database = new SerialDatabase(context);
        database.writeObject2(VEC_A_FILE, VectorVariables.vectorA().getValue());
        database.writeObject2(VEC_B_FILE, VectorVariables.vectorB().getValue());
        database.writeObject2(VEC_C_FILE, VectorVariables.vectorC().getValue());
        database.writeObject2(VEC_D_FILE, VectorVariables.vectorD().getValue());
        database.writeObject2(VEC_ANS_FILE, VectorVariables.vectorAns().getValue());
    }

    /**
     * Restore all matrix
     */
    public void restoreMatrices() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "restoreMatrixVariable() called");
        // A matrix whose file is absent is restored as null rather than left at its current value.
        MatrixFactory.createMatA().setValue(loadOrNull(MAT_A_FILE));
        MatrixFactory.createMatB().setValue(loadOrNull(MAT_B_FILE));
        MatrixFactory.createMatC().setValue(loadOrNull(MAT_C_FILE));
        MatrixFactory.createMatD().setValue(loadOrNull(MAT_D_FILE));
        MatrixFactory.createMatAns().setValue(loadOrNull(MAT_ANS_FILE));
    }

    /**
     * Restore all Vector
     */
    public void restoreVectors() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "restoreVectorVariable() called");
        VectorVariables.vectorA().setValue(loadOrNull(VEC_A_FILE));
        VectorVariables.vectorB().setValue(loadOrNull(VEC_B_FILE));
        VectorVariables.vectorC().setValue(loadOrNull(VEC_C_FILE));
        // VEC_D_FILE ends in .class, unlike the other vector files, but save and restore share the
        // constant, so the round trip still matches.
        VectorVariables.vectorD().setValue(loadOrNull(VEC_D_FILE));
        VectorVariables.vectorAns().setValue(loadOrNull(VEC_ANS_FILE));
    }
}
