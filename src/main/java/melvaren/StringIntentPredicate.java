/*
 * Predicate over one stored string. and, negate and or each hand this predicate to
 * PredicateDefaults with the same call on every branch, so in every method the type has no effect
 * on behaviour.
 */
package melvaren;

import androidx.core.util.Predicate;

/**
 * Tests a candidate against one stored string with plain string equality, whatever the type.
 */
public final class StringIntentPredicate implements Predicate {
    public final int type;
    /**
     * Must be non-null, because test calls equals on it and a null value would throw
     * NullPointerException for every candidate.
     */
    public final String value;

    public StringIntentPredicate(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        // Worked case for value "a": test("a") is true, test("A") is false, test(null) is false
        // because String.equals rejects null, and test of an Integer throws ClassCastException at
        // the cast.
        switch (this.type) {
            case 0:
                // Every type uses String.equals. It is case sensitive and needs the candidate to
                // be a String.
                return this.value.equals((String) obj);
            case 1:
                return this.value.equals((String) obj);
            case 5:
                return this.value.equals((String) obj);
            default:
                return this.value.equals((String) obj);
        }
    }

    /**
     * All nine branches, cases 0 to 7 plus default, make the same call, so a.and(b) acts the same
     * for any type.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.and(this, predicate);
            case 1:
                return PredicateDefaults.and(this, predicate);
            case 2:
                return PredicateDefaults.and(this, predicate);
            case 3:
                return PredicateDefaults.and(this, predicate);
            case 4:
                return PredicateDefaults.and(this, predicate);
            case 5:
                return PredicateDefaults.and(this, predicate);
            case 6:
                return PredicateDefaults.and(this, predicate);
            case 7:
                return PredicateDefaults.and(this, predicate);
            default:
                return PredicateDefaults.and(this, predicate);
        }
    }

    /**
     * As with and, every branch makes the same negate call.
     */
    @Override
    public Predicate negate() {
        switch (this.type) {
            case 0:
                return PredicateDefaults.negate(this);
            case 1:
                return PredicateDefaults.negate(this);
            case 2:
                return PredicateDefaults.negate(this);
            case 3:
                return PredicateDefaults.negate(this);
            case 4:
                return PredicateDefaults.negate(this);
            case 5:
                return PredicateDefaults.negate(this);
            case 6:
                return PredicateDefaults.negate(this);
            case 7:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    /**
     * As with and, every branch makes the same or call, whatever the type.
     */
    @Override
    public Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.or(this, predicate);
            case 1:
                return PredicateDefaults.or(this, predicate);
            case 2:
                return PredicateDefaults.or(this, predicate);
            case 3:
                return PredicateDefaults.or(this, predicate);
            case 4:
                return PredicateDefaults.or(this, predicate);
            case 5:
                return PredicateDefaults.or(this, predicate);
            case 6:
                return PredicateDefaults.or(this, predicate);
            case 7:
                return PredicateDefaults.or(this, predicate);
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }
}
