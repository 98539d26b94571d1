// Stand-in for an Android platform interface that SDK 26 dropped (android.jar no longer has it):
// Fresco 1.5's image pipeline still names it.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
