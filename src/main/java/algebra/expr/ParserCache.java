/*
 * Turns context strings into EvalContext objects and keeps recent results in a size-bounded,
 * access-ordered map owned by the single MEMO constant. getOrParse checks the cache first and
 * falls back to parse. parse runs a lazily created parser over the trimmed text and collects
 * name-to-value pairs into a sorted map, which it wraps in a MapContext. putOrRemove merges
 * repeated names with z and drops entries whose result has D() true. validateKey is the separate
 * name check that MapSubstitution uses for binding keys.
 */
package algebra.expr;

import com.soltavik.util.ObjectUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.g.c.f.aa;
import org.g.c.f.ah;
import org.g.c.m.v;

/**
 * Simple cache for parsing expressions.
 */
enum ParserCache {

    MEMO;

    private static final Pattern lettersPattern = Pattern
        .compile("[a-zA-Z]+");

    protected static org.g.c.e.c_2 parser;

    /**
     * With accessOrder set to true, each read moves an entry to the end. removeEldestEntry
     * therefore evicts the least recently used entry, leaving at most 500 after each put.
     */
    private final Map<String, EvalContext> cache
        = new LinkedHashMap<String, EvalContext>(
        666, 0.75F, true) {

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, EvalContext> kv) {
            return this.size() > 500;
        }
    };

    /**
     * The whole key must match [a-zA-Z]+; digits, underscores, spaces or an empty key throw
     * IllegalArgumentException carrying the key.
     */
    static String validateKey(String key) {
        if (!lettersPattern.matcher(key).matches()) {
            throw new IllegalArgumentException(key);
        }
        return key;
    }

    /**
     * A new name whose value has D() true is skipped. A repeated name is combined with z and
     * removed if the combination has D() true.
     */
    private static void putOrRemove(NavigableMap<String, v> map,
                                    String k, v value) {
        if (map.containsKey(k)) {
            value = map.get(k).z(value);
            if (value.D()) {
                map.remove(k);
                return;
            }
        } else if (value.D()) {
            return;
        }
        map.put(k, value);
    }

    private static EvalContext parse(String expression) {
        if (parser == null) {
            // The parser is created on first use and then shared by all later calls.
            parser = new org.g.c.e.c_2(false);
        }
        ah map = aa.j_2;
        expression = expression.trim();
        NavigableMap<String, v> vars = new TreeMap<>();
        if (expression.length() != 0) {
            v parsed = parser.a(expression);
            // When bu() is true, the parsed value is cast and its entries are read from index 1 up
            // to G() minus one; index 0 is skipped.
            if (parsed.bu()) {
                org.g.c.m.c_2 expr = (org.g.c.m.c_2) parsed;
                for (int i = 1; i < expr.G(); i++) {
                    v m = expr.a(i);
                    final v value = aa.qH;
                    final String str;
                    // An entry with bi() true takes its key from bw_() and its value from bU().
                    if (m.bi()) {
                        str = m.bw_().toString();
                        v raw = m.bU();
                        // A bU() result with z() true is replaced by aa.qH.
                        if (raw.z()) {
                            raw = aa.qH;
                        }
                        putOrRemove(vars, str, raw);
                    } else {
                        putOrRemove(vars, m.toString(), value);
                    }
                }
            } else {
                if (parsed.bi()) {
                    final String str = parsed.bw_().toString();
                    v raw = parsed.bU();
                    if (raw.z()) {
                        raw = aa.qH;
                    }
                    putOrRemove(vars, str, raw);
                } else {
                    //noinspection TooBroadScope
                    final v value = aa.qH;
                    // Unlike the loop, this puts the text directly as the key, without
                    // putOrRemove.
                    vars.put(expression, value);
                }
            }
        } else {
            //noinspection TooBroadScope
            final v value = aa.qH;
            vars.put(expression, value);
        }
        return new MapContext(vars);
    }

    /**
     * On a miss the parsed result is stored; on a hit, the read refreshes the entry's position in
     * the access order.
     */
    EvalContext getOrParse(String expression) {
        EvalContext context = cache.get(expression);
        if (ObjectUtils.isNull(context)) {
            context = parse(expression);
            cache.put(expression, context);
        }
        return context;
    }
}
