// Stand-in for the QQ SDK's entry class (not served).
package com.tencent.tauth;

public class Tencent {
}
