// Stand-in for the Amazon IVS broadcast SDK's TypedLambda (com.amazonaws:ivs-broadcast is not
// served): a callback that receives one value.
package com.amazonaws.ivs.broadcast;

public interface TypedLambda<T> {
    void op(T value);
}
