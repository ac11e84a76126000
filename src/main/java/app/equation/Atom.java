package app.equation;

import chemistry.search.FormulaUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one element (or substance) record of the "atomic" object of chemistry/data.json. Like
 * Equation, it is read from JSON in the constructor; the texts shown per language (colour, state)
 * are kept in the "details" object, keyed by language.
 */
public class Atom implements Serializable {

    private String formula;
    private String name;
    private String localName;
    private String mass;
    private String weight;
    private String boilingPoint;
    private String meltingPoint;
    private String electronegativity;
    private String ionizationEnergy;
    private boolean searchable;
    private ArrayList<String> reactants;
    private ArrayList<String> products;
    private HashMap<String, AtomDetails> details;

    /**
     * Every key is required; a missing key or a wrong type throws JSONException. "reactants" and
     * "products" are read by FormulaUtils.parseList, so a single string is a list of one.
     */
    Atom(JSONObject json) throws JSONException {
        formula = json.getString("formula");
        name = json.getString("name");
        localName = json.getString("localName");
        mass = json.getString("mass");
        weight = json.getString("weight");
        boilingPoint = json.getString("boilingPoint");
        meltingPoint = json.getString("meltingPoint");
        electronegativity = json.getString("electronegativity");
        ionizationEnergy = json.getString("ionizationEnergy");
        searchable = json.getBoolean("searchable");
        reactants = FormulaUtils.parseList(json.get("reactants"));
        products = FormulaUtils.parseList(json.get("products"));
        details = new HashMap<>();
        JSONObject languages = json.getJSONObject("details");
        for (Iterator<String> iterator = languages.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            details.put(key, new AtomDetails(languages.getJSONObject(key)));
        }
    }

    public String getFormula() {
        return formula;
    }

    public String getName() {
        return name;
    }

    public String getLocalName() {
        return localName;
    }

    public String getMass() {
        return mass;
    }

    public String getWeight() {
        return weight;
    }

    public String getBoilingPoint() {
        return boilingPoint;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getIonizationEnergy() {
        return ionizationEnergy;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Ids of the equations in which this atom is a reactant.
     */
    public ArrayList<String> getReactants() {
        return reactants;
    }

    /**
     * Ids of the equations in which this atom is a product.
     */
    public ArrayList<String> getProducts() {
        return products;
    }

    public HashMap<String, AtomDetails> getDetails() {
        return details;
    }

    /**
     * The texts of one language: colour and state.
     */
    public static class AtomDetails implements Serializable {
        private String color;
        private String status;

        AtomDetails(JSONObject json) throws JSONException {
            color = json.getString("color");
            status = json.getString("status");
        }

        public String getColor() {
            return color;
        }

        public String getStatus() {
            return status;
        }
    }
}
