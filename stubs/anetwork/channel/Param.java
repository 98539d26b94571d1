// Stand-in for Alibaba ANet's request parameter (not served): the obfuscated members implemented.
package anetwork.channel;

public interface Param {

    String a();

    String b();
}
