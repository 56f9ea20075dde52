// Stand-in for an item; its own use does nothing unless a subclass gives it one.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {

    public InteractionResult use(Level level, Player player, ItemStack stack) {
        return InteractionResult.PASS;
    }
}
