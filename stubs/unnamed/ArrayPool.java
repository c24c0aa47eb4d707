// Stand-in for the image loader's pool of reusable arrays.
package unnamed;

public interface ArrayPool {
    /** Gives an array back to the pool. */
    void put(Object array);

    /** Returns an array of the given class holding at least size elements. */
    <T> T get(int size, Class<T> arrayClass);
}
