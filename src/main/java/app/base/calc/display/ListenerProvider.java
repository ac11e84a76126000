package app.base.calc.display;

import evaluator.events.EvalEvents;

/**
 * The word size of BASE-N: the listener the keypad's bit-width keys set, 32 bits until one does.
 */
public class ListenerProvider {
    private static EvalEvents.Listener listener = new EvalEvents.Listener() {
        @Override
        public int getBitCount() {
            return BIT_32;
        }
    };

    public static EvalEvents.Listener getListener() {
        return listener;
    }

    public static void setListener(EvalEvents.Listener newListener) {
        listener = newListener;
    }
}
