/*
 * Orders the nodes of a dependency graph so that each node comes after everything it depends on,
 * and fails when it finds a cycle. graph maps each node to its list of dependencies, and visit
 * appends to the sorted list passed to it.
 */
package o;

import androidx.collection.ArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalSorter<T>
{
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    public final ArrayMap<T, ArrayList<T>> graph = new ArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    // Depth-first visit: a node is added to the result only after all of its dependencies.
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting)
    {
        // Nodes already placed are skipped, so shared dependencies appear once.
        if (sorted.contains(node))
            return;

        // A node still on the current path means the walk has looped back to it.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(node);
        final ArrayList<T> dependencies = graph.get(node);
        if (dependencies != null) {
            for (int i = 0, size = dependencies.size(); i < size; i++)
            {
                T dependency = dependencies.get(i);
                visit(dependency, sorted, visiting);
            }
        }
        visiting.remove(node);
        // Example: with A→[B] and B→[C], visit(A) appends C, B, A.
        sorted.add(node);
    }
}
