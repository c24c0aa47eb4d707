// Stand-in for the crypto library's base of ciphers made afresh from one key, as bundled in the mobile ads SDK.
package unnamed;

import java.security.InvalidKeyException;

public abstract class CipherBase {
    public final byte[] key;

    protected CipherBase(byte[] key) {
        this.key = key;
    }

    /** Makes a cipher instance for the given key and initial counter. */
    public abstract CipherInstance createPrimitive(byte[] key, int initialCounter) throws InvalidKeyException;
}
