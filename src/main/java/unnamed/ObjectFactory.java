/*
 * Wraps each ObjectInput in a new WrappedPrimitive. getObjectClass and getPrimitiveClass both
 * report PrimitiveInterface.
 */
package unnamed;

public final class ObjectFactory implements PrimitiveFactory {

    @Override
    public final Class getObjectClass() {
        return PrimitiveInterface.class;
    }

    @Override
    public final Object create(ObjectInput input) {
        return new WrappedPrimitive(input);
    }

    @Override
    public final Class getPrimitiveClass() {
        return PrimitiveInterface.class;
    }
}
