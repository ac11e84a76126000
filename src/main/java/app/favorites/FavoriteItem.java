/*
 * Serializable value object that names a favorite conversion by its category, source unit and
 * target unit codes. equals and hashCode both use all three codes and treat null codes safely.
 * FavoriteStore relies on this to check for, block duplicates of, and remove items: it builds a
 * fresh instance with the same codes and calls List.contains or List.remove.
 */
package app.favorites;

import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * Class that keeps information about a favorite unit conversion.
 */
public class FavoriteItem implements Serializable, Cloneable {


    /**
     * Source unit code.
     */
    private String sourceUnitCode;

    /**
     * Target unit code.
     */
    private String targetUnitCode;

    /**
     * Category code.
     */
    private String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public void setSourceUnitCode(final String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    public void setTargetUnitCode(final String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    @Override
    public boolean equals(final Object o) {
        // A null code counts as equal only to another null code in the same field. The category,
        // source and target codes are compared in that order.
        if (this == o) {
            return true;
        }

        // instanceof also returns false for a null argument, so null never equals an item.
        if (!(o instanceof FavoriteItem)) {
            return false;
        }

        final FavoriteItem that = (FavoriteItem) o;

        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode()
                        != null) {
            return false;
        }
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode())
                        : that.getSourceUnitCode() != null) {
            return false;
        }
        // The last comparison is negated and returned directly, so the result is true only when
        // the target codes also match.
        return !(getTargetUnitCode() != null
                        ? !getTargetUnitCode().equals(that.getTargetUnitCode())
                        : that.getTargetUnitCode() != null);
    }

    @Override
    public int hashCode() {
        // Items that are equal produce the same hash, as hash-based collections require. For
        // example, all-null codes give 0, and a category of "a" (hash 97) with null units gives
        // 97*31*31 = 93217.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    /** get stream field. */
    private ObjectStreamField getStreamField() { return null; }

    /** Field lookup error. */
    private NoSuchFieldException lookupField() {
        return null;
    }
}
