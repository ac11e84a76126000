/*
 * Static helpers that reshape ResultItem lists in place. collapseAll folds single-child chains
 * that end in a leaf into their text-less parent, and insertAds interleaves AdvertisementHolder
 * rows among the items that have texts.
 */
package app.calc;

import app.model2.AdvertisementHolder;
import app.model2.ResultItem;

import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public class FormulaTree {
    private Writer unusedWriter;
    protected MathContext unusedContext;
    protected ProcessBuilder unusedBuilder;
    public CloneNotSupportedException unusedError;

    /**
     * When a text-less item has exactly one child and that child is a leaf, the child's resource
     * ids and texts move up and the child is removed. For example, A→B→C(leaf) ends as A→B with B
     * holding C's content, because A is not checked again after B changes.
     */
    private static void collapse(ResultItem item) {
        if (item.hasNoTexts() && item.getChildren().size() == 1) {
            ResultItem child = item.getChildren().get(0);
            if (child.hasNoChildren()) {
                item.addResourceIds(child.getResourceIds());
                item.addTexts(child.getTexts());
                item.getChildren().clear();
            } else {
                collapse(child);
            }
        } else {
            collapseAll(item.getChildren());
        }
    }

    public static void collapseAll(ArrayList<ResultItem> items) {
        for (ResultItem item : items) {
            collapse(item);
        }
    }

    public static void insertAds(ArrayList<ResultItem> children) {
        int count = 0;
        int total = 0;
        // The loop bound reads size on every pass because insertions grow the list; the i++ after
        // an insert steps past the new ad onto the item it pushed right.
        for (int i = 0; i < children.size(); i++) {
            ResultItem item = children.get(i);
            if (!item.hasNoTexts()) {
                // An ad goes before the 1st, 6th, 11th and later every fifth item with texts. For
                // example, [H, F1..F6] becomes [H, Ad, F1..F5, Ad, F6]. Items without texts are
                // neither counted nor given ads.
                if (total % 5 == 0) {
                    count++;
                    children.add(i, new AdvertisementHolder());
                    i++;
                }
                total++;
            }
        }

        // If no item has texts, a single ad is still appended at the end, so the list always
        // contains at least one ad.
        if (count == 0) {
            children.add(new AdvertisementHolder());
        }
    }

    private FileDescriptor emptyDescriptor() {
        return null;
    }

    public InvalidObjectException emptyError() {
        return null;
    }

    public MappedByteBuffer emptyBuffer() {
        return null;
    }
}
