/*
 * Fluent holder of four optional strings. Each setter returns this for chaining, and the three
 * predicates classify the query by which fields are null.
 */
package app.search.ui;

public class UnitQuery {
    private String text;
    private String hint;
    private String category;
    private String subcategory;

    public UnitQuery setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public UnitQuery setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public UnitQuery setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public UnitQuery setSubcategory(String subcategory) {
        this.subcategory = subcategory;
        return this;
    }

    public String getSubcategory() {
        return subcategory;
    }

    /**
     * This is true only when text is set and neither category nor subcategory is; the hint does
     * not matter.
     */
    public boolean isPlainText() {
        return text != null && subcategory == null && category == null;
    }

    /**
     * A subcategory without a category qualifies here, whatever the text.
     */
    public boolean isSubcategoryOnly() {
        return subcategory != null && category == null;
    }

    public boolean hasCategory() {
        return category != null;
    }
}
