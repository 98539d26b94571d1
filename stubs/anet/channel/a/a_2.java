// Stand-in for Alibaba ANet's obfuscated request type a_2 (not served).
package anet.channel.a;

public class a_2 {
}
