package melvaren;

public final class ExtractorWarmup {
    // Loading this class reads the shared instance once.
    static {
        com.applovin.exoplayer2.d.h.a instance = com.applovin.exoplayer2.d.h.a.b_3;
    }

    /**
     * The body is empty. Calling it only ensures the static initializer above has run.
     */
    public static void warmUp() {
    }
}
