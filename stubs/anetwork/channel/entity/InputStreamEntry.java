// Stand-in for Alibaba ANet's stream body entry (not served).
package anetwork.channel.entity;

public class InputStreamEntry {
}
