// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, new class_1799(0)));

    public List<class_1799> method_67533() { return main; }
    /**
     * Only the 36 main slots exist here, and higher indices throw, while Minecraft's
     * PlayerInventory maps them to equipment.
     */
    public class_1799 method_5438(int slot) { return main.get(slot); }
    public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); }
}
