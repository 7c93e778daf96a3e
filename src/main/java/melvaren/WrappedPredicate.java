/*
 * Predicate with two modes selected by type. Type 0 compares the stored target with the candidate
 * through PredicateDefaults.testEqual. Any other type treats the target as a Predicate and passes
 * it to PredicateDefaults.testNegated.
 */
package melvaren;

import androidx.core.util.Predicate;

public final class WrappedPredicate implements Predicate {
    public final int type;
    /**
     * Only nonzero types need the target to be a Predicate. The cast happens inside test, so a
     * wrong type fails at the first test and not at construction.
     */
    public final Object target;

    public WrappedPredicate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.testEqual(this.target, obj);
            default:
                return PredicateDefaults.testNegated((Predicate) this.target, obj);
        }
    }

    /**
     * and, negate and or ignore the type and pass this whole predicate to PredicateDefaults.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.and(this, predicate);
            default:
                return PredicateDefaults.and(this, predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.type) {
            case 0:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.or(this, predicate);
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }
}
