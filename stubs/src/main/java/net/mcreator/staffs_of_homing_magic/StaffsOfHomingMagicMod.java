// Stand-in for the staffs_of_homing_magic mod: its wooden staff.
package net.mcreator.staffs_of_homing_magic;

import net.mcreator.staffs_of_homing_magic.entity.MagicMissileEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("staffs_of_homing_magic")
public class StaffsOfHomingMagicMod {

    public StaffsOfHomingMagicMod() {
        ForgeRegistries.ITEMS.register(new ResourceLocation("staffs_of_homing_magic", "wooden_staff"), new Item() {
            /** Fires a missile along x at a block a tick, wears the staff by one and cools it down for 30 ticks. */
            @Override
            public InteractionResult use(Level level, Player player, ItemStack stack) {
                MagicMissileEntity missile = new MagicMissileEntity();
                missile.x = player.x;
                missile.y = player.y;
                missile.z = player.z;
                missile.dx = 1;
                level.add(missile);
                stack.damage++;
                player.m_36335_().m_41524_(this, 30);
                return InteractionResult.SUCCESS;
            }
        });
    }
}
