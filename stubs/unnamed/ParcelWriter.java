package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel helper that writes a typed parcelable. */
public final class ParcelWriter {
    public static void writeTyped(Parcelable value, Parcel dest, int flags) {
        value.writeToParcel(dest, flags);
    }
}
