/*
 * Gets periodic fused locations from Google Play services and passes each one to a
 * LocationChangedListener. Callers run init and setListener, then connect, which builds the
 * request and the client and starts connecting. onConnected marks the provider connected and
 * requests updates. The connected and locationUpdating flags make updates be requested only once
 * per connection, and let disconnect remove them only if they were requested.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.tuya.smart.location.LocationChangedListener;
import com.tuya.smart.location.LocationModule;

public class GoogleLocationProvider implements GoogleApiClient.ConnectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener,
      ResultCallback,
      LocationListener,
      LocationModule {

   private Context context;

    private LocationChangedListener listener;

   protected String providerName;

   protected Boolean connected = false;

   protected Boolean locationUpdating = false;

   public static LocationSettingsRequest settingsRequest;

   /**
    * Static, so all instances share one client, and each connect replaces it with a newly built
    * one.
    */
   public static GoogleApiClient apiClient;

   protected LocationRequest locationRequest;

   protected Location lastLocation;

   static {
      fixHelper.fixfunc(new int[]{3580, 3581, 3582, 3583, 3584, 3585, 3586, 3587, 3588, 3589, 3590, 3591, 3592, 3593,
            3594, 3595});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   public void init(Context context) {
      this.context = context;
   }

   public void setListener(LocationChangedListener listener) {
      this.listener = listener;
   }

   /**
    * Updates start once the client is connected (onConnected).
    */
   public void connect() {
      createLocationRequest();
      buildApiClient();
      apiClient.connect();
   }

    public native void checkSettings();

   public native void onSettingsResult(LocationSettingsResult locationSettingsResult);

   /**
    * Does nothing until onConnected has run, and nothing while updates are already requested, so
    * repeated calls register this listener once.
    */
   public void requestLocationUpdates() {
      if (connected && !locationUpdating) {
         requestUpdates();
         locationUpdating = true;
      }
   }

   /**
    * Needs apiClient from an earlier connect. Updates are removed before the client disconnects,
    * because the removal goes through that client.
    */
   public void disconnect() {
      if (locationUpdating) {
         removeUpdates();
         locationUpdating = false;
      }
      apiClient.disconnect();
      connected = false;
   }

   protected void createLocationRequest() {
      // Balanced power accuracy, with 10000 ms between updates.
      locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(10000);
   }

   protected void buildApiClient() {
      apiClient = new GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();
   }

   protected void requestUpdates() {
      LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
   }

   protected void removeUpdates() {
      LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
   }

   @Override
   public void onConnected(Bundle bundle) {
      connected = true;
      requestLocationUpdates();
   }

   /**
    * Clearing locationUpdating lets the next onConnected request updates again instead of skipping
    * them.
    */
   @Override
   public void onConnectionSuspended(int i) {
      connected = false;
      locationUpdating = false;
   }

   /**
    * Without Play services no fix comes from here: the last location stays.
    */
   @Override
   public void onConnectionFailed(ConnectionResult connectionResult) {
      connected = false;
   }

   /**
    * setListener must have run before connect, because each fix is passed straight to listener.
    */
   @Override
   public void onLocationChanged(Location location) {
      lastLocation = location;
      listener.onLocationChanged(location);
   }

   @Override
   public native void onResult(Result result);
}
