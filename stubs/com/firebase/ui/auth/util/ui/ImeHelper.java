// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.util.ui;

public class ImeHelper {
    public interface DonePressedListener {
        void onDonePressed();
    }
}
