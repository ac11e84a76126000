/*
 * Passes a small JSON document written by hand through JsonLoader.loadLanguages into AtomSearcher.
 * It then checks which atoms a formula prefix finds and that the parsed fields come through. A
 * separate test counts the subscript spans that FormulaUtils puts on a formula.
 */
package chemistry.search.ui;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.SubscriptSpan;

import app.equation.Atom;
import app.equation.JsonLoader;

import chemistry.search.FormulaUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtomSearchTest {

    /**
     * Builds one atom entry. reactants is inserted as raw JSON, so a caller passes either an array
     * or, as for He, a bare string.
     */
    private static String atom(String formula, boolean searchable, String reactants) {
        return "{\"formula\":\"" + formula + "\",\"name\":\"n\",\"localName\":\"l\",\"mass\":\"1\",\"weight\":\"\","
                + "\"boilingPoint\":\"\",\"meltingPoint\":\"\",\"electronegativity\":\"\",\"ionizationEnergy\":\"\","
                + "\"searchable\":" + searchable + ",\"reactants\":" + reactants + ",\"products\":[],"
                + "\"details\":{\"en\":{\"color\":\"none\",\"status\":\"gas\"}}}";
    }

    @Test
    public void atomsFromTheDataFileAreFoundByFormulaPrefix() throws Exception {
        String json = "{\"atomic\":{\"1\":" + atom("H2", true, "[\"7\",\"9\"]") + ",\"2\":" + atom("He", false, "\"3\"")
                + ",\"3\":" + atom("O2", true, "[]") + "}}";
        List<Atom> atoms = JsonLoader.loadLanguages(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        AtomSearcher searcher = new AtomSearcher(atoms);

        // A lower-case "h" finds H2, so the prefix match ignores case. He would also match, but it
        // is marked not searchable.
        List<Atom> found = searcher.search("h");
        assertEquals(1, found.size()); // He is not searchable
        assertEquals("[7, 9]", found.get(0).getReactants().toString());
        assertEquals("gas", found.get(0).getDetails().get("en").getStatus());
        // An empty query returns nothing rather than every atom.
        assertEquals(0, searcher.search("").size());
    }

    @Test
    public void eachDigitOfACountIsSubscriptAndACoefficientIsNot() {
        SpannableStringBuilder shown = FormulaUtils.formatFormula("C12H22O11+2O2");
        // In C12H22O11+2O2 the counts 12, 22, 11 and 2 have seven digits, each with its own span.
        // The leading 2 of 2O2 is a coefficient and gets no span.
        assertEquals(7, shown.getSpans(0, shown.length(), SubscriptSpan.class).length);
    }
}
