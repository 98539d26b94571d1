// Stand-in for Alibaba ANet's parcelable request (not served).
package anetwork.channel.aidl;

public class ParcelableRequest {
}
