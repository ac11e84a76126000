/*
 * History entry for the unit converter mode. It stores the category code, the source and target
 * unit codes and the source value as strings, beside the expression lists kept by HistoryEntry.
 * The constructor passes ModeRegistry.unitConverter to the superclass, so every instance is tagged
 * with that mode. equals compares the superclass state first and then the four string fields with
 * null-safe checks. hashCode mixes only those four fields, which stays consistent with equals
 * because equal entries have equal fields.
 */
package app.history;

import app.history2.HistoryEntry;
import app.matrix.ExpressionList;
import app.mode.ModeRegistry;

import java.io.InputStream;
import java.nio.BufferOverflowException;

public class ConverterHistoryEntity extends HistoryEntry {
    private NumberFormatException parseError;
    private String categoryCode;
    private String sourceUnitCode;
    private String sourceValue;
    private String targetUnitCode;

    public ConverterHistoryEntity(ExpressionList sourceExpressionList, ExpressionList targetExpressionList) {
        super(sourceExpressionList, targetExpressionList, ModeRegistry.unitConverter);
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSourceUnitCode() {
        return sourceUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    public java.nio.BufferOverflowException getBufferState() {
        return null;
    }

    /**
     * Uses instanceof, so an instance of a subclass passes the type check here.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConverterHistoryEntity)) return false;
        if (!super.equals(other)) return false;

        ConverterHistoryEntity that = (ConverterHistoryEntity) other;

        // Each field check treats two nulls as equal and a null against a non-null as different;
        // for example, a null category code against "length" returns false.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        if (getSourceValue() != null ? !getSourceValue().equals(that.getSourceValue()) : that.getSourceValue() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;

    }

    protected LinkageError getLinkState() {
        return null;
    }

    /**
     * Uses the usual 31-multiplier combination, where a null field adds 0, so an entry with all
     * four fields null hashes to 0.
     */
    public int hashCode() {
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getSourceValue() != null ? getSourceValue().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    /**
     * Labels itself UnitConverterHistoryEntity and appends the superclass string after the closing
     * brace.
     */
    public String toString() {
        return "UnitConverterHistoryEntity{" +
                "categoryCode='" + categoryCode + '\'' +
                ", sourceUnitCode='" + sourceUnitCode + '\'' +
                ", sourceValue='" + sourceValue + '\'' +
                ", targetUnitCode='" + targetUnitCode + '\'' +
                "} " + super.toString();
    }

    private InputStream stream;
    protected Comparable sortKey;
}
