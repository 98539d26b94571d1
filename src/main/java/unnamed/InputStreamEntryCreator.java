/*
 * A Parcelable.Creator for InputStreamEntry whose methods, both the typed pair and the Creator
 * overrides, are all native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.InputStreamEntry;

import com.ali.fixHelper;

public final class InputStreamEntryCreator implements Parcelable.Creator  {

	static {
		fixHelper.fixfunc(new int[]{16244, 16245, 16246, 16247});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public native InputStreamEntry a(Parcel source);



	public native InputStreamEntry[] a(int size);



	/**
	 * Returns Object rather than InputStreamEntry because the class implements the raw Creator
	 * type.
	 */
	@Override
	public native Object createFromParcel(Parcel source);



	@Override
	public native Object[] newArray(int size);

}
