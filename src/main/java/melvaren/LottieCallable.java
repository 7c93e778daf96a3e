package melvaren;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCallable implements Callable {
    public final int type;
    public final Context context;
    public final String source;
    public final String key;

    public LottieCallable(Context context, String str, String str2, int type) {
        this.type = type;
        this.context = context;
        this.source = str;
        this.key = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Type 0 calls LottieCompositionFactory.c and any other value calls i. Both get the same
        // context, source and key, and the result is returned untyped.
        switch (this.type) {
            case 0:
                return LottieCompositionFactory.c(this.context, this.source, this.key);
            default:
                return LottieCompositionFactory.i(this.context, this.source, this.key);
        }
    }
}
