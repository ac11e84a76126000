// Stand-in for the graph evaluator under its shrunk name (e.a.a.a.k, not served; the same library
// as expression.engine.core.api.Evaluator, which does the work through exp4j). The option bits
// given to the constructor are not known and are not read.
package e.a.a.a;

public class k extends expression.engine.core.api.Evaluator {
    public k(int options) {
    }

    public void a(r variable) {
        addVariable(variable);
    }

    public f_2 a(String text) {
        return new f_2(parse(text));
    }

    public f_2 b(String text) {
        return new f_2(parseRelation(text));
    }
}
