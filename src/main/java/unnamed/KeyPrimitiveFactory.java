package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyPrimitiveFactory extends CipherBase {
    public KeyPrimitiveFactory(byte[] bArr) throws GeneralSecurityException {
        super(bArr);
    }

    /**
     * Builds a new KeyedCipherInstance per call and may throw InvalidKeyException for the given
     * bytes.
     */
    @Override
    public final CipherInstance createPrimitive(byte[] bArr, int i) throws InvalidKeyException {
        return new KeyedCipherInstance(bArr, i);
    }
}
