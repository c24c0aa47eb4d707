// Stand-in for the media player's node of the sample data queue.
package unnamed;

public interface AllocationNodeBase {
    /** Returns the allocation this node holds. */
    AllocationBuffer getAllocation();

    /** Returns the next node when it holds an allocation, else null. */
    AllocationNodeBase getNextIfAllocated();
}
