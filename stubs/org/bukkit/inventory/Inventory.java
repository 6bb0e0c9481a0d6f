// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) { slots = new ItemStack[size]; this.title = title; }
    public ItemStack[] getContents() { return slots.clone(); }

    /**
     * Unlike Bukkit, stacks ignore size limits and leftovers are neither returned nor kept.
     */
    public void addItem(ItemStack stack) {
        int free = -1;
        for (int i = slots.length - 1; i >= 0; i--) {
            if (slots[i] == null) free = i;
            else if (slots[i].getType() == stack.getType()) { slots[i] = new ItemStack(stack.getType(), slots[i].getAmount() + stack.getAmount()); return; }
        }
        if (free >= 0) slots[free] = stack;
    }

    public String toString() { return title + ", " + slots.length + " slots: " + Arrays.stream(slots).filter(Objects::nonNull).toList(); }
}
