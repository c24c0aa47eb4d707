// Stand-in for the mobile ads SDK's pair of two values.
package unnamed;

public final class PairResult {
    public final Object first;
    public final Object second;

    public PairResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
