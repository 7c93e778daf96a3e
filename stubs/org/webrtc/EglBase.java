// Stand-in for the WebRTC SDK (org.webrtc): the shared EGL context. Nothing is drawn with GL, so
// it only stands for the context that views and codecs share.
package org.webrtc;

public interface EglBase {

    interface Context {
    }

    static EglBase create() {
        return new EglBase() {
            private final Context context = new Context() {
            };

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
