/*
 * Tink key manager for AES-EAX keys. It supplies the type URL, parses serialized keys, validates
 * them, and builds key templates. AeadPrimitiveFactory turns a validated key into an Aead, and
 * AesEaxKeyFactory creates new keys from an AesEaxKeyFormat.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpw;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyTypeManager {
    public AesEaxKeyManager() {
        super(AesEaxKey.class, new AeadPrimitiveFactory(Aead.class));
    }

    /**
     * Wraps a key format of keySizeBytes with EAX params in a template tagged with
     * outputPrefixType.
     */
    public static KeyTemplateSpec createKeyTemplate(int keySizeBytes, int ivSizeBytes, int outputPrefixType) {
        AesEaxKeyFormatBuilder builder = AesEaxKeyFormat.newBuilder();
        builder.setKeySize(keySizeBytes);
        AesEaxParamsBuilder paramsBuilder = AesEaxParams.newBuilder();
        paramsBuilder.setIvSize(16);
        builder.setParams(paramsBuilder.build());
        AesEaxKeyFormat format = builder.build();
        return new KeyTemplateSpec(format, outputPrefixType);
    }

    @Override
    public final KeyFactoryBase keyFactory() {
        return new AesEaxKeyFactory(this, AesEaxKeyFormat.class);
    }

    @Override
    public final ProtoMessage parseKey(zzgpw serializedKey) {
        return AesEaxKey.parseFrom(serializedKey, ExtensionRegistry.empty());
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        AesEaxKey key = (AesEaxKey) message;
        // The key's version is checked against 0, and its byte length is checked by
        // validateAesKeySize.
        Validators.validateVersion(key.getVersion(), 0);
        int keySize = key.getKeyValue().p();
        Validators.validateAesKeySize(keySize);
        int ivSize = key.getParams().getIvSize();
        // Only 12- or 16-byte IVs pass. For example, 16 is accepted, while 8 throws
        // GeneralSecurityException.
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final int getVersion() {
        return 3;
    }
}
