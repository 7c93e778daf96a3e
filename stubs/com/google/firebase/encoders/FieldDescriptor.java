// Stand-in for the Firebase SDK (firebase-encoders, not served): only the members the glue calls.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;

public class FieldDescriptor {
    public static class Builder {
        public <T extends Annotation> Builder withProperty(T property) {
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor();
        }
    }
}
