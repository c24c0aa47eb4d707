// Stand-in for the mobile ads SDK's internal parcelable that AdSizeParcelCreator reads.
package com.google.android.gms.ads.internal.client;

public final class zzs {
    public final int type;
    public final int versionCode;
    public final String name;
    public final long hash;

    public zzs(int type, int versionCode, String name, long hash) {
        this.type = type;
        this.versionCode = versionCode;
        this.name = name;
        this.hash = hash;
    }
}
