/*
 * Checks what happens when a starter pack is used from the main hand on the server: one pack is
 * consumed, a job command runs, a class tag may be added and a kit lands in the inventory. A pack
 * in the off hand, a pack held by a client-side player, or another item in the hand passes with
 * nothing changed.
 */
package com.dalvilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class StarterPackOverrideTest {

    static Item item(String namespace, String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(namespace, path));
    }

    @Test
    void magePackSetsTheJobAndGivesTheKit() {
        ServerPlayer player = TestGame.join("Mage");
        // The stack holds two packs, so the test can see the use take exactly one.
        player.mainHand = new ItemStack(item("sololeveling", "mage_starterpack"), 2);

        assertEquals(InteractionResult.SUCCESS, player.use(InteractionHand.MAIN_HAND));
        assertEquals(1, player.mainHand.count);
        assertEquals(Set.of("class_magez"), player.m_19880_());
        // The trailing @4 is the permission level of the command's source, which the recording
        // dispatcher appends.
        assertEquals(List.of("slr setjob Mage MAGE @4"), player.m_20194_().commands.ran);
        assertEquals(List.of(item("staffs_of_homing_magic", "wooden_staff"), Items.f_42468_, Items.f_42406_, Items.f_42436_,
                Items.f_42413_, Items.f_42100_, Items.f_42000_), player.inventory.stream().map(stack -> stack.item).toList());
        // Index 2 is Items.f_42406_, given as a stack of 16.
        assertEquals(16, player.inventory.get(2).count);
    }

    @Test
    void assassinPackAlsoSetsTheMisspelledJobAndTakesNoTag() {
        ServerPlayer player = TestGame.join("Rogue");
        player.mainHand = new ItemStack(item("sololeveling", "assasin_starterpack"));

        player.use(InteractionHand.MAIN_HAND);
        assertEquals(List.of("slr setjob Rogue ASSASSIN @4", "slr setjob Rogue ASSASIN @4"), player.m_20194_().commands.ran);
        assertTrue(player.m_19880_().isEmpty());
        // This kit starts with the karambit dagger in place of the staff.
        assertEquals(item("sololeveling", "dagger_karambit_e"), player.inventory.get(0).item);
    }

    @Test
    void offHandClientAndOtherItemsAreLeftAlone() {
        Item pack = item("sololeveling", "mage_starterpack");
        ServerPlayer player = TestGame.join("Other");
        player.offHand = new ItemStack(pack);
        // The main hand holds a plain item, so using it tests the case where the item is not a
        // pack, while the pack sits in the off hand.
        player.mainHand = new ItemStack(Items.f_42406_);
        // A plain Player in the client's level stands for the client side; using the pack there
        // must do nothing.
        Player client = new Player("Client");
        Minecraft.m_91087_().level.add(client);
        client.mainHand = new ItemStack(pack);

        assertEquals(InteractionResult.PASS, player.use(InteractionHand.OFF_HAND));
        assertEquals(InteractionResult.PASS, player.use(InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, client.use(InteractionHand.MAIN_HAND));
        // Every stack still holds its one item, so nothing was consumed.
        assertEquals(List.of(1, 1, 1), List.of(player.offHand.count, player.mainHand.count, client.mainHand.count));
        assertTrue(player.m_20194_().commands.ran.isEmpty() && player.inventory.isEmpty() && client.inventory.isEmpty());
    }
}
