// Stand-in for Forge's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {

    /** A player uses the item in a hand; a listener that cancels it sets what the use reports. */
    public static class RightClickItem extends PlayerInteractEvent {
        private final Player player;
        private final InteractionHand hand;
        /**
         * Given at construction here, whereas Forge's event reads the stack from the player's
         * hand.
         */
        private final ItemStack stack;
        private InteractionResult result = InteractionResult.PASS;

        public RightClickItem(Player player, InteractionHand hand, ItemStack stack) {
            this.player = player;
            this.hand = hand;
            this.stack = stack;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return player.m_9236_();
        }

        public InteractionHand getHand() {
            return hand;
        }

        public ItemStack getItemStack() {
            return stack;
        }

        public InteractionResult getCancellationResult() {
            return result;
        }

        public void setCancellationResult(InteractionResult result) {
            this.result = result;
        }
    }
}
