/*
 * Checks the mod's death and pickup handlers by firing the two Architectury events by hand. A
 * player's death marks the stacks in its inventory; when that same player picks the drop up, the
 * handler claims the pickup and puts each stack back unmarked in its old main or equipment slot. A
 * different player's pickup passes and leaves the stack unmarked, while an occupied slot, a pickup
 * delay or a removed entity makes the owner's pickup pass, and a non-player death marks nothing.
 * The handlers are registered once in start, before any test fires an event.
 */
package ca.pridera.deathsorter;

import static org.junit.Assert.*;

import ca.pridera.deathsorter.fabric.DeathsorterFabric;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class DeathsorterTest {
    private static final class_1304 CHEST = class_1304.field_6174;

    @BeforeClass
    public static void start() {
        new DeathsorterFabric().onInitialize();
    }

    /**
     * Mimics a death followed by the game's drop: the item entity wraps the very stack the death
     * handler saw, so any mark rides along, and the slot is emptied so a later pickup finds it
     * free.
     */
    private static class_1542 dieAndDrop(class_1657 player, int slot, int count) {
        class_1661 inventory = player.method_31548();
        inventory.method_5447(slot, new class_1799(count));
        EntityEvent.LIVING_DEATH.invoker().die(player, new class_1282());
        class_1542 item = new class_1542(inventory.method_5438(slot));
        inventory.method_5447(slot, new class_1799(0));
        return item;
    }

    /**
     * True only when the handler claims the pickup, because the invoker returns the first
     * interrupting result and a pass when none interrupts.
     */
    private static boolean pickup(class_1657 player, class_1542 item) {
        return PlayerEvent.PICKUP_ITEM_PRE.invoker().canPickup(player, item, item.method_6983()).interruptsFurtherEvaluation();
    }

    /**
     * A stack counts as marked when it has any custom data component at all, whatever that data
     * holds.
     */
    private static boolean marked(class_1799 stack) {
        return stack.method_58694(class_9334.field_49628) != null;
    }

    @Test
    public void ownerGetsStacksBackUnmarkedAndOnlyPlayersAreMarked() {
        class_1657 owner = new class_1657();
        owner.method_5673(CHEST, new class_1799(1));
        class_1542 item = dieAndDrop(owner, 5, 3);
        // The worn chest piece is dropped the same way dieAndDrop drops a main slot: wrap the
        // stack, then clear the slot.
        class_1542 chest = new class_1542(owner.method_6118(CHEST));
        owner.method_5673(CHEST, new class_1799(0));

        // Both pickups must be claimed and both item entities removed, so neither stack is left on
        // the ground.
        assertTrue(pickup(owner, item) && pickup(owner, chest) && item.method_31481() && chest.method_31481());
        class_1799 back = owner.method_31548().method_5438(5), worn = owner.method_6118(CHEST);
        // Slot 5 holds the 3 dropped items again and the chest slot the single worn piece, each
        // without the mark.
        assertEquals(3, back.method_7947());
        assertEquals(1, worn.method_7947());
        assertFalse(marked(back) || marked(worn));

        // A living entity that is not a player: its death must leave the worn stack unmarked.
        class_1309 zombie = new class_1309();
        zombie.method_5673(CHEST, new class_1799(1));
        EntityEvent.LIVING_DEATH.invoker().die(zombie, new class_1282());
        assertFalse(marked(zombie.method_6118(CHEST)));
    }

    @Test
    public void otherPickupsAreLeftToTheGame() {
        class_1657 owner = new class_1657();
        class_1542 item = dieAndDrop(owner, 0, 2);
        assertFalse(pickup(new class_1657(), item) || marked(item.method_6983()));

        item = dieAndDrop(owner, 1, 4);
        // Slot 1 is refilled before the pickup, so the old place is taken; the pickup passes and
        // the 7-stack stays untouched.
        owner.method_31548().method_5447(1, new class_1799(7));
        assertFalse(pickup(owner, item));
        assertEquals(7, owner.method_31548().method_5438(1).method_7947());

        class_1542 waiting = dieAndDrop(owner, 2, 1);
        class_1542 removed = dieAndDrop(owner, 3, 1);
        // A positive delay and a removed entity each make the owner's pickup pass, yet both drops
        // keep their marks.
        waiting.pickupDelay = 40;
        removed.method_31472();
        assertFalse(pickup(owner, waiting) || pickup(owner, removed));
        assertTrue(marked(waiting.method_6983()) && marked(removed.method_6983()));
    }
}
