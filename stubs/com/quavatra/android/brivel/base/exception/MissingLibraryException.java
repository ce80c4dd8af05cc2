// Stand-in for the maker's brivel library (not served anywhere): thrown when a library that a
// feature needs is not on the classpath.
package com.quavatra.android.brivel.base.exception;

public class MissingLibraryException extends RuntimeException {

    public MissingLibraryException(String library, String dependency) {
        super(library + " is missing: add " + dependency);
    }
}
