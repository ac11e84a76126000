// Stand-in for the org.syntax.engine line manager (a jEdit-style tokenizer library, not served):
// line start offsets of a text, split at '\n'.
package org.syntax.engine.text;

public class LineManager {
    private final CharSequence text;
    private int[] starts = new int[]{0};
    private int count = 1;

    public LineManager(CharSequence text) {
        this.text = text;
    }

    /** Recounts the lines; called by the owner after each change of the text. */
    public void update() {
        count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                if (count == starts.length) starts = java.util.Arrays.copyOf(starts, count * 2);
                starts[count++] = i + 1;
            }
        }
    }

    public int getLineCount() {
        return count;
    }

    /** The line holding offset; an offset past the end belongs to the last line. */
    public int getLineOfOffset(int offset) {
        int index = java.util.Arrays.binarySearch(starts, 0, count, offset);
        return index >= 0 ? index : -index - 2;
    }

    public int getLineStartOffset(int line) {
        return starts[line];
    }

    /** The offset just past the line's newline (the text length for the last line). */
    public int getLineEndOffset(int line) {
        return line + 1 < count ? starts[line + 1] : text.length();
    }
}
