package unnamed;

import kotlin.Function;

/**
 * Adds only the twelve argument type parameters; the result type R comes from Kotlin's Function.
 */
public interface FunctionWith12Params<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Function<R> {
    // Marker/base interface for 12-parameter function type. No methods.
}
