/*
 * Keeps a list of items in one file as a JSON object whose "array" key holds one JSON object per
 * item. Subclasses convert each item with fromJson and fillJson. Every change is a full
 * read-modify-write: getAll parses the whole file, the list is edited in memory, and saveList
 * rebuilds and overwrites the file. I/O and parse errors are printed and not rethrown, so a
 * missing or malformed file reads as an empty list.
 */
package app.expression;

import com.soltavik.common.utils.StreamReader;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFileRepository<E> implements Repository<E> {
    private static final String ARRAY_KEY = "array";
    private final File file;

    public JsonFileRepository(File file) {
        this.file = file;
    }

    /**
     * Overwrites the whole file with the serialized object. getBytes uses the platform default
     * charset, and failures are only printed, so callers cannot tell a write failed.
     */
    private void writeJson(JSONObject json) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(json.toString().getBytes());
            } finally {
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any I/O or parse failure falls through to an empty JSONObject. getAll then fails to find the
     * array key and returns an empty list.
     */
    private JSONObject readJson() {
        try {
            FileInputStream inputStream = new FileInputStream(file);
            String content = StreamReader.readAll(inputStream);
            inputStream.close();
            return new JSONObject(content);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    private InterruptedIOException getInterruptedError() {
        return null;
    }

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    protected abstract E fromJson(JSONObject json);

    /**
     * The catch is outside the loop, so if element 2 of 5 fails to parse, the list returned holds
     * just the items converted before it.
     */
    public List<E> getAll() {
        List<E> items = new ArrayList<>();
        JSONObject json = readJson();
        try {
            JSONArray array = json.getJSONArray(ARRAY_KEY);
            for (int i = 0; i < array.length(); i++) {
                items.add(fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    protected abstract void fillJson(E item, JSONObject json) throws JSONException;

    /**
     * For example, a file holding 2 items is read, the new item is appended, and 3 items are
     * written back.
     */
    public void add(E sub) throws JSONException {
        List<E> list = getAll();
        list.add(sub);
        saveList(list);
    }

    /**
     * A JSONException from fillJson aborts before writeJson, so the file keeps its earlier
     * contents.
     */
    public void saveList(List<E> list) throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray array = new JSONArray();
        root.put(ARRAY_KEY, array);
        for (E item : list) {
            JSONObject json = new JSONObject();
            fillJson(item, json);
            array.put(json);
        }
        writeJson(root);
    }

    public void clear() throws JSONException {
        saveList(new ArrayList<E>());
    }

    /**
     * Matching relies on E.equals. Every equal element is replaced, and if none match, the same
     * list is written back unchanged.
     */
    public void update(E sub) throws JSONException {
        List<E> calculatedCosts = getAll();
        for (int i = 0; i < calculatedCosts.size(); i++) {
            E cost = calculatedCosts.get(i);
            if (cost.equals(sub)) {
                calculatedCosts.set(i, sub);
            }
        }
        saveList(calculatedCosts);
    }

    /**
     * The iterator removes every element equal to sub, not just the first, before the shortened
     * list is saved.
     */
    public void remove(E sub) throws JSONException {
        List<E> costs = getAll();
        Iterator<E> iterator = costs.iterator();
        while (iterator.hasNext()) {
            E cost = iterator.next();
            if (cost.equals(sub))
                iterator.remove();
        }
        saveList(costs);
    }
}
