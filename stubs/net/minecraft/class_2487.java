// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    /**
     * A key holding the other type throws ClassCastException here, while Minecraft's NbtCompound
     * gives an empty Optional.
     */
    public Optional<String> method_10558(String key) { return Optional.ofNullable((String) entries.get(key)); }
    public Optional<Integer> method_10550(String key) { return Optional.ofNullable((Integer) entries.get(key)); }
    public void method_10551(String key) { entries.remove(key); }
    public boolean method_33133() { return entries.isEmpty(); }
}
