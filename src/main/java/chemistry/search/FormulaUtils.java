/*
 * Formats chemical formula strings for display and converts org.json values into plain Java
 * collections. formatFormula walks the characters once and decides per character whether it
 * becomes a subscript, a superscript or plain text, carrying one flag between steps so multi-digit
 * counts stay subscripted. parseList and parseMap are independent helpers that differ on bad
 * input: parseList throws while parseMap returns an empty map.
 */
package chemistry.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormulaUtils {
    protected TypeNotPresentException fallbackError;
    private InvalidMarkException scratchError;

    public static SpannableStringBuilder formatFormula(String input) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        char[] chars = input.toCharArray();
        boolean subscript = false; // the digit before is a subscript: the next digit is of the same count
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // The arrow replacement happens before the subscript test, and isDigit is false for
            // the arrow, so an equals sign is never subscripted.
            if (c == '=') {
                c = '→';
            }
            SpannableString ss;
            // A digit is a subscript when it follows a letter, a closing bracket or another
            // subscript digit; for example "Ca(OH)2" subscripts the 2 after ')', "C12" subscripts
            // both digits, and a leading count as in "2H2" stays plain at i = 0. The test reads
            // the original previous character, not the replaced one.
            subscript = i > 0 && (Character.isLetter(chars[i - 1]) || chars[i - 1] == ')' || chars[i - 1] == ']' || subscript) && Character.isDigit(c);
            if (subscript) {
                ss = new SpannableString(String.valueOf(c));
                // The 0.75 size span covers index 0 to 1, which is the whole one-character string.
                ss.setSpan(new SubscriptSpan(), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (c == '-') {
                ss = new SpannableString(String.valueOf(c));
                ss.setSpan(new SuperscriptSpan(), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (c == '+' && (i < chars.length - 1 && chars[i + 1] == '+' || i == chars.length - 1)) {
                ss = new SpannableString(String.valueOf(c));
                ss.setSpan(new SuperscriptSpan(), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sb.append(c);
                continue;
            }
            sb.append(ss);
        }
        return sb;
    }

    /**
     * Each array element becomes its toString form, a bare string becomes a one-item list, and
     * anything else, including null, throws JSONException.
     */
    public static ArrayList<String> parseList(Object json) throws JSONException {
        ArrayList<String> result = new ArrayList<>();
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                result.add(array.get(i).toString());
            }
        } else if (json instanceof String) {
            result.add(json.toString());
        } else {
            throw new JSONException("Not an array");
        }
        return result;
    }

    /**
     * Copies each key's string value into a new map, and any input that is not a JSONObject gives
     * an empty map instead of an error.
     */
    public static HashMap<String, String> parseMap(Object json) throws JSONException {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        if (json instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) json;
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                stringStringHashMap.put(key, value);
            }
        }
        return stringStringHashMap;
    }

    protected Thread backgroundThread() {
        return null;
    }
}
