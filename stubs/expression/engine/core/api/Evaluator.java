// Stand-in for the graph evaluator (expression.engine.core.api, not served): parses real infix text
// once with exp4j 0.4.8 over the registered variables and functions. Names are taken in any case
// (CAS output writes Sin(x), E^x), and a parse error throws with exp4j's message.
package expression.engine.core.api;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;
import net.objecthunter.exp4j.shuntingyard.ShuntingYard;
import net.objecthunter.exp4j.tokenizer.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Evaluator {
    /** Node codes of the relations, as ImplicitFunction reads them. */
    static final String[] RELATIONS = {"<=", ">=", "=", "<", ">"};
    static final int[] RELATION_CODES = {-10, -11, -12, -8, -9};

    private final List<Variable> variables = new ArrayList<>();
    private final Map<String, Function> functions = new HashMap<>();
    private final Map<String, Operator> operators = new HashMap<>();

    public Evaluator() {
        // exp4j's own division throws on a zero divisor; a graph wants the infinity or NaN.
        operators.put("/", new Operator("/", 2, true, Operator.PRECEDENCE_DIVISION) {
            @Override
            public double apply(double... args) {
                return args[0] / args[1];
            }
        });
    }

    public void addVariable(Variable variable) {
        variables.add(variable);
    }

    public void addFunction(Function function) {
        functions.put(function.getName(), function);
    }

    public Expression parse(String text) {
        String source = normalize(text);
        Set<String> names = new HashSet<>();
        for (Variable v : variables) {
            names.add(v.name);
        }
        net.objecthunter.exp4j.Expression exp4j;
        Token[] rpn;
        try {
            exp4j = new ExpressionBuilder(source).variables(names)
                    .functions(new ArrayList<>(functions.values()))
                    .operator(new ArrayList<>(operators.values())).build();
            // exp4j's own constants count as variables here
            names.addAll(java.util.Arrays.asList("pi", "π", "e", "φ"));
            rpn = ShuntingYard.convertToRPN(source, functions, operators, names, true);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        ValidationResult result = exp4j.validate(false);
        if (!result.isValid()) {
            throw new IllegalArgumentException(String.join(", ", result.getErrors()));
        }
        int[] codes = new int[rpn.length];
        for (int i = 0; i < rpn.length; i++) {
            codes[i] = rpn[i].getType();
        }
        return new Expression(exp4j, variables, codes);
    }

    /**
     * A relation "lhs OP rhs": each side is parsed, and the node codes are those of both sides
     * followed by the relation's code. Text without a relation parses as a plain expression.
     */
    public Expression parseRelation(String text) {
        for (int i = 0; i < RELATIONS.length; i++) {
            int at = text.indexOf(RELATIONS[i]);
            if (at >= 0) {
                int[] left = parse(text.substring(0, at)).codes;
                int[] right = parse(text.substring(at + RELATIONS[i].length())).codes;
                int[] codes = new int[left.length + right.length + 1];
                System.arraycopy(left, 0, codes, 0, left.length);
                System.arraycopy(right, 0, codes, left.length, right.length);
                codes[codes.length - 1] = RELATION_CODES[i];
                return new Expression(null, variables, codes);
            }
        }
        return parse(text);
    }

    private static String normalize(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("Empty expression");
        }
        return text.toLowerCase().replace('×', '*').replace('÷', '/').replace('−', '-');
    }
}
