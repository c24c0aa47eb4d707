/*
 * A CipherBase whose only job is creating a KeyedCipherInstance for a given key and starting
 * counter. The constructor hands its key straight to CipherBase.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyPrimitiveFactory extends CipherBase {
    public KeyPrimitiveFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final CipherInstance createPrimitive(byte[] key, int initialCounter) throws InvalidKeyException {
        return new KeyedCipherInstance(key, initialCounter);
    }
}
