// Stand-in for the mobile ads SDK's setter that hands a value to a receiver.
package unnamed;

public interface ValueSetter {
    /** Hands this setter's value to the receiver. */
    void apply(Object receiver);
}
