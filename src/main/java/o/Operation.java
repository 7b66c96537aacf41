/*
 * Models an operation's outcome as one of three Result states. Success and InProgress have private
 * constructors, so the SUCCESS and IN_PROGRESS constants are their only instances. Failure is
 * created per error and carries its Throwable.
 */
package o;

import android.annotation.SuppressLint;

public interface Operation {
    @SuppressLint("SyntheticAccessor")
    Result.Success SUCCESS = new Result.Success();

    @SuppressLint("SyntheticAccessor")
    Result.InProgress IN_PROGRESS = new Result.InProgress();

    public abstract static class Result
    {
        /**
         * Package-private, which keeps subclasses inside this package.
         */
        Result()
        {
        }

        public static final class Failure extends Result {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString()
            {
                // A Throwable with no message prints as "FAILURE (null)".
                return String.format("FAILURE (%s)", new Object[] {
                        throwable.getMessage()
                });
            }
        }

        public static final class InProgress extends Result
        {

            public final String toString()
            {
                return "IN_PROGRESS";
            }

            private InProgress()
            {
            }

        }

        public static final class Success extends Result
        {

            public final String toString()
            {
                return "SUCCESS";
            }

            private  Success()
            {
            }

        }
    }
}
