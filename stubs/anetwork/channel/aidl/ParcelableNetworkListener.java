// Stand-in for Alibaba ANet's network listener binder (not served).
package anetwork.channel.aidl;

public interface ParcelableNetworkListener {
}
