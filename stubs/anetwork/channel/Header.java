// Stand-in for Alibaba ANet's request header (not served): the members implemented.
package anetwork.channel;

public interface Header {

    String getName();

    String getValue();
}
