// Stand-in for the crypto library's validation helpers, as bundled in the mobile ads SDK.
package unnamed;

import java.security.GeneralSecurityException;

public final class Validators {
    private Validators() {
    }

    /** Throws when the version is negative or newer than maxVersion. */
    public static void validateVersion(int version, int maxVersion) throws GeneralSecurityException {
        if (version < 0 || version > maxVersion) {
            throw new GeneralSecurityException("key version " + version + " is not in 0.." + maxVersion);
        }
    }

    /** Throws unless the size is an AES key size: 16, 24 or 32 bytes. */
    public static void validateAesKeySize(int sizeBytes) throws GeneralSecurityException {
        if (sizeBytes != 16 && sizeBytes != 24 && sizeBytes != 32) {
            throw new GeneralSecurityException("invalid AES key size: " + sizeBytes + " bytes");
        }
    }
}
