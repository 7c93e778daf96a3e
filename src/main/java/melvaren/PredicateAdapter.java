/*
 * Lets a java.util.function.Predicate over ClipData.Item be used where the androidx Predicate is
 * expected. test casts its input, so any argument other than an Item throws ClassCastException.
 */
package melvaren;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate<ClipData.Item> delegate;

    public PredicateAdapter(java.util.function.Predicate<ClipData.Item> delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object item) {
        return delegate.test((ClipData.Item) item);
    }

    /**
     * and, negate and or pass this adapter to the matching PredicateDefaults helper and return its
     * result.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
