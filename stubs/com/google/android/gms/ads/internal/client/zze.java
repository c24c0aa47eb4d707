// Stand-in for the mobile ads SDK's internal ad error.
package com.google.android.gms.ads.internal.client;

public interface zze {
    /** Returns the error's description. */
    String P();
}
