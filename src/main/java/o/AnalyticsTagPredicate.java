/*
 * Declares no members, so implementers gain only the type itself.
 */
package o;

public interface AnalyticsTagPredicate {
}
