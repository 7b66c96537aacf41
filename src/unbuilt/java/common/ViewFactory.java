/*
 * Abstract builder of ViewNode objects, either from a list of specs or from a name, type and
 * attributes.
 */
package common;

import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class ViewFactory {
    public abstract ViewNode build(List<? extends NodeSpec> list);

    public abstract ViewNode create(String str, NodeType type, List<NodeAttribute> list);
}
