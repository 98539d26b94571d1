// Stand-in for the packer's runtime, which bound the hidden method bodies at load time.
// The bodies are not bound here: the methods a job reaches are written out in their classes.
package com.ali;

public class fixHelper {

    public static void fixfunc(int[] ids) {
    }
}
