/*
 * Writes two optional JSON objects into a Bundle as strings, under "fwd_cld" and "fwd_common_cld".
 * A null object leaves its key absent.
 */
package unnamed;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class ClientDataBundler implements BundleWriter {
    @Nullable
    public final JSONObject clientData;
    @Nullable
    public final JSONObject commonClientData;

    public ClientDataBundler(@Nullable JSONObject clientData, @Nullable JSONObject commonClientData) {
        this.clientData = clientData;
        this.commonClientData = commonClientData;
    }

    @Override
    public final void bundleInto(Object bundle) {
        // The argument must be a Bundle; any other type throws ClassCastException.
        Bundle b = (Bundle) bundle;
        if (this.clientData != null) {
            b.putString("fwd_cld", this.clientData.toString());
        }
        if (this.commonClientData != null) {
            b.putString("fwd_common_cld", this.commonClientData.toString());
        }
    }
}
