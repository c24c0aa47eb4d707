/*
 * Stateless converter that copies a PairHolder's first and second values into a new PairResult.
 */
package unnamed;

public final class PairConverter implements Converter {

    public static final PairConverter INSTANCE = new PairConverter();

    @Override
    public final Object convert(Object obj) {
        PairHolder holder = (PairHolder) obj;
        return new PairResult(holder.first(), holder.second());
    }
}
