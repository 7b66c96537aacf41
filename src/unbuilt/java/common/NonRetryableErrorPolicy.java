/*
 * A RetryPolicy whose shouldRetry declines every throwable, so no failure is retried; the config
 * is passed to the base class.
 */
package common;

public final class NonRetryableErrorPolicy extends RetryPolicy {
    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return false;
    }

    public NonRetryableErrorPolicy(RetryPolicyConfig retryPolicyConfig) {
        super(retryPolicyConfig);
    }
}
