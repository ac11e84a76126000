package app.mode;

/**
 * A solve mode: the degree of the polynomial (or the size of the system) and its relation
 * operator.
 */
public interface SolutionStep extends CalcModeType, java.io.Serializable {
    int getDegree();

    String getOperator();
}
