// Stand-in for the vanilla items the kits name, plus air; each is registered as minecraft:<field name>.
package net.minecraft.world.item;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = new Item(), f_42000_ = new Item(), f_42009_ = new Item(),
            f_42100_ = new Item(), f_42385_ = new Item(), f_42386_ = new Item(), f_42406_ = new Item(),
            f_42413_ = new Item(), f_42415_ = new Item(), f_42417_ = new Item(), f_42436_ = new Item(),
            f_42446_ = new Item(), f_42468_ = new Item(), f_42469_ = new Item(), f_42470_ = new Item(),
            f_42471_ = new Item(), f_42580_ = new Item(), f_42659_ = new Item(), f_42740_ = new Item(),
            f_42787_ = new Item();

    static {
        // Items are registered under their field names here, not under the game's own item names.
        for (Field field : Items.class.getFields()) {
            try {
                ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", field.getName()), (Item) field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
