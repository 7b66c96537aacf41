package o;

/**
 * The agreement state that PolicyViewModel and MoimPolicyViewModel expose as "agreements". Nothing in
 * the tree creates or reads one, so what it holds is not shown; it has no members.
 */
public final class PolicyAgreementState {
}
