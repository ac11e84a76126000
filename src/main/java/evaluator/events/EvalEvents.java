package evaluator.events;

/**
 * Evaluation events: the listener an EvaluateConfig carries is told the word size of BASE-N
 * calculations.
 */
public class EvalEvents {

    public interface Listener {
        int BIT_8 = 8;
        int BIT_16 = 16;
        int BIT_32 = 32;
        int BIT_64 = 64;

        int getBitCount();
    }
}
