/*
 * An empty GeofencingApi implementation that declares only a no-argument constructor and no other
 * members.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.google.android.gms.location.GeofencingApi;

public class GeofencingApiImpl implements GeofencingApi {

    public GeofencingApiImpl() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

}
