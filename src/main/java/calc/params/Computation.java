package calc.params;

import android.view.View;

/**
 * One solver run of the solve screen on its input, done off the UI thread.
 */
public interface Computation<R, I> {
    R compute(I input, View timeout);
}
