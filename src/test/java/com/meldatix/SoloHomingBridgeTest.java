/*
 * Checks how a class tag changes the homing staff. A mage or a healer pays MP per cast, and the
 * staff's cooldown is replaced for the mage but kept for the healer. A player with no class or too
 * little MP fires nothing, and a creative player pays nothing. A mage's staff is repaired on a
 * tick, and staff hits grow with Intelligence. Each helper call joins a new server, so no two
 * players share a level.
 */
package com.meldatix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.dalvilio.TestGame;

import net.mcreator.staffs_of_homing_magic.entity.MagicMissileEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.solocraft.entity.OrcEntity;

class SoloHomingBridgeTest {
    static final Item STAFF = ForgeRegistries.ITEMS.getValue(new ResourceLocation("staffs_of_homing_magic", "wooden_staff"));

    /** A player with MP, Intelligence 10 and the staff in the main hand. */
    static ServerPlayer withStaff(String tag, double mp) {
        ServerPlayer player = TestGame.join("Caster");
        if (tag != null) player.m_20049_(tag);
        TestGame.vars(player).MP = mp;
        TestGame.vars(player).Intelligence = 10;
        player.mainHand = new ItemStack(STAFF);
        return player;
    }

    static long missiles(ServerPlayer player) {
        return player.level.entities.stream().filter(MagicMissileEntity.class::isInstance).count();
    }

    @Test
    void mageCastCostsMpAndGetsAShortCooldown() {
        ServerPlayer mage = withStaff("class_magez", 200);
        mage.use(InteractionHand.MAIN_HAND);
        // A mage cast costs 200 - 95 = 105 MP; a healer's costs 200 - 125 = 75 below.
        assertEquals(95.0, TestGame.vars(mage).MP);
        assertEquals(1, TestGame.vars(mage).syncs);
        assertEquals(1, missiles(mage));
        mage.level.tick();
        // The staff sets 30 on use. After a tick the mage reads 20 while the healer below reads
        // 29, so only the mage's value is replaced.
        assertEquals(20, mage.m_36335_().get(STAFF));
    }

    @Test
    void healerPaysLessAndKeepsTheStaffsCooldown() {
        ServerPlayer healer = withStaff("class_healerz", 200);
        healer.use(InteractionHand.MAIN_HAND);
        assertEquals(125.0, TestGame.vars(healer).MP);
        healer.level.tick();
        assertEquals(29, healer.m_36335_().get(STAFF));
    }

    @Test
    void noClassOrTooLittleMpCancelsAndCreativePaysNothing() {
        ServerPlayer nobody = withStaff(null, 200);
        // 104 is one MP short of the 105 that a mage cast costs.
        ServerPlayer poor = withStaff("class_magez", 104);
        ServerPlayer creative = withStaff("class_magez", 200);
        creative.creative = true;
        nobody.use(InteractionHand.MAIN_HAND);
        poor.use(InteractionHand.MAIN_HAND);
        creative.use(InteractionHand.MAIN_HAND);

        assertEquals(0, missiles(nobody) + missiles(poor));
        // 304 = 200 + 104, so neither player was charged.
        assertEquals(304.0, TestGame.vars(nobody).MP + TestGame.vars(poor).MP);
        assertEquals(200.0, TestGame.vars(creative).MP);
        creative.level.tick();
        // Creative skips the MP cost but still gets the mage's 20.
        assertEquals(20, creative.m_36335_().get(STAFF));
    }

    @Test
    void mageStaffIsRepairedAndHealersIsNot() {
        ServerPlayer mage = withStaff("class_magez", 0);
        ServerPlayer healer = withStaff("class_healerz", 0);
        mage.mainHand.damage = healer.mainHand.damage = 5;
        mage.level.tick();
        healer.level.tick();
        assertEquals(0, mage.mainHand.damage);
        assertEquals(5, healer.mainHand.damage);
    }

    /** Hits a new orc for 5 and returns what it lost. */
    static float hit(ServerPlayer player) {
        OrcEntity orc = new OrcEntity();
        player.level.add(orc);
        orc.hurt(new DamageSource(player), 5);
        // Assumes that a new orc starts at 20 health.
        return 20 - orc.health;
    }

    @Test
    void staffHitsHarderByIntelligence() {
        ServerPlayer unarmed = withStaff("class_magez", 0);
        unarmed.mainHand = ItemStack.f_41583_;
        // For the same 5-point hit, a mage with Intelligence 10 deals 12 (×2.4), a healer deals
        // 5.6 (×1.12) and an empty hand deals the plain 5.
        assertEquals(12, hit(withStaff("class_magez", 0)), 1e-4);
        assertEquals(5.6, hit(withStaff("class_healerz", 0)), 1e-4);
        assertEquals(5, hit(unarmed), 1e-4);
    }
}
