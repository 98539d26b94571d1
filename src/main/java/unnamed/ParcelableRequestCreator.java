/*
 * A Parcelable.Creator for ParcelableRequest in which every method except the empty constructor is
 * native. The class has no writeToParcel, and its only other Java logic is the static block
 * calling fixHelper.fixfunc.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableRequest;

import com.ali.fixHelper;

public final class ParcelableRequestCreator implements Parcelable.Creator
{

	static {
		fixHelper.fixfunc(new int[]{15636, 15637, 15638, 15639});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ParcelableRequestCreator()
	{
	}

	public native ParcelableRequest a(Parcel parcel);

	public native ParcelableRequest[] a(int size);

	@Override
	public native Object createFromParcel(Parcel parcel);

	@Override
	public native Object[] newArray(int size);
}
