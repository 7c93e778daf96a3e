// Stand-in for the WebRTC SDK (org.webrtc): results of creating and setting descriptions, given
// on the signaling thread.
package org.webrtc;

public interface SdpObserver {

    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
