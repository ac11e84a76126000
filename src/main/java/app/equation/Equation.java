/*
 * Builds an equation record from one JSON object. The constructor reads a nested "languages"
 * object, the equation text and an integer id. Each entry of "languages" becomes a nested
 * Language, stored under its JSON key. A Language reads five scalar fields and turns its raw
 * "categories" and "conditions" values into a list and a map through FormulaUtils. Language
 * defines value equality and a matching hash over those seven fields, so its setters change how
 * instances behave in hashed collections.
 */
package app.equation;

import chemistry.search.FormulaUtils;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is package-private, so code outside this package gets instances from the loader
 * rather than building them. toString returns the equation text, so a printed list of equations
 * shows their text.
 */
public class Equation implements Serializable, Cloneable {

    private int id;
    private String equation;

    private InputStreamReader mInputStreamReader;

    private FilterInputStream mFilterInputStream;

    /**
     * Keyed by the JSON keys of the "languages" object. Being a HashMap, its iteration order need
     * not follow the order in the source text.
     */
    private HashMap<String, Language> languages;


    protected ArrayIndexOutOfBoundsException getFailure() {
        return null;
    }

    /**
     * Languages are parsed first, then the text and the id. A missing key or a value of the wrong
     * type throws JSONException before the constructor returns, so no half-built object reaches
     * the caller. For example, {"id":3,"equation":"A + B -> C","languages":{"en":{...}}} yields id
     * 3, text "A + B -> C" and a map with the single key "en".
     */
    Equation(JSONObject json) throws JSONException {
        JSONObject languages = json.getJSONObject("languages");
        setLanguages(parseLanguages(languages));
        setEquation(json.getString("equation"));
        setId(json.getInt("id"));
    }

    protected ObjectInputStream getInput() {
        return null;
    }

    /**
     * Every value in the object must itself be an object, or getJSONObject throws JSONException.
     * An empty object yields an empty map. A JSONObject holds each key once, so the map gets
     * exactly one Language per key.
     */
    private static HashMap<String, Language> parseLanguages(JSONObject json) throws JSONException {
        HashMap<String, Language> languages = new HashMap<>();
        for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            JSONObject language = json.getJSONObject(key);
            languages.put(key, new Language(language));
        }
        return languages;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEquation() {
        return this.equation;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this equation's
     * languages.
     */
    public HashMap<String, Language> getLanguages() {
        return this.languages;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setLanguages(HashMap<String, Language> languages) {
        this.languages = languages;
    }

    public BigDecimal getAmount() {
        return null;
    }


    @Override
    public String toString() {
        return this.equation;
    }

    /**
     * Every field that equals and hashCode read is mutable through a setter. Changing one after
     * the instance has been put into a HashSet or used as a HashMap key makes it unfindable there.
     */
    public static class Language implements Serializable, Cloneable {
        private int id;

        private String process;
        private String other;
        private String equationId;

        private String phenomenon;
        private ArrayList<String> categories;
        private HashMap<String, String> conditions;

        private BufferedInputStream mInput;

        private FilterReader mReader;

        private NoSuchFieldException mError;

        protected RuntimeException error;

        /**
         * All seven keys must be present: getString, getInt and get throw JSONException when a key
         * is missing. equationId is read as a string, even though id is read as an int. The raw
         * "categories" and "conditions" values go straight to FormulaUtils for conversion.
         */
        public Language(JSONObject json) throws JSONException {
            setProcess(json.getString("process"));
            setOther(json.getString("other"));
            setEquationId(json.getString("equationId"));
            setId(json.getInt("id"));
            setPhenomenon(json.getString("phenomenon"));
            setCategories(FormulaUtils.parseList(json.get("categories")));
            setConditions(FormulaUtils.parseMap(json.get("conditions")));
        }


        public ObjectInputStream getStream() {
            return null;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getEquationId() {
            return equationId;
        }

        public void setEquationId(String equationId) {
            this.equationId = equationId;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public HashMap<String, String> getConditions() {
            return conditions;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        /**
         * Matching requires the exact same runtime class, so an instance of a subclass never
         * equals a plain Language. The id is compared first, then each remaining field in turn,
         * and the method stops at the first difference.
         */
        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Language language = (Language) o;

            if (getId() != language.getId()) return false;
            // A null-safe comparison: two null values count as equal, and null against non-null
            // counts as different. Each of the following fields uses the same pattern.
            if (getProcess() != null ? !getProcess().equals(language.getProcess()) : language.getProcess() != null)
                return false;
            if (getOther() != null ? !getOther().equals(language.getOther()) : language.getOther() != null)
                return false;
            if (getEquationId() != null ? !getEquationId().equals(language.getEquationId()) : language.getEquationId() != null)
                return false;
            if (getPhenomenon() != null ? !getPhenomenon().equals(language.getPhenomenon()) : language.getPhenomenon() != null)
                return false;
            // Categories are compared as lists, so the same entries in a different order make two
            // languages unequal.
            if (getCategories() != null ? !getCategories().equals(language.getCategories()) : language.getCategories() != null)
                return false;
            return getConditions() != null ? getConditions().equals(language.getConditions()) : language.getConditions() == null;

        }

        /**
         * Combines the same seven fields in the same order as equals, so equal objects hash alike,
         * with a null field counting as 0. For example, id 2 with every other field null gives 2 *
         * 31^6 = 1775007362. Larger inputs wrap silently on int overflow.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        /**
         * Reads the fields directly rather than through the getters, and labels equationId as
         * "equation_id" in the output.
         */
        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", process='" + process + '\'' +
                    ", other='" + other + '\'' +
                    ", equation_id='" + equationId + '\'' +
                    ", phenomenon='" + phenomenon + '\'' +
                    ", categories=" + categories +
                    ", conditions=" + conditions +
                    '}';
        }
    }
}
