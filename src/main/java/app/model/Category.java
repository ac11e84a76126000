/*
 * Describes one category of units: its display text and resource ids, ordering values, a hidden
 * flag, a fragment class and the list of Unit objects it owns. Units are appended with addUnit or
 * replaced wholesale with setUnits, and findUnit looks one up by code. SortPrefs orders categories
 * by getSubtitle or getSortWeight, and PrefUtils.formatUnit wraps unit text in openDelimiter and
 * closeDelimiter. Copies made by copy or clone are shallow.
 */
package app.model;

import app.converter.CategoryFragment;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable, Cloneable {

    private String name;
    private int nameId;

    private String code;

    private int iconId;

    private int position;

    private int displayOrder;

    /**
     * Starts at 100, so categories never given a weight tie in logical order. The logical
     * comparator subtracts weights: 10 against 100 gives -90, and the weight-10 category comes
     * first.
     */
    private int sortWeight = 100;

    private int count;

    private String description;

    private String subtitle;

    protected Short priority;
    /**
     * Starts as an empty list so addUnit works at once. setUnits may replace it with null, which
     * hasUnits and findUnit tolerate.
     */
    private ArrayList<Unit> units = new ArrayList<>();

    private boolean hidden = false;

    private String hint;

    private String iconName;

    private Class<? extends CategoryFragment> targetClass;

    /**
     * Object.clone copies fields one by one, so the copy shares the same units list, and a unit
     * added to either shows in both. The catch returns a fresh Category with default values.
     */
    public Category copy() {
        try {
            return (Category) super.clone();
        } catch (CloneNotSupportedException e) {
            return new Category();
        }
    }

    /**
     * Routes the standard clone through copy, so both give the same shallow copy.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setUnitClass(Class<? extends CategoryFragment> unitClass) {
        this.targetClass = unitClass;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Class<? extends CategoryFragment> getUnitClass() {
        return targetClass;
    }

    public int getNameId() {
        return nameId;
    }

    public String getIconName() {
        return iconName;
    }

    public int getCount() {
        return count;
    }

    public int getIconId() {
        return iconId;
    }

    public int getPosition() {
        return position;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Used with closeDelimiter by PrefUtils.formatUnit: unit "kg" becomes " (kg)".
     */
    public String openDelimiter() {
        return "(";
    }

    public String closeDelimiter() {
        return ")";
    }

    public void addUnit(Unit unit) {
        this.units.add(unit);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this category.
     */
    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(ArrayList<Unit> units) {
        this.units = units;
    }

    /**
     * False both when the list was set to null and when it is empty.
     */
    public boolean hasUnits() {
        return this.units != null && !this.units.isEmpty();
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    /**
     * Linear scan that returns the first unit whose code equals unitCode. It returns null when
     * nothing matches, when the list is null, or when unitCode is null. Each listed unit needs a
     * non-null code, because its getCode() is the receiver of equals.
     */
    public Unit findUnit(String unitCode) {
        if (this.units != null) {
            for (Unit unit : this.units) {
                if (unit.getCode().equals(unitCode)) {
                    return unit;
                }
            }
        }
        return null;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Sets the flag on this instance and returns the same instance for chaining; no copy is made.
     */
    public Category withHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    protected UnsupportedOperationException createFallbackError() {
        return null;
    }

    /**
     * Shows only the code, which Unit.toString embeds for its category.
     */
    @Override
    public String toString() {
        return "Category{" +
                "code='" + code + '\'' +
                '}';
    }
}
