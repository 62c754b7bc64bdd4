/*
 * Parcelable creator that rebuilds a ConfigParcel by reading tagged fields in any order up to the
 * end position taken from the header, then builds it from an int, two flags and a long.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtil;

public final class ConfigParcelCreator implements Parcelable.Creator {
    public ConfigParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: false, 0 and 0L.
        boolean firstFlag = false;
        int end = ParcelUtil.readHeader(parcel);
        boolean secondFlag = false;
        long longValue = 0L;
        int intValue = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header as the field id; ids 1 to 4 fill
            // the values, and any other id is skipped.
            switch ((char) header) {
                case 1:
                    intValue = ParcelUtil.readInt(header, parcel);
                    break;
                case 2:
                    firstFlag = ParcelUtil.readBoolean(header, parcel);
                    break;
                case 3:
                    longValue = ParcelUtil.readLong(header, parcel);
                    break;
                case 4:
                    secondFlag = ParcelUtil.readBoolean(header, parcel);
                    break;
                default:
                    ParcelUtil.skipField(header, parcel);
            }
        }

        ParcelUtil.ensureAtEnd(end, parcel);
        return new ConfigParcel(intValue, firstFlag, longValue, secondFlag);
    }

    @Override
    public Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
