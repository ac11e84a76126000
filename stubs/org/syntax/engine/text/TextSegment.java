// Stand-in for the org.syntax.engine text segment (a jEdit-style tokenizer library, not served):
// a window of count chars of array, starting at offset.
package org.syntax.engine.text;

public class TextSegment {
    public char[] array = new char[0];
    public int offset;
    public int count;

    /** The char at index of the array (callers pass offset-based positions). */
    public char charAt(int index) {
        return array[index];
    }

    @Override
    public String toString() {
        return new String(array, offset, count);
    }
}
