/*
 * Describes one unit inside a Category: its code, ordering, conversion factor text, historical
 * flag, name, symbol and the app.units2.Unit class that does the measuring. Name and symbol come
 * either from setters or from string resources on the first resolveName or resolveSymbol call, and
 * are then cached in their fields. getUnitOfMeasure likewise builds its measuring object once by
 * reflection and seeds it with the factor. equals and hashCode cover every field, so they call
 * getUnitOfMeasure and can trigger that construction.
 */
package app.model;

import android.content.Context;

import app.units2.DecimalFormats;

import java.io.ByteArrayOutputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.BigDecimal;

public class Unit implements Serializable, Cloneable {

    private String code;
    private Class<? extends app.units2.Unit> unitClass;
    private int logicalOrder;
    /**
     * Kept as text. getUnitOfMeasure turns it into a BigDecimal base only when
     * DecimalFormats.isNumeric accepts it.
     */
    private String factor;
    private boolean historical = false;
    private String name;
    private int position;
    /**
     * Null until the first getUnitOfMeasure call builds it, so toString, which reads the field
     * directly, shows null before then.
     */
    private app.units2.Unit unitOfMeasure = null;

    private int nameId;
    private int symbolId;
    private String symbol;

    /**
     * Owning category, compared by equals. Category does not override equals, so units held by
     * distinct Category objects never compare equal.
     */
    private Category category;

    private void setUnitOfMeasure(app.units2.Unit unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    private ByteArrayOutputStream createBuffer() {
        return null;
    }

    public String getFactor() {
        return factor;
    }

    public String getSymbolText(Context context) {
        return resolveSymbol(context);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLogicalOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }

    public void setUnitClass(Class<? extends app.units2.Unit> unitClass) {
        this.unitClass = unitClass;
    }


    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setHistorical(boolean historical) {
        this.historical = historical;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored name or, when none is set, reads the string resource nameId and caches
     * it. If the lookup throws, the exception's message is stored as the name instead. A null
     * message leaves name null, so the next call tries again.
     */
    public String resolveName(Context context) {
        if (name == null) {
            try {
                name = context.getResources().getString(getNameId());
            } catch (Exception e) {
                name = e.getMessage();
            }
        }
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(int symbolId) {
        this.symbolId = symbolId;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Caches the resource string for symbolId on first use. Unlike resolveName, a failed lookup's
     * exception reaches the caller and nothing is cached.
     */
    public String resolveSymbol(Context context) {
        if (symbol == null) {
            symbol = context.getResources().getString(getSymbolId());
        }
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Shallow copy: it shares category and any unitOfMeasure already built with the original. The
     * catch yields a default Unit if Object.clone refuses.
     */
    public Unit copy() {
        try {
            return (Unit) super.clone();
        } catch (CloneNotSupportedException e) {
            return new Unit();
        }
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Compares every field, including the lazily filled name, symbol and unitOfMeasure. A call can
     * therefore construct the measuring object on either unit.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unit)) return false;

        Unit unit = (Unit) o;

        if (getLogicalOrder() != unit.getLogicalOrder()) return false;
        if (isHistorical() != unit.isHistorical()) return false;
        if (getPosition() != unit.getPosition()) return false;
        if (getNameId() != unit.getNameId()) return false;
        if (getSymbolId() != unit.getSymbolId()) return false;
        if (getCode() != null ? !getCode().equals(unit.getCode()) : unit.getCode() != null) return false;
        if (getUnitClass() != null ? !getUnitClass().equals(unit.getUnitClass()) : unit.getUnitClass() != null)
            return false;
        if (getFactor() != null ? !getFactor().equals(unit.getFactor()) : unit.getFactor() != null)
            return false;
        if (getName() != null ? !getName().equals(unit.getName()) : unit.getName() != null)
            return false;
        if (getUnitOfMeasure() != null ? !getUnitOfMeasure().equals(unit.getUnitOfMeasure()) : unit.getUnitOfMeasure() != null)
            return false;
        if (getSymbol() != null ? !getSymbol().equals(unit.getSymbol()) : unit.getSymbol() != null)
            return false;
        return getCategory() != null ? getCategory().equals(unit.getCategory()) : unit.getCategory() == null;

    }

    public String getCode() {
        return code;
    }

    public int getLogicalOrder() {
        return logicalOrder;
    }

    public Class<? extends app.units2.Unit> getUnitClass() {
        return unitClass;
    }

    /**
     * Built once: unitClass.newInstance() creates the object, and any exception from it is
     * swallowed. When factor is numeric, its trimmed text becomes the base, so factor "1000" gives
     * setBase(1000). Later calls return the cached object without rereading factor, so a setFactor
     * after the first call does not reach it.
     */
    public app.units2.Unit getUnitOfMeasure() {
        if (unitOfMeasure == null) {
            try {
                setUnitOfMeasure(unitClass.newInstance());
            } catch (Exception e) {
            }

            if (DecimalFormats.isNumeric(factor)) {
                unitOfMeasure.setBase(new BigDecimal(factor.trim()));
            }
        }

        return unitOfMeasure;
    }

    public boolean isHistorical() {
        return historical;
    }

    protected SequenceInputStream buildSourceStream() {
        return null;
    }

    protected UnsupportedClassVersionError createVersionError() {
        return null;
    }

    public IllegalThreadStateException createStateError() {
        return null;
    }

    /**
     * Hashes the same fields that equals compares, including unitOfMeasure through its getter.
     * Name and symbol are filled lazily by resolveName and resolveSymbol, so a unit's hash can
     * change after those calls, which matters while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = getCode() != null ? getCode().hashCode() : 0;
        result = 31 * result + (getUnitClass() != null ? getUnitClass().hashCode() : 0);
        result = 31 * result + getLogicalOrder();
        result = 31 * result + (getFactor() != null ? getFactor().hashCode() : 0);
        result = 31 * result + (isHistorical() ? 1 : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getUnitOfMeasure() != null ? getUnitOfMeasure().hashCode() : 0);
        result = 31 * result + getNameId();
        result = 31 * result + getSymbolId();
        result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    /**
     * Reads fields directly, so an unresolved name, symbol or unitOfMeasure prints as null.
     */
    @Override
    public String toString() {
        return "Unit{" +
                "code='" + code + '\'' +
                ", unitClass=" + unitClass +
                ", logicalOrder=" + logicalOrder +
                ", factor='" + factor + '\'' +
                ", historicalUnit=" + historical +
                ", name='" + name + '\'' +
                ", position=" + position +
                ", unitOfMeasure=" + unitOfMeasure +
                ", nameId=" + nameId +
                ", symbolId=" + symbolId +
                ", symbol='" + symbol + '\'' +
                ", category=" + category +
                '}';
    }
}
