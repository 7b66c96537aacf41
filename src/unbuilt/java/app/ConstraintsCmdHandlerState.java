/*
 * Groups a context, an int id and a command dispatcher, and at construction builds a
 * ConstraintsMonitor on the dispatcher's task executor.
 */
package app;

import android.content.Context;

final class ConstraintsCmdHandlerState {
    static final String TAG = LogTags.prefixed("ConstraintsCmdHandler");
    final Context context;
    final int id;
    final CommandDispatcher dispatcher;
    final ConstraintsMonitor constraintsMonitor;

    ConstraintsCmdHandlerState(Context context, int i, CommandDispatcher commandDispatcher) {
        this.context = context;
        this.id = i;
        this.dispatcher = commandDispatcher;
        this.constraintsMonitor = new ConstraintsMonitor(context, commandDispatcher.taskExecutor, null);
    }
}
