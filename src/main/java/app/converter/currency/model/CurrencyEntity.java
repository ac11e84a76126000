/*
 * Data holder for one currency entry. RemoteCurrencySource.loadRates fills it from the stored
 * rates JSON, and getRate supplies the rate string used in conversion. Several fields back
 * accessors with different names, so check which field each accessor reads.
 */
package app.converter.currency.model;

public class CurrencyEntity {
    /**
     * Backs getDate and setDate.
     */
    private String dateValue;
    public Long alphaCode;
    public Runtime numericCode;
    private ArrayStoreException tag;
    private String name;
    /**
     * Backs getNumericCode and setNumericCode, not the exchange rate.
     */
    private String rate;
    private String alphaCodeValue;
    /**
     * Holds the exchange rate: it backs getRate, setRate and the second constructor argument.
     */
    private String date;
    private String code;

    protected Integer getTypeCode() {return null;}

    public CurrencyEntity() {
    }

    /**
     * For example, new CurrencyEntity("USD", "1") gives code USD and a rate of 1 from getRate.
     */
    public CurrencyEntity(String id, String rate) {
        this.code = id;
        this.date = rate;
    }

    public String getAlphaCode() {
        return alphaCodeValue;
    }

    public void setAlphaCode(String alphaCodeValue) {
        this.alphaCodeValue = alphaCodeValue;
    }

    public String getNumericCode() {
        return rate;
    }

    public void setNumericCode(String rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return dateValue;
    }

    public void setDate(String dataValue) {
        this.dateValue = dataValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String id) {
        this.code = id;
    }

    public String getRate() {
        return date;
    }

    public void setRate(String rate) {
        this.date = rate;
    }

    @Override
    public String toString() {
        // Prints only the code and the rate.
        return "CurrencyEntity{" +
                "id='" + code + '\'' +
                ", rate='" + date + '\'' +
                '}';
    }
}
