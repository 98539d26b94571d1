/*
 * Holds ClientApiCall, the abstract base for location calls. Its subclasses supply zzc, which maps
 * a Status to a Result, and b, which runs the call against an Api.zzb client and may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class LocationApi {

    abstract static class ClientApiCall {

        public ClientApiCall(GoogleApiClient googleApiClient) {
        }

        protected abstract Result zzc(Status status);

        protected abstract void b(Api.zzb client) throws RemoteException;
    }
}
