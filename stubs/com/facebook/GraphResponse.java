// Stand-in for the Facebook SDK's Graph response (not served).
package com.facebook;

public class GraphResponse {
}
