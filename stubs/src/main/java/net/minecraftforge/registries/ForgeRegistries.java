// Stand-in for Forge's registries; unknown item ids give air.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();

    static {
        ITEMS.fallback = Items.f_41852_;
        // Of vanilla's entity types only the wolf is registered; Forge's registry holds them all.
        ENTITY_TYPES.register(new ResourceLocation("minecraft", "wolf"), new EntityType<>(Wolf.class));
    }
}
