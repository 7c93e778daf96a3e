package melvaren;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
    public final int type;
    public final String key;
    public final AtomicBoolean flag;

    public LottieResultListener(String str, AtomicBoolean atomicBoolean, int type) {
        this.type = type;
        this.key = str;
        this.flag = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // Type 0 expects a LottieComposition result and any other type expects a Throwable. If a
        // listener is registered with the wrong type, the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                LottieCompositionFactory.f(this.key, this.flag, (LottieComposition) obj);
                return;
            default:
                LottieCompositionFactory.a(this.key, this.flag, (Throwable) obj);
                return;
        }
    }
}
