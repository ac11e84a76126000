/*
 * Loads JSON text from a file or an input stream, picks one named top-level object and turns each
 * of its entries into a domain object. The "atomic" object yields Atom instances and the
 * "equations" object yields Equation instances. Each File overload opens a stream, delegates to
 * the stream overload and then closes the stream. The parse methods also work on an already-parsed
 * JSONObject.
 */
package app.equation;

import com.soltavik.common.utils.StreamReader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoader {
    private ObjectStreamField streamField;
    protected DataInputStream input;
    protected UnsupportedOperationException failure;
    public Throwable error;

    public ClassFormatError getLoadError() {
        return null;
    }

    /**
     * Opens the file itself, delegates to the stream overload and closes the stream after a
     * successful read.
     */
    public static ArrayList<Atom> loadLanguages(File file) throws IOException, JSONException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<Atom> atoms = JsonLoader.loadLanguages(fileInputStream);
        fileInputStream.close();
        return atoms;
    }

    /**
     * Reads the whole stream into one string before parsing it. The top level must contain an
     * "atomic" object, or JSONException is thrown. The result is a list of Atom.
     */
    public static ArrayList<Atom> loadLanguages(InputStream inputStream) throws IOException, JSONException {
        String s = StreamReader.readString(inputStream);
        JSONObject jsonObject = new JSONObject(s);
        return JsonLoader.parseLanguages(jsonObject.getJSONObject("atomic"));
    }

    /**
     * One Atom per key, and the keys themselves are dropped. JSON objects are unordered, so the
     * list order need not match the order in the file. A value that is not an object throws
     * JSONException.
     */
    public static ArrayList<Atom> parseLanguages(JSONObject json) throws JSONException {
        ArrayList<Atom> atoms = new ArrayList<>();
        for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
            final String key = iterator.next();
            JSONObject language = json.getJSONObject(key);
            atoms.add(new Atom(language));
        }
        return atoms;
    }

    public static ArrayList<Equation> loadEquations(File file) throws IOException,
            JSONException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ArrayList<Equation> equations = JsonLoader.loadEquations(fileInputStream);
        fileInputStream.close();
        return equations;
    }

    /**
     * Reads the whole stream into one string and then requires a top-level "equations" object.
     */
    public static ArrayList<Equation> loadEquations(InputStream inputStream)
            throws IOException, JSONException {
        String s = StreamReader.readString(inputStream);
        JSONObject jsonObject = new JSONObject(s);
        return JsonLoader.parseEquations(jsonObject.getJSONObject("equations"));
    }

    /**
     * Equation's constructor is package-private, so this parsing step has to live in this package.
     * An empty object gives an empty list.
     */
    public static ArrayList<Equation> parseEquations(JSONObject json) throws JSONException {
        ArrayList<Equation> equations = new ArrayList<>();
        for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            JSONObject equation = json.getJSONObject(key);
            equations.add(new Equation(equation));
        }
        return equations;
    }

    public CharSequence getLabel() {
        return null;
    }

    protected Number getSize() {
        return null;
    }
}
