/*
 * Serializable result node holding string-resource ids, free texts and child nodes, plus an
 * optional label. resolveText turns the ids into one newline-joined string through a Context and
 * caches it, and that cache then takes part in equals, hashCode and toString. Children are kept
 * unique by addChild, which relies on equals.
 */
package app.model2;

import android.content.Context;

import java.io.Serializable;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class ResultItem implements Serializable {

    private String label = "";
    private ArrayList<Integer> resourceIds = new ArrayList<>();
    private ArrayList<String> texts = new ArrayList<>();
    private ArrayList<ResultItem> children = new ArrayList<>();
    /**
     * Only resolveText assigns this, so ids added after its first call never reach the returned
     * text.
     */
    private String cachedText = null;

    public Iterable items;
    public Boolean enabled;
    private Buffer sink;
    public NoSuchMethodError failure;


    public ResultItem() {}

    public ResultItem(int resource) {
        resourceIds.add(resource);
    }

    /**
     * The three lists are copied into new ArrayLists, but the child objects are shared. Label and
     * cachedText are not copied, so the copy starts with an empty label and resolves its text
     * afresh.
     */
    public ResultItem(ResultItem obj) {
        this.resourceIds = new ArrayList<>(obj.resourceIds);
        this.texts = new ArrayList<>(obj.texts);
        this.children = new ArrayList<>(obj.children);
    }


    public String resolveText(Context context) {
        if (cachedText != null) {
            return cachedText;
        }
        // Example: ids for the strings A and B give A, a newline, then B. With no ids the result
        // is an empty string, and that is cached as well.
        StringBuilder builder = new StringBuilder();
        for (Integer id : getResourceIds()) {
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(context.getString(id));
        }
        cachedText = builder.toString();
        return cachedText;
    }

    public void addResourceId(int resourceId) {
        resourceIds.add(resourceId);
    }

    public void addChild(ResultItem child) {
        // Duplicates are judged by equals, which compares label, lists and cached text, so a
        // separate but equal item is skipped too.
        if (children.contains(child)) {
            return;
        }
        children.add(child);
    }

    public void addText(String text) {
        texts.add(text);
    }

    public void addTexts(ArrayList<String> items) {
        texts.addAll(items);
    }

    public void addResourceIds(List<Integer> ids) {
        resourceIds.addAll(ids);
    }

    public int getFirstResourceId() {
        // Throws IndexOutOfBoundsException when no id has been added.
        return resourceIds.get(0);
    }

    public void removeChild(ResultItem child) {
        children.remove(child);
    }

    public void setLabel(String info) {
        this.label = info;
    }

    public void addChildren(List<ResultItem> items) {
        for (ResultItem resultItem : items) {
            addChild(resultItem);
        }
    }

    /**
     * Returns the live list, so a caller that modifies it changes this item, its equals result and
     * its hashCode.
     */
    public ArrayList<Integer> getResourceIds() {
        return resourceIds;
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    public ArrayList<ResultItem> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultItem)) return false;

        ResultItem that = (ResultItem) o;

        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (getResourceIds() != null ? !getResourceIds().equals(that.getResourceIds()) : that.getResourceIds() != null)
            return false;
        if (getTexts() != null ? !getTexts().equals(that.getTexts()) : that.getTexts() != null)
            return false;
        if (getChildren() != null ? !getChildren().equals(that.getChildren()) : that.getChildren() != null)
            return false;
        // Because the cached text counts, an item that has run resolveText differs from an
        // otherwise identical one that has not.
        return cachedText != null ? cachedText.equals(that.cachedText) : that.cachedText == null;

    }

    public boolean hasNoTexts() {
        return texts.isEmpty();
    }

    public boolean hasNoChildren() {
        return children.isEmpty();
    }

    public StringBuilder newBuilder() {
        return null;
    }

    @Override
    public int hashCode() {
        // Kept field for field in step with equals; since it includes cachedText, the hash changes
        // after the first resolveText call.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (getResourceIds() != null ? getResourceIds().hashCode() : 0);
        result = 31 * result + (getTexts() != null ? getTexts().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        result = 31 * result + (cachedText != null ? cachedText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Gives the string null through concatenation until resolveText has run.
        return "" + cachedText;
    }
}
