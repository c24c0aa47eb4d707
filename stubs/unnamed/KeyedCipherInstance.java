// Stand-in for the crypto library's cipher instance bound to one key, as bundled in the mobile ads SDK.
package unnamed;

import java.security.InvalidKeyException;

public final class KeyedCipherInstance implements CipherInstance {
    public final byte[] key;
    public final int initialCounter;

    /** Throws InvalidKeyException unless the key is 16, 24 or 32 bytes long. */
    public KeyedCipherInstance(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            throw new InvalidKeyException("invalid key size: " + key.length + " bytes");
        }
        this.key = key;
        this.initialCounter = initialCounter;
    }
}
