/*
 * Predicate that compares candidates with a stored target. and, negate and or ignore the type and
 * pass this predicate to PredicateDefaults.
 */
package melvaren;

import android.content.ComponentName;

import androidx.core.util.Predicate;

/**
 * Every type tests ComponentName equality with target.
 */
public final class MatcherPredicate implements Predicate {
    public final int type;
    /**
     * Declared as Object but cast to ComponentName on each test, so a target of another type fails
     * at the first test and not at construction.
     */
    public final Object target;

    public MatcherPredicate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            default:
                // ComponentName.equals gives false for a null candidate. A null target throws
                // NullPointerException, and a candidate of another type throws ClassCastException
                // at the cast.
                return ((ComponentName) this.target).equals((ComponentName) obj);
        }
    }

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
