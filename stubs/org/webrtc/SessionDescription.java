// Stand-in for the WebRTC SDK (org.webrtc): an offer or answer and its SDP text.
package org.webrtc;

import java.util.Locale;

public class SessionDescription {

    public enum Type {
        OFFER,
        ANSWER;

        /** The lower-case name used on the wire, e.g. "offer". */
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
