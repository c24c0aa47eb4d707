/*
 * One node in a singly linked chain, covering a 65536-byte range that starts at startOffset and
 * holding an AllocationBuffer while allocated. getNextIfAllocated exposes the next node only if it
 * holds an allocation. releaseNext clears this node and detaches the rest of the chain.
 */
package unnamed;

import java.util.Objects;

public final class AllocationNode implements AllocationNodeBase {
    public long startOffset;
    public long endOffset;
    public AllocationNode next;
    public AllocationBuffer allocation;

    public AllocationNode(long startOffset, int allocationSize) {
        reset(startOffset, 65536);
    }

    /**
     * Converts an absolute position into an offset within this node's range. For example,
     * startOffset 131072 and position 131100 give 28.
     */
    public final int offsetOf(long position) {
        long offset = position - this.startOffset;
        int i = this.allocation.offset;
        return (int) offset;
    }

    /**
     * Returns the former next node so the caller can keep walking the chain after unlinking.
     */
    public final AllocationNode releaseNext() {
        this.allocation = null;
        AllocationNode old = this.next;
        this.next = null;
        return old;
    }

    @Override
    public final AllocationBuffer getAllocation() {
        return Objects.requireNonNull(allocation);
    }

    public final void reset(long startOffset, int allocationSize) {
        // reset requires that no allocation is held.
        Checks.checkState(this.allocation == null);
        this.startOffset = startOffset;
        // For example, startOffset 0 gives endOffset 65536.
        this.endOffset = startOffset + 65536;
    }

    @Override
    public final AllocationNodeBase getNextIfAllocated() {
        AllocationNode b = this.next;
        if (b == null) {
            return null;
        }
        if (b.allocation == null) {
            return null;
        }
        return b;
    }
}
