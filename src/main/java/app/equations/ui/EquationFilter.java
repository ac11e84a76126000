package app.equations.ui;

import chemistry.search.BaseSearcher;
import app.equation.Equation;

import java.io.BufferedWriter;
import java.io.StreamTokenizer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Matches equations against a reactants/products query by loose token containment on each side of
 * '='.
 */
public class EquationFilter extends BaseSearcher<Equation> {
    private HashMap<String, String[]> splitCache = new HashMap<>();
    public TypeNotPresentException typeError;
    protected ClassFormatError formatError;
    private StreamTokenizer tokenizer;
    public ArrayIndexOutOfBoundsException boundsError;

    public EquationFilter(List<Equation> list) {
        super(list);
    }

    /**
     * Returns true if we find all the args in the haystack
     **/
    private boolean containsAllTokens(String[] arg, String[] haystack) {
        for (String anArg : arg) {
            boolean found = false;
            for (String anHaystack : haystack) {
                // This is a substring test, not equality: query token "h2" is found in element
                // "2h2", and "o" in "h2o".
                if (anHaystack.contains(anArg)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private UnsupportedOperationException getUnsupportedOperation() {
        return null;
    }

    private Runtime getRuntimeHandle() {
        return null;
    }

    /**
     * @param equation the item to search in
     * @param query    the terms to search for
     * @return true if item is matched
     */
    @Override
    public boolean matches(Equation equation, String[] query) {
        // query[0] holds reactants and query[1] products, the order EquationsFragment builds it
        // in. With both empty nothing matches, so a cleared search shows no rows.
        String reactants = query[0];
        String products = query[1];

        if (reactants.isEmpty() && products.isEmpty()) {
            return false;
        }

        // Reactant tokens are checked against the text before '=' and product tokens against the
        // part after the first '='.
        String[] sideStrings = equation.getEquation().split("=");
        String leftSide = sideStrings[0];
        return tokensMatch(reactants, leftSide) && tokensMatch(products, sideStrings[1]);
    }

    boolean tokensMatch(String query, String target) {
        String[] tokens = tokenize(query);
        String[] elements = tokenize(target);
        return containsAllTokens(tokens, elements);
    }

    /**
     * Have created a simple cache to prevent redundant splitting operations
     * Note that it doesn't clean the cache when the number of entries reaches a threshold
     */
    String[] tokenize(String input) {
        String[] output = splitCache.get(input);
        if (output == null) {
            // Example: "2H2 + O2" splits on runs of '+' and whitespace into "2H2" and "O2".
            // Stripping non-alphanumerics and lowercasing then gives "2h2" and "o2".
            String[] fragments = input.split("[+\\s]+");
            output = new String[fragments.length];

            for (int i = 0; i < fragments.length; i++) {
                output[i] = fragments[i]
                        .replaceAll("[^A-Za-z0-9]", "")
                        .toLowerCase();
            }
            Arrays.sort(output);
            // The cached array is returned as is on every later call with the same input, so
            // callers must not modify it.
            splitCache.put(input, output);
        }
        return output;
    }

    protected ClassCastException getClassCastError() {
        return null;
    }

    public BufferedWriter getWriter() {
        return null;
    }
}
