// Stand-in for the mobile ads SDK's internal value that AppContainer shares as its ad size.
package com.google.android.gms.internal.ads;

public final class zzcgv {
    public final int kind;
    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public zzcgv(int kind, int versionCode, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.kind = kind;
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
