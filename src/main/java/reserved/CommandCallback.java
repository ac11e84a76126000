package reserved;

import android.view.View;

/**
 * The action of one key command: run with an argument and the pressed view. Keys return a
 * Boolean ({@link app.util2.button.MultiButtonView#isActive()} unboxes it).
 *
 * @param <R> the result type
 * @param <A> the argument type
 */
public interface CommandCallback<R, A> {
    R execute(A arg, View view);
}
