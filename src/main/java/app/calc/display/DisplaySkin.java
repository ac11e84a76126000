package app.calc.display;

/**
 * Which parts of a display's frame show: its toolbar, the memory line and the history arrows.
 */
public class DisplaySkin {
    private boolean toolbarVisible = true;
    private boolean memoryVisible = true;
    private boolean historyVisible = true;

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setMemoryVisible(boolean visible) {
        memoryVisible = visible;
    }

    public void setHistoryVisible(boolean visible) {
        historyVisible = visible;
    }
}
