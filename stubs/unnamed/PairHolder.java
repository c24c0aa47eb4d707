// Stand-in for the mobile ads SDK's holder of two values.
package unnamed;

public interface PairHolder {
    Object first();

    Object second();
}
