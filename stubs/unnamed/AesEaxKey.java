// Stand-in for the crypto library's AES-EAX key message, as bundled in the mobile ads SDK.
package unnamed;

import com.google.android.gms.internal.ads.zzgpw;

import java.util.Arrays;

public final class AesEaxKey implements ProtoMessage {
    public final int version;
    public final AesEaxParams params;
    public final zzgpw keyValue;

    public AesEaxKey(int version, AesEaxParams params, zzgpw keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    /**
     * Reads a key laid out as one version byte, one IV size byte, then the key bytes; the registry
     * is not consulted, as this key has no extensions.
     */
    public static AesEaxKey parseFrom(zzgpw serialized, ExtensionRegistry registry) {
        // Reads a fixed byte layout, not the protobuf wire format the crypto library's parseFrom
        // decodes.
        byte[] bytes = serialized.bytes;
        if (bytes.length < 2) {
            throw new IllegalArgumentException("serialized AES-EAX key is too short");
        }
        return new AesEaxKey(bytes[0], new AesEaxParams(bytes[1]),
                new zzgpw(Arrays.copyOfRange(bytes, 2, bytes.length)));
    }

    public int getVersion() {
        return version;
    }

    public zzgpw getKeyValue() {
        return keyValue;
    }

    public AesEaxParams getParams() {
        return params;
    }
}
