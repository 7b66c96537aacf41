/*
 * Three states a suspendable call can be in: suspended, undecided or resumed.
 */
package o;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
