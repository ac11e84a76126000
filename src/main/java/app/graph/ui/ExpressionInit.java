package app.graph.ui;

import net.objecthunter.exp4j.function.Function;

import expression.engine.core.api.Evaluator;

/**
 * Registers on a graph evaluator the functions that the keypad and the CAS write but the evaluator
 * lacks. setup and configure are one job under the two names the models call.
 */
public class ExpressionInit {

    public static void setup(Evaluator evaluator) {
        evaluator.addFunction(new Function("ln") {
            @Override
            public double apply(double... args) {
                return Math.log(args[0]);
            }
        });
    }

    public static void configure(e.a.a.a.k evaluator) {
        setup(evaluator);
    }
}
