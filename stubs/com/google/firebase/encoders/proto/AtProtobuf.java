// Stand-in for the Firebase SDK (firebase-encoders-proto, not served): only the members the glue
// calls.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public class AtProtobuf {
    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        return this;
    }

    public Annotation build() {
        return null;
    }
}
