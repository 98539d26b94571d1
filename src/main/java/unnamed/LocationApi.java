package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Outer holder for ClientApiCall, the base of FusedLocationApiImpl's call objects.
 */
public class LocationApi {

    abstract static class ClientApiCall {

        /**
         * Accepts the client but keeps no reference to it.
         */
        public ClientApiCall(GoogleApiClient googleApiClient) {
        }
    }
}
