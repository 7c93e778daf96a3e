package melvaren;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * PRIMARY and SECONDARY are shared instances for types 0 and 1. accept needs a String or throws
 * ClassCastException.
 */
public final class IntentStringConsumer implements Consumer {
    public static final IntentStringConsumer PRIMARY = new IntentStringConsumer(0);
    public static final IntentStringConsumer SECONDARY = new IntentStringConsumer(1);
    public final int type;

    public IntentStringConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                IntentSanitizer.a((String) obj);
                return;
            default:
                IntentSanitizer.b((String) obj);
                return;
        }
    }
}
