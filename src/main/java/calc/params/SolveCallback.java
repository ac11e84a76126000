package calc.params;

/**
 * The answer of one solve request of the solve screen: its result, or the error it raised.
 */
public interface SolveCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception error);
}
