package calc.params;

import app.solve.SolvePresenter;

/**
 * The key handler of the solve mode now shown, which the entry grid tells whether a cell is
 * being edited or only selected.
 */
public final class DisplayRegistry {
    private static SolvePresenter controller;

    private DisplayRegistry() {
    }

    public static void setController(SolvePresenter presenter) {
        controller = presenter;
    }

    static SolvePresenter getController() {
        return controller;
    }
}
