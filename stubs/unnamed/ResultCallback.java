// Stand-in for Kotlin's runtime base of function types, returning R.
package unnamed;

public interface ResultCallback<R> {
}
