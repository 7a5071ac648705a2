/*
 * Parcels only the service id, package and scopes, and has no CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** Stand-in for Play services' GetServiceRequest: which service, for which package, with which scopes. */
public final class ServiceRequest implements Parcelable {
    public final int serviceId;
    public final String callingPackage;
    public final Set<String> scopes;

    public ServiceRequest(int serviceId, String callingPackage, Set<String> scopes) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceId);
        dest.writeString(callingPackage);
        dest.writeStringArray(scopes == null ? null : scopes.toArray(new String[0]));
    }
}
