// Stand-in for the mobile ads SDK's value converter.
package unnamed;

public interface Converter {
    /** Returns the given value converted. */
    Object convert(Object value);
}
