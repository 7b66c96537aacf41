/*
 * Keeps an ordered, growable array of layout elements and can enter them into an element group.
 * Adds skip null and the list itself. removeAll resets the count and clears every slot but keeps
 * the capacity.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemList extends LayoutElement implements ElementHelper {
    public LayoutElement[] elements;
    public int elementCount;
    {
        this.elements = new LayoutElement[4];
        this.elementCount = 0;
    }

    @Override
    public final void add(LayoutElement element) {
        if (element != this && element != null) {
            int i = this.elementCount + 1;
            // Capacity doubles when full. Starting from 4 slots, the fifth add grows the array to
            // 8 and the ninth to 16. The initializer gives a non-zero length, so doubling always
            // grows.
            if (i > this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, this.elements.length << 1);
            }
            this.elements[this.elementCount] = element;
            this.elementCount++;
        }
    }

    @Override
    public final void removeAll() {
        this.elementCount = 0;
        // Nulling the slots drops references to the removed elements.
        Arrays.fill(this.elements, null);
    }

    public final void addDependents(ArrayList<ElementGroup> arrayList, int i, ElementGroup group) {
        // Each element is added to the group's members at most once, and ones already present are
        // skipped.
        for (int i2 = 0; i2 < this.elementCount; i2++) {
            LayoutElement element = this.elements[i2];
            if (!group.members.contains(element)) {
                group.members.add(element);
            }
        }
        for (int i3 = 0; i3 < this.elementCount; i3++) {
            ElementGrouping.DependencyFinder finder = null;
            finder.findDependents(this.elements[i3], i, arrayList, group);
        }
    }

    @Override
    public void updateState() {
    }
}
