// Stand-in for Minecraft's LivingEntity; no clients to show a pickup to.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    /**
     * Fresh empty stack here; Minecraft returns its shared empty stack.
     */
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, new class_1799(0)); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public void method_6103(class_1542 item, int count) { }
}
