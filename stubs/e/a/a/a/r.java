// Stand-in for the graph evaluator's variable under its shrunk name (e.a.a.a.r, not served; the
// same library as expression.engine.core.api): a(double) sets the value, a() gives the name.
package e.a.a.a;

public class r extends expression.engine.core.api.Variable {
    private final String name;

    public r(String name) {
        super(name);
        this.name = name;
    }

    public void a(double value) {
        setValue(value);
    }

    public String a() {
        return name;
    }
}
