/*
 * Registers two event handlers that together return a dead player's items to the slots they came
 * from. On LIVING_DEATH, each non-empty stack of a class_1657 gets custom data with three keys:
 * its owner from method_5845, a slot number, and a slot location that is either "MAIN" or a
 * class_1304 constant name. On PICKUP_ITEM_PRE, those keys are read and then stripped. If the
 * picker is the owner and the recorded slot is empty, the stack goes straight into that slot and
 * the pickup is interrupted; otherwise the event passes on.
 */
package ca.pridera.deathsorter;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class Deathsorter {
    public static final String MOD_ID = "deathsorter";
    /**
     * This is a compile-time false, so every debug print below is skipped; set it to true to trace
     * why a pickup passed.
     */
    private static final boolean DEBUG = false;

    public static void init() {
        // sort items by player on death
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            if (entity instanceof class_1657 player) {
                // Counts every list position, empty ones included, so the stored slot matches the
                // index later passed to method_5438 and method_5447. For example, if the first two
                // stacks are empty, the third is tagged slot 2.
                int mainIndex = 0;
                for (class_1799 stack : player.method_31548().method_67533()) {
                    if (!stack.method_7960()) {
                        class_2487 tag = new class_2487();
                        tag.method_10582("mmaydeathsorter:owner", player.method_5845());
                        tag.method_10569("mmaydeathsorter:slot", mainIndex);
                        tag.method_10582("mmaydeathsorter:slot_loc", "MAIN");
                        // The tag is built fresh, so the stack's custom data is set to only these
                        // three keys.
                        class_9279 data = class_9279.method_57456(tag);
                        stack.method_57379(class_9334.field_49628, data);
                    }
                    mainIndex = mainIndex + 1;
                }

                // sort all players gear
                setCustomDataForEquipmentSlots(
                        player,
                        class_1304.field_6171,
                        class_1304.field_6169,
                        class_1304.field_6174,
                        class_1304.field_6172,
                        class_1304.field_6166
                );
            }

            // pass lets other listeners and the normal death handling run.
            return EventResult.pass();
        });

        // gives personalized items back to their owners
        PlayerEvent.PICKUP_ITEM_PRE.register((player, item, itemStack) -> {
            // Removed or empty item entities are ignored, and the normal pickup continues.
            if (item.method_31481() || item.method_6983().method_7960()) {
                if (DEBUG) {
                    System.out.println("[DeathSorter] DEBUG: Item is invalid or empty");
                }
                return EventResult.pass();
            }

            if (item.method_6977()) {
                if (DEBUG) {
                    System.out.println("[DeathSorter] DEBUG: Item is not ready yet");
                }
                return EventResult.pass();
            }

            class_9279 customData = itemStack.method_58694(class_9334.field_49628);
            if (customData != null) {
                class_2487 tag = customData.method_57461();

                // Missing keys fall back to "", 0 and "MAIN", so a stack lacking the slot keys is
                // treated as a main-inventory item.
                String itemOwner = tag.method_10558("mmaydeathsorter:owner").orElse("");
                int itemSlot = tag.method_10550("mmaydeathsorter:slot").orElse(0);
                String itemSlotLoc = tag.method_10558("mmaydeathsorter:slot_loc").orElse("MAIN");

                // The keys are removed before the owner check, so they are cleared from this stack
                // on every pickup that gets this far, whether or not it is sorted.
                tag.method_10551("mmaydeathsorter:owner");
                tag.method_10551("mmaydeathsorter:slot");
                tag.method_10551("mmaydeathsorter:slot_loc");

                // If only the death-sorter keys were present, the whole component is removed;
                // otherwise the remaining keys are stored again.
                if (tag.method_33133()) {
                    itemStack.method_57381(class_9334.field_49628);
                } else {
                    class_9279 newCustomData = class_9279.method_57456(tag);
                    itemStack.method_57379(class_9334.field_49628, newCustomData);
                }

                if (!player.method_5845().equals(itemOwner)) {
                    if (DEBUG) {
                        System.out.println("[DeathSorter] DEBUG: Item does not belong to this player's death sorter");
                    }
                    return EventResult.pass();
                }

                // Only an empty target slot is filled; an occupied slot lets the normal pickup
                // run.
                if (itemSlotLoc.equals("MAIN")) {
                    if (player.method_31548().method_5438(itemSlot).method_7960()) {
                        player.method_6103(item, itemStack.method_7947());
                        // The copy is stored before the count is set to 0, so the slot keeps the
                        // full stack while the picked-up one is emptied. interruptTrue then stops
                        // the default pickup.
                        player.method_31548().method_5447(itemSlot, itemStack.method_7972());
                        item.method_31472();
                        itemStack.method_7939(0);
                        if (DEBUG) {
                            System.out.println("[DeathSorter] DEBUG: MAIN Item sorted");
                        }
                        return EventResult.interruptTrue();
                    }
                    if (DEBUG) {
                        System.out.println("[DeathSorter] DEBUG: Item can't be placed in its designed location.");
                    }
                    return EventResult.pass();
                }

                // Any other location is parsed with valueOf, which throws IllegalArgumentException
                // unless the string is a class_1304 constant name, as written by
                // setCustomDataForEquipmentSlots. The stored slot number is not read on this path.
                if (player.method_6118(class_1304.valueOf(itemSlotLoc)).method_7960()) {
                    player.method_6103(item, itemStack.method_7947());
                    player.method_5673(class_1304.valueOf(itemSlotLoc), itemStack.method_7972());
                    item.method_31472();
                    itemStack.method_7939(0);
                    if (DEBUG) {
                        System.out.println("[DeathSorter] DEBUG: " + itemSlotLoc + " Item sorted");
                    }
                    return EventResult.interruptTrue();
                }
                if (DEBUG) {
                    System.out.println("[DeathSorter] DEBUG: Equipment Item can't be placed in its designed location.");
                }
                return EventResult.pass();
            }

            if (DEBUG) {
                System.out.println("[DeathSorter] DEBUG: Item does not have CustomData");
            }
            return EventResult.pass();
        });
    }

    /**
     * Tags each non-empty stack in the given slots with the owner, the number from method_5927 and
     * the slot's constant name, which the pickup handler later passes to valueOf. Slots holding
     * empty stacks get no tag.
     */
    private static void setCustomDataForEquipmentSlots(class_1657 player, class_1304... slots) {
        for (class_1304 slot : slots) {
            if (!player.method_6118(slot).method_7960()) {
                class_1799 stack = player.method_6118(slot);
                class_2487 tag = new class_2487();
                tag.method_10582("mmaydeathsorter:owner", player.method_5845());
                tag.method_10569("mmaydeathsorter:slot", slot.method_5927());
                tag.method_10582("mmaydeathsorter:slot_loc", slot.name());
                class_9279 data = class_9279.method_57456(tag);
                stack.method_57379(class_9334.field_49628, data);
            }
        }
    }
}
