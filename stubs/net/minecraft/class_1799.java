// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private int count;
    private final Map<Object, Object> components = new HashMap<>();

    public class_1799(int count) { this.count = count; }

    public boolean method_7960() { return count <= 0; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(count);
        copy.components.putAll(components);
        return copy;
    }

    public void method_57379(Object type, Object value) { components.put(type, value); }
    /**
     * Gives only components set on this stack, while Minecraft's ItemStack falls back to the
     * item's default components.
     */
    public <T> T method_58694(Object type) { return (T) components.get(type); }
    public void method_57381(Object type) { components.remove(type); }
}
