package melvaren;

import androidx.core.util.Predicate;

import java.util.Objects;

/**
 * The default and, negate and or of Predicate for the predicates of this package, and the tests
 * the combined predicates run.
 */
public final class PredicateDefaults {
    public static Predicate and(Predicate predicate, Predicate other) {
        return new CompositePredicate(predicate, other, 0);
    }

    public static Predicate negate(Predicate predicate) {
        return new WrappedPredicate(predicate, 1);
    }

    public static Predicate or(Predicate predicate, Predicate other) {
        return new CompositePredicate(predicate, other, 1);
    }

    // other is only tested when predicate holds.
    public static boolean testAnd(Predicate predicate, Predicate other, Object obj) {
        return predicate.test(obj) && other.test(obj);
    }

    // other is only tested when predicate fails.
    public static boolean testOr(Predicate predicate, Predicate other, Object obj) {
        return predicate.test(obj) || other.test(obj);
    }

    public static boolean testNegated(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testEqual(Object target, Object obj) {
        return Objects.equals(target, obj);
    }
}
