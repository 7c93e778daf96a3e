// Stand-in for the Firebase SDK (firebase-common, not served): only the members the glue calls.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T arg);
    }
}
