/*
 * Declares two callbacks: one that receives a string message and one with no arguments.
 */
package o;

public interface SubscriptionCallback {
    void onMessage(String str);

    void onSubscribed();
}
