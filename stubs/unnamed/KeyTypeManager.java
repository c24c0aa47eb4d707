// Stand-in for the crypto library's key type manager, as bundled in the mobile ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzgpw;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager {
    public final Class keyClass;
    public final AeadPrimitiveFactory primitiveFactory;

    protected KeyTypeManager(Class keyClass, AeadPrimitiveFactory primitiveFactory) {
        this.keyClass = keyClass;
        this.primitiveFactory = primitiveFactory;
    }

    /** Returns the factory that makes new keys of this type. */
    public abstract KeyFactoryBase keyFactory();

    /** Reads a key of this type from its serialized bytes. */
    public abstract ProtoMessage parseKey(zzgpw serialized);

    /** Returns the type URL that keysets store with keys of this type. */
    public abstract String getKeyTypeUrl();

    /** Throws when the key is not a valid key of this type. */
    public abstract void validateKey(ProtoMessage key) throws GeneralSecurityException;

    /** Returns the version of the keys this manager makes. */
    public abstract int getVersion();
}
