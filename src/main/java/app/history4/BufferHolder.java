/*
 * Groups a store fragment with two volatile buffers, one text and one memory-mapped.
 */
package app.history4;

import app.dialog.ShowRootsFragment;

import java.nio.MappedByteBuffer;

final class BufferHolder {
    private ShowRootsFragment store;
    volatile StringBuilder buffer;
    volatile MappedByteBuffer mappedBuffer;
}
