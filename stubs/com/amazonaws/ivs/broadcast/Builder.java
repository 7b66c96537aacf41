// Stand-in for the Amazon IVS broadcast SDK's Builder (com.amazonaws:ivs-broadcast is not served):
// changes a configuration value and hands it back.
package com.amazonaws.ivs.broadcast;

public interface Builder<T> {
    T op(T value);
}
