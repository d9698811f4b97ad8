// Example: plays the game's part around the mod, from its start to the pickups.
import ca.pridera.deathsorter.fabric.DeathsorterFabric;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;
import net.minecraft.*;

/**
 * Runs one death and its pickups by hand, in the order the game would fire the events.
 */
public final class DeathsorterExample {
    public static void main(String[] args) {
        // Registers the mod's handlers; this must run before the death event fires, or no handler
        // sees it.
        new DeathsorterFabric().onInitialize();
        class_1657 player = new class_1657();
        class_1661 inventory = player.method_31548();
        class_1304 head = class_1304.field_6169;
        // Sixteen items in main slot 7 plus one worn head piece give one drop of each kind.
        inventory.method_5447(7, new class_1799(16));
        player.method_5673(head, new class_1799(1));
        EntityEvent.LIVING_DEATH.invoker().die(player, new class_1282());

        // Each drop wraps the same stack object the death handler saw, so anything it set on the
        // stack travels with the item entity.
        class_1542[] drops = {new class_1542(inventory.method_5438(7)), new class_1542(player.method_6118(head))};
        // Emptying the slots copies the game's drop, leaving the old places free for the owner's
        // pickup.
        inventory.method_5447(7, new class_1799(0));
        player.method_5673(head, new class_1799(0));
        for (class_1542 item : drops) {
            // The result is ignored here; a claimed pickup would stop the game's own pickup from
            // running.
            PlayerEvent.PICKUP_ITEM_PRE.invoker().canPickup(player, item, item.method_6983());
        }
        // A full return prints 16 of 16 and 1 of 1.
        System.out.println("main slot 7: " + inventory.method_5438(7).method_7947() + " of 16, head: " + player.method_6118(head).method_7947() + " of 1");
    }
}
