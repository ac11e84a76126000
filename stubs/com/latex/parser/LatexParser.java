// Stand-in for the LaTeX input parser the calculator imports (com.latex.parser, a library that is not
// served): the LaTeX of an expression is written as plain calculator text (\frac{a}{b} -> (a)/(b),
// \sqrt{x} -> sqrt(x), \cdot/\times -> *, \div -> /, \left/\right dropped, braces -> brackets),
// which the app's own Formatter.parse turns into tokens.
package com.latex.parser;

import app.math.parse.Formatter;
import app.matrix.ExpressionList;

public class LatexParser {

    public ExpressionList parse(String latex) {
        return Formatter.parse(toText(latex));
    }

    static String toText(String latex) {
        String text = latex.replace("\\left", "").replace("\\right", "")
                .replace("\\cdot", "*").replace("\\times", "*").replace("\\div", "/")
                .replace("\\pi", "pi").replace("\\,", "").replace("\\ ", "");
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            if (text.startsWith("\\frac", i)) {
                i += 5;
                int[] end = new int[1];
                String num = group(text, i, end);
                String den = group(text, end[0], end);
                out.append("((").append(toText(num)).append(")/(").append(toText(den)).append("))");
                i = end[0];
            } else if (text.startsWith("\\sqrt", i)) {
                i += 5;
                int[] end = new int[1];
                out.append("sqrt(").append(toText(group(text, i, end))).append(')');
                i = end[0];
            } else if (text.charAt(i) == '\\') {
                int j = i + 1;
                while (j < text.length() && Character.isLetter(text.charAt(j))) j++;
                out.append(text, i + 1, j);
                i = j;
            } else if (text.charAt(i) == '{') {
                out.append('(');
                i++;
            } else if (text.charAt(i) == '}') {
                out.append(')');
                i++;
            } else {
                out.append(text.charAt(i++));
            }
        }
        return out.toString();
    }

    /** The {...} group starting at from (a lone character when there are no braces). */
    private static String group(String text, int from, int[] end) {
        while (from < text.length() && text.charAt(from) == ' ') from++;
        if (from >= text.length()) {
            end[0] = from;
            return "";
        }
        if (text.charAt(from) != '{') {
            end[0] = from + 1;
            return text.substring(from, from + 1);
        }
        int depth = 0;
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '{') depth++;
            else if (text.charAt(i) == '}' && --depth == 0) {
                end[0] = i + 1;
                return text.substring(from + 1, i);
            }
        }
        end[0] = text.length();
        return text.substring(from + 1);
    }
}
