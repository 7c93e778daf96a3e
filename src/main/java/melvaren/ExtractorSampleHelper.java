/*
 * Forwards sample reads and writes to an extractor's a overloads, adding 0 as the final argument.
 * IOExceptions from a read propagate to the caller.
 */
package melvaren;

import com.applovin.exoplayer2.e.x;

import java.io.IOException;

public final class ExtractorSampleHelper {
    public static int readSample(x extractor, com.applovin.exoplayer2.k.g input, int maxSampleSize, boolean allowEndOfInput) throws IOException {
        return extractor.a(input, maxSampleSize, allowEndOfInput, 0);
    }

    public static void writeSample(x extractor, com.applovin.exoplayer2.l.y data, int size) {
        extractor.a(data, size, 0);
    }
}
