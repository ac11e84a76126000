/*
 * Keeps favourite formulas as their resolved display texts, joined by a heart separator, in one
 * file in the app's private files directory, plus an in-memory map of items known to be
 * favourites. add and remove read the whole file, change the list of texts and rewrite it.
 * getFavorites reads the file and walks the item tree, collecting each item whose text equals a
 * stored entry and marking it in the map. isFavorite only consults that map, so it reports an item
 * only after getFavorites or add has marked it in this instance. Errors are printed and swallowed.
 */
package app.calc.formula;

import android.content.Context;
import android.text.TextUtils;

import com.soltavik.common.utils.StreamReader;
import app.model2.ResultItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FormulaFavorites {
    private static final String SEPARATOR = "❤";
    private static final String FILE_NAME = "favorite_formulas.txt";
    private Context context;
    private HashMap<ResultItem, Boolean> favoriteMap = new HashMap<>();

    public FormulaFavorites(Context context) {
        this.context = context;
    }

    /**
     * Overwrites the whole file with the platform-default encoding of the text. The finally closes
     * the stream even when write throws, and the IOException still reaches the caller.
     */
    private void writeFile(String text) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(text.getBytes());
        } finally {
            stream.close();
        }
    }

    /**
     * Depth-first walk over each item and all its descendants, so a text matching at several
     * depths adds every match. An exception ends the loop at the level where it arose; outer
     * levels carry on with their next siblings.
     */
    private void collectFavorites(List<ResultItem> items, String query, List<ResultItem> out) {
        try {
            for (ResultItem item : items) {
                if (item.resolveText(context).equals(query)) {
                    out.add(item);
                    favoriteMap.put(item, true);
                }
                collectFavorites(item.getChildren(), query, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file gives an empty array. An empty file gives one empty string,
     * because splitting "" yields [""].
     */
    private String[] readEntries() {
        String[] entries;
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            String content = StreamReader.read(new FileInputStream(file));
            entries = content.split(SEPARATOR);
        } catch (Exception e) {
            entries = new String[]{};
        }
        return entries;
    }

    public ArrayList<ResultItem> getFavorites(List<ResultItem> root) {
        ArrayList<ResultItem> result = new ArrayList<>();
        try {
            String[] lines = readEntries();
            for (String line : lines) {
                collectFavorites(root, line, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void clearAll() {
        try {
            writeFile("");
            favoriteMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(ResultItem item) {
        try {
            String[] lines = readEntries();
            // After clearAll the file is empty, so readEntries gives [""] and adding "Area" writes
            // "❤Area", which later splits into ["", "Area"].
            String[] newLines = new String[lines.length + 1];
            System.arraycopy(lines, 0, newLines, 0, lines.length);
            // No duplicate check, so adding the same item twice stores its text twice.
            newLines[newLines.length - 1] = item.resolveText(context);
            String content = TextUtils.join(SEPARATOR, newLines);
            writeFile(content);
            favoriteMap.put(item, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(ResultItem item) {
        try {
            String[] lines = readEntries();
            ArrayList<String> list = new ArrayList<>(Arrays.asList(lines));
            // Removes only the first equal text, so if the text was stored twice one copy stays in
            // the file, while the map entry is dropped.
            list.remove(item.resolveText(context));
            String content = TextUtils.join(SEPARATOR, list);
            writeFile(content);
            favoriteMap.remove(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFavorite(ResultItem item) {
        Boolean value = favoriteMap.get(item);
        // An item never marked has no key, so the null lookup reports false.
        return value != null && value;
    }
}
