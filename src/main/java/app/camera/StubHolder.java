/*
 * Maps integer indexes to setting values through two nested SettingBase subclasses. IntSetting
 * looks its index up in a static integer table and FlashSetting in a static table of flash-mode
 * labels. Each getValue delegates to a typed lookup that falls back to the entry at key 0 when the
 * index is absent. The outer class carries exception fields and two accessors that return null.
 */
package app.camera;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class StubHolder {
    protected TypeNotPresentException pending;
    private IllegalArgumentException lastFailure;
    private UnsupportedEncodingException tag;

    protected Double getDouble() {
        return null;
    }

    public NoSuchFieldException getError() {
        return null;
    }

    /**
     * Extends SettingBase raw, so getValue returns Object rather than Integer.
     */
    static class IntSetting extends StubHolder.SettingBase {
        /**
         * Shared by all instances; only key 0 is filled, so every index resolves to 0.
         */
        private static final android.support.v4.util.SparseArrayCompat<Integer> values = new android.support.v4.util.SparseArrayCompat<>();
        protected Runnable task;
        public Iterable items;
        protected FilterReader reader;

        static {
            values.put(0, 0);
        }

        protected IntSetting(int index) {
            super(index);
        }

        private InputStream openStream() {
            return null;
        }

        private FileOutputStream openFile() {
            return null;
        }

        @Override
        Object getValue() {
            return this.currentValue();
        }

        /**
         * Example: index 5 is absent, so the result is the key-0 entry, 0.
         */
        Integer currentValue() {
            // values.get(0) is evaluated on every call, before the outer call runs.
            return values.get(this.index, values.get(0));
        }

        protected ClassCastException getStatus() {
            return null;
        }
    }

    static class FlashSetting extends StubHolder.SettingBase {
        /**
         * Flash labels keyed 0 to 3 and shared by all instances.
         */
        private static final android.support.v4.util.SparseArrayCompat<String> labels = new android.support.v4.util.SparseArrayCompat<>();
        protected ArrayIndexOutOfBoundsException owner;
        protected IncompatibleClassChangeError fallback;

        static {
            labels.put(0, "off");
            labels.put(1, "on");
            labels.put(2, "auto");
            labels.put(3, "torch");
        }

        protected FlashSetting(int index) {
            super(index);
        }

        @Override
        Object getValue() {
            return this.getLabel();
        }

        /**
         * An index outside 0 to 3, e.g. 7, falls back to the key-0 label "off".
         */
        String getLabel() {
            return labels.get(this.index, labels.get(0));
        }

        protected IllegalStateException getLastState() {
            return null;
        }

        protected AbstractMethodError getFlags() {
            return null;
        }
    }

    /**
     * Each subclass passes its index through this constructor, and getValue is the one abstract
     * hook.
     */
    private abstract static class SettingBase<T> {
        public DataInputStream stream;
        public IllegalAccessException cause;
        /**
         * Key into the subclass's static table; it is not range-checked because each lookup falls
         * back to key 0.
         */
        protected int index;

        protected SettingBase(int index) {
            this.index = index;
        }

        abstract T getValue();

        protected IntBuffer getIntBuffer() {
            return null;
        }

        protected ShortBuffer getShortBuffer() {
            return null;
        }
    }
}
