/*
 * Changes how items in the "staffs_of_homing_magic" registry namespace behave on the server, based
 * on whether the player carries a "class_magez" or "class_healerz" entry. The right-click handler
 * blocks use for players with neither entry, charges MP scaled by Intelligence, and starts a
 * per-player countdown in cooldownWatchers. While that countdown runs, the tick handler replaces
 * any cooldown the item got with a 20-tick one, but only for mages. The damage handler adds an
 * Intelligence bonus. Player stats are read and written by reflection on the capability found in
 * SololevelingModVariables.
 */
package com.meldatix;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SoloHomingBridge {

    // Maps player UUID to the remaining ticks during which the staff cooldown is watched
    private static final Map<UUID, Integer> cooldownWatchers = new HashMap<>();

    /*
    ========================================
    STAFF CLASS AND COOLDOWN MANAGEMENT
    ========================================
    */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Skips the START phase and the client-side level, so the watcher countdown runs once per
        // tick on the server.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        ItemStack mainHand = player.m_21205_();

        // Keep the staff fully repaired for mages
        if (isHomingStaff(mainHand) && isMage(player)) {
            // This runs every tick, so any damage on a mage's staff in the main hand is cleared by
            // the end of that tick.
            if (mainHand.m_41768_()) mainHand.m_41721_(0);
        }

        // Replace the staff's cooldown with a short one after use
        if (cooldownWatchers.containsKey(player.m_20148_())) {
            int ticksLeft = cooldownWatchers.get(player.m_20148_());

            if (isHomingStaff(mainHand) && isMage(player)) {
                // If the item is on cooldown, that cooldown is removed and a 20-tick one is set.
                // Watching then stops, and the return skips the countdown below.
                if (player.m_36335_().m_41519_(mainHand.m_41720_())) {
                    player.m_36335_().m_41527_(mainHand.m_41720_());
                    player.m_36335_().m_41524_(mainHand.m_41720_(), 20); // 1 second cooldown
                    cooldownWatchers.remove(player.m_20148_());
                    return;
                }
            }

            // The countdown drops by one each tick and the entry is removed when it would reach 0,
            // so a value of 10 is watched for 10 ticks.
            if (ticksLeft - 1 <= 0) {
                cooldownWatchers.remove(player.m_20148_());
            } else {
                cooldownWatchers.put(player.m_20148_(), ticksLeft - 1);
            }
        }
    }

    /*
    =========================================
    MP COST AND CLASS RESTRICTIONS
    =========================================
    */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStaffUse(PlayerInteractEvent.RightClickItem event) {
        // Only server-side, main-hand uses are handled.
        if (event.getLevel().m_5776_()) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        if (isHomingStaff(stack)) {
            // Cancelling the event stops the use for players who are neither mage nor healer.
            if (!isMage(player) && !isHealer(player)) {
                event.setCanceled(true);
                return;
            }

            // Creative mode: No MP costs, but retain the cooldown watcher for the cooldown override
            if (player.m_7500_()) {
                // In creative mode only mages get a watcher, with a shorter 5-tick window. Healers
                // get none.
                if (isMage(player)) cooldownWatchers.put(player.m_20148_(), 5);
                return;
            }

            // --- MP COST SCALED BY INTELLIGENCE ---
            double intel = getExactPlayerVariable(player, "Intelligence", 0);
            // Cost is a base plus half of Intelligence. Example: a mage with Intelligence 40 pays
            // 100 + 20 = 120. A player with both entries is charged the healer base.
            double modifier = intel * 0.5;
            double baseCost;

            if (isHealer(player)) {
                baseCost = 70.0;
            } else {
                baseCost = 100.0; // Mage base cost
            }

            double finalCost = baseCost + modifier;
            // -999 marks an MP value that could not be read. In that case the use is allowed at no
            // cost and the watcher is still started.
            double currentMP = getExactPlayerVariable(player, "MP", -999);

            if (currentMP != -999) {
                // MP is deducted only when it covers the full cost; otherwise the use is cancelled
                // and nothing is deducted. Healers also get a watcher here, but the tick handler
                // only overrides cooldowns for mages.
                if (currentMP >= finalCost) {
                    setExactPlayerVariable(player, "MP", currentMP - finalCost);
                    cooldownWatchers.put(player.m_20148_(), 10); // Start watching for the staff cooldown
                } else {
                    event.setCanceled(true);
                }
            } else {
                cooldownWatchers.put(player.m_20148_(), 10);
            }
        }
    }

    /*
    =======================================
    DAMAGE BOOST LOGIC
    =======================================
    */
    @SubscribeEvent
    public static void onDamageDealt(LivingDamageEvent event) {
        // Only damage whose responsible entity is a Player is boosted.
        if (!(event.getSource().m_7639_() instanceof Player)) return;

        Player player = (Player) event.getSource().m_7639_();

        ItemStack mainHand = player.m_21205_();
        // This checks what the player is holding when the damage happens, not the item that dealt
        // the damage.
        if (isHomingStaff(mainHand)) {
            double intel = getExactPlayerVariable(player, "Intelligence", 0);

            if (intel > 0) {
                // Mage is checked first, so a player with both entries gets 0.7. Example: a mage
                // with Intelligence 50 adds 35 damage.
                float scalingFactor = 0.0f;

                if (isMage(player)) {
                    scalingFactor = 0.7f;
                } else if (isHealer(player)) {
                    scalingFactor = 0.06f;
                }

                if (scalingFactor > 0) {
                    // Bonus damage scales with intelligence
                    float bonusDamage = (float)(intel * scalingFactor);
                    event.setAmount(event.getAmount() + bonusDamage);
                }
            }
        }
    }

    // --- HELPERS ---

    private static boolean isHomingStaff(ItemStack stack) {
        // An empty stack, or an item with no registry key, does not count as a staff.
        if (stack.m_41619_()) return false;
        ResourceLocation loc = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return loc != null && "staffs_of_homing_magic".equals(loc.m_135827_());
    }

    private static boolean isMage(Player player) {
        return player.m_19880_().contains("class_magez");
    }

    private static boolean isHealer(Player player) {
        return player.m_19880_().contains("class_healerz");
    }

    /**
     * Uses reflection to dynamically get field values by exact internal name (case-sensitive).
     */
    private static double getExactPlayerVariable(Player player, String exactName, double defaultValue) {
        Capability<Object> soloCap = getSoloLevelingCapability();
        if (soloCap == null) return defaultValue;

        // A one-element array holds the result because the lambda cannot assign a local variable.
        final double[] result = {defaultValue};

        player.getCapability(soloCap).ifPresent(cap -> {
            try {
                // getDeclaredField searches only the capability object's own class. A missing
                // field, or a value that is not a Number, leaves the default.
                Field field = cap.getClass().getDeclaredField(exactName);
                field.setAccessible(true);
                Object obj = field.get(cap);
                if (obj instanceof Number) {
                    result[0] = ((Number) obj).doubleValue();
                }
            } catch (Exception ignored) {}
        });

        return result[0];
    }

    /**
     * Uses reflection to dynamically set field values and sync back to client.
     */
    private static void setExactPlayerVariable(Player player, String exactName, double newValue) {
        Capability<Object> soloCap = getSoloLevelingCapability();
        if (soloCap == null) return;

        player.getCapability(soloCap).ifPresent(cap -> {
            try {
                Field field = cap.getClass().getDeclaredField(exactName);
                field.setAccessible(true);

                // Only double or Double fields are written. For other types the value stays
                // unchanged, but the sync below is still called.
                if (field.getType() == double.class) {
                    field.setDouble(cap, newValue);
                } else if (field.getType() == Double.class) {
                    field.set(cap, newValue);
                }

                // Requires a public syncPlayerVariables(Entity) method. Any failure here is
                // printed and not rethrown.
                Method syncMethod = cap.getClass().getMethod("syncPlayerVariables", Entity.class);
                syncMethod.invoke(cap, player);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private static Capability<Object> getSoloLevelingCapability() {
        try {
            // The capability is looked up by reflection on every call. If the class or the field
            // is missing, this returns null, and callers then fall back to their defaults or do
            // nothing.
            Class<?> varClass = Class.forName("net.solocraft.network.SololevelingModVariables");
            for (Field f : varClass.getDeclaredFields()) {
                if (f.getName().equals("PLAYER_VARIABLES_CAPABILITY")) {
                    return (Capability<Object>) f.get(null);
                }
            }
        } catch (Exception ignored) {}
        return null;
    }
}
