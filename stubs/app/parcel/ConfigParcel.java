// Stand-in for a Play services safe-parcelable config (not served here): the four fields its creator reads.
package app.parcel;

public final class ConfigParcel {
    public final int intValue;
    public final boolean firstFlag;
    public final long longValue;
    public final boolean secondFlag;

    public ConfigParcel(int intValue, boolean firstFlag, long longValue, boolean secondFlag) {
        this.intValue = intValue;
        this.firstFlag = firstFlag;
        this.longValue = longValue;
        this.secondFlag = secondFlag;
    }
}
