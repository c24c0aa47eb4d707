// Stand-in for the media player's allocation: a slice of a shared byte array.
package unnamed;

public abstract class AllocationBuffer {
    /** Where this allocation's bytes start in its array. */
    public int offset;
}
