// Stand-in for the mobile ads SDK's receiver of a string.
package unnamed;

public interface StringSink {
    /** Takes the given string. */
    void accept(String value);
}
