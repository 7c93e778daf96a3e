/*
 * Lets a pair of predicates act as one androidx Predicate by sending the stored operands, in their
 * stored order, together with the candidate to PredicateDefaults.
 */
package melvaren;

import androidx.core.util.Predicate;

/**
 * Combines two predicates (type 0 through testAnd, type 1 through testOr).
 */
public final class CompositePredicate implements Predicate {
    /**
     * Read on every test call. It is final, so the combining rule cannot change after
     * construction.
     */
    public final int type;
    public final Predicate predicate;
    public final Predicate other;

    /**
     * Only types 0 and 1 belong here. Any other value tests like type 1.
     */
    public CompositePredicate(Predicate predicate, Predicate other, int type) {
        this.type = type;
        this.predicate = predicate;
        this.other = other;
    }

    @Override
    public final boolean test(Object obj) {
        // Worked case: with predicates p and q, type 0 makes test(x) call testAnd(p, q, x), while
        // type 1, or a stray 7, calls testOr(p, q, x).
        switch (this.type) {
            case 0:
                return PredicateDefaults.testAnd(this.predicate, this.other, obj);
            default:
                return PredicateDefaults.testOr(this.predicate, this.other, obj);
        }
    }

    /**
     * and, negate and or ignore the type, because every branch is the same call. Each passes this
     * whole composite as one operand to PredicateDefaults.
     */
    @Override
    public Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateDefaults.and(this, predicate);
            case 1:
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
            case 1:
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
            case 1:
                return PredicateDefaults.or(this, predicate);
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }
}
