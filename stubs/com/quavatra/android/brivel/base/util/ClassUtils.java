// Stand-in for the maker's brivel library (not served anywhere): tells whether a class is on the
// classpath.
package com.quavatra.android.brivel.base.util;

public final class ClassUtils {

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
