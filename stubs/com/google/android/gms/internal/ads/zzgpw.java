// Stand-in for the crypto library's immutable byte string, as bundled in the mobile ads SDK.
package com.google.android.gms.internal.ads;

public final class zzgpw {
    public final byte[] bytes;

    public zzgpw(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Returns the number of bytes held. */
    public int p() {
        return bytes.length;
    }
}
