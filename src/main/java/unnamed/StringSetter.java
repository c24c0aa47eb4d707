/*
 * Holds a string and passes it to the receiver's accept; the receiver must be a StringSink.
 */
package unnamed;

public final class StringSetter implements ValueSetter {
    public final String value;

    public StringSetter(String str) {
        this.value = str;
    }

    @Override
    public final void apply(Object receiver) {
        ((StringSink) receiver).accept(value);
    }
}
