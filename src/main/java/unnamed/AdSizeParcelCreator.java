/*
 * Rebuilds a zzs from a Parcel written in the SafeParcelable layout. Fields are matched by id: 1
 * is type, 2 versionCode, 3 name, 4 hash. They are passed to zzs in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object. The loop reads field after
        // field until the data position reaches it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        long hash = 0;
        int versionCode = 0;
        int type = 0;

        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            switch (field) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    hash = SafeParcelReader.readLong(parcel, header);
                    break;
                // Unknown ids are skipped, so parcels carrying extra fields still parse. Fields
                // that are absent keep their defaults of null or 0.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms reading stopped exactly at the object's end; otherwise parsing fails.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new zzs(type, versionCode, name, hash);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
