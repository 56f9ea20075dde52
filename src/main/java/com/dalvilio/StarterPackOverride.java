/*
 * Runs on the logical server at HIGHEST priority for main-hand right-clicks. It acts only on
 * sololeveling items whose registry path names a starter pack. Each matched pack follows the same
 * order: cancel consumes the pack and ends the use, mage, healer and ranger also get an m_20049_
 * string, assignJob runs a setjob command, and a give<Class>Kit method hands out seven stacks
 * through give. Unmatched items are left untouched, so their normal use proceeds.
 */
package com.dalvilio;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * When a player right-clicks a sololeveling starter pack in the main hand,
 * the use is cancelled, one pack is consumed, the matching job is assigned
 * and the class kit is handed out.
 */
@Mod.EventBusSubscriber(modid = AddonV2.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StarterPackOverride {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()) return; // server only
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack heldStack = event.getItemStack();
        if (heldStack.m_41619_()) return;

        ResourceLocation key = ForgeRegistries.ITEMS.getKey(heldStack.m_41720_());
        // Items with no registry key or from another namespace are ignored before any path is
        // compared.
        if (key == null || !"sololeveling".equals(key.m_135827_())) return;

        String path = key.m_135815_();

        switch (path) {
            // Both spellings of the assassin pack path lead to the same branch.
            case "assasin_starterpack":
            case "assassin_starterpack": {
                cancel(event, heldStack);
                assignJob(player, "ASSASSIN");
                giveAssassinKit(player);
                break;
            }
            case "fighter_starterpack": {
                cancel(event, heldStack);
                assignJob(player, "FIGHTER");
                giveFighterKit(player);
                break;
            }
            case "tanker_starterpack": {
                cancel(event, heldStack);
                assignJob(player, "TANKER");
                giveTankerKit(player);
                break;
            }
            case "mage_starterpack": {
                cancel(event, heldStack);
                // Mage, healer and ranger get a string through m_20049_ before the job command;
                // the other three classes get none.
                player.m_20049_("class_magez");
                assignJob(player, "MAGE");
                giveMageKit(player);
                break;
            }
            case "healer_starterpack": {
                cancel(event, heldStack);
                player.m_20049_("class_healerz");
                assignJob(player, "HEALER");
                giveHealerKit(player);
                break;
            }
            case "ranger_starterpack": {
                cancel(event, heldStack);
                player.m_20049_("class_rangerz");
                assignJob(player, "RANGER");
                giveRangerKit(player);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Cancelling with SUCCESS stops the pack's own right-click behaviour while reporting the click
     * as handled. The shrink acts on the stack taken from the event, so a stack of 3 packs drops
     * to 2.
     */
    private static void cancel(PlayerInteractEvent.RightClickItem e, ItemStack heldStack) {
        e.setCanceled(true);
        e.setCancellationResult(InteractionResult.SUCCESS);
        heldStack.m_41774_(1);
    }

    /**
     * Only a ServerPlayer can run the command; for any other Player this returns without a job,
     * while the caller still consumes the pack and gives the kit.
     */
    private static void assignJob(Player player, String jobName) {
        if (!(player instanceof ServerPlayer sp)) return;
        // The command names the player by profile name: a player named Alex opening the fighter
        // pack runs slr setjob Alex FIGHTER. It is executed with the player's own command source,
        // passed through m_81324_ and m_81325_(4).
        String command = "slr setjob " + sp.m_36316_().getName() + " " + jobName;
        sp.m_20194_().m_129892_().m_230957_(sp.m_20203_().m_81324_().m_81325_(4), command);

        // also set the misspelled ASSASIN job name
        if (jobName.equals("ASSASSIN")) {
            // A second command with the ASSASIN spelling runs after the first, so every assassin
            // pack issues both.
            String typo = "slr setjob " + sp.m_36316_().getName() + " ASSASIN";
            sp.m_20194_().m_129892_().m_230957_(sp.m_20203_().m_81324_().m_81325_(4), typo);
        }
    }

    // -------------------------
    // Starter kits per class
    // -------------------------

    private static void giveAssassinKit(Player p) {
        give(p, solo("dagger_karambit_e"));
        give(p, new ItemStack(Items.f_42471_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42415_));
        give(p, new ItemStack(Items.f_42009_));
        give(p, new ItemStack(Items.f_42000_, 16));
        give(p, new ItemStack(Items.f_42417_, 3));
    }

    /**
     * The mage and healer kits take their first item from the staffs_of_homing_magic namespace
     * instead of sololeveling.
     */
    private static void giveMageKit(Player p) {
        give(p, staffs("wooden_staff"));
        give(p, new ItemStack(Items.f_42468_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42436_));
        give(p, new ItemStack(Items.f_42413_, 5));
        give(p, new ItemStack(Items.f_42100_));
        give(p, new ItemStack(Items.f_42000_, 16));
    }

    private static void giveFighterKit(Player p) {
        give(p, solo("e_tier_sword"));
        give(p, new ItemStack(Items.f_42469_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42446_));
        give(p, new ItemStack(Items.f_42413_, 5));
        give(p, new ItemStack(Items.f_42580_, 8));
        give(p, new ItemStack(Items.f_42000_, 16));
    }

    private static void giveRangerKit(Player p) {
        give(p, solo("spirit_bow"));
        give(p, new ItemStack(Items.f_42470_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42386_));
        give(p, new ItemStack(Items.f_42413_, 5));
        give(p, new ItemStack(Items.f_42000_, 16));
        give(p, new ItemStack(Items.f_42659_, 8));
    }

    private static void giveHealerKit(Player p) {
        give(p, staffs("wooden_staff"));
        give(p, new ItemStack(Items.f_42469_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42436_, 2));
        give(p, new ItemStack(Items.f_42787_, 4));
        give(p, new ItemStack(Items.f_42000_, 16));
        give(p, new ItemStack(Items.f_42740_));
    }

    /**
     * The tanker kit is built only from Items constants, so none of its stacks depends on another
     * mod's registry.
     */
    private static void giveTankerKit(Player p) {
        give(p, new ItemStack(Items.f_42469_));
        give(p, new ItemStack(Items.f_42468_));
        give(p, new ItemStack(Items.f_42406_, 16));
        give(p, new ItemStack(Items.f_42386_));
        give(p, new ItemStack(Items.f_42385_));
        give(p, new ItemStack(Items.f_42740_));
        give(p, new ItemStack(Items.f_42580_, 8));
    }

    /**
     * ItemHandlerHelper.giveItemToPlayer inserts into the player's inventory and drops what does
     * not fit near the player.
     */
    private static void give(Player p, ItemStack stack) {
        if (!stack.m_41619_()) ItemHandlerHelper.giveItemToPlayer(p, stack);
    }

    /**
     * Looks up the path under the sololeveling namespace. A null result or Items.f_41852_ yields
     * the shared ItemStack.f_41583_ instead of a new stack, and give checks every stack with
     * m_41619_ before handing it out.
     */
    private static ItemStack solo(String path) {
        Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation("sololeveling", path));
        return (i != null && i != Items.f_41852_) ? new ItemStack(i) : ItemStack.f_41583_;
    }

    /**
     * Same lookup as solo, under the staffs_of_homing_magic namespace.
     */
    private static ItemStack staffs(String path) {
        Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation("staffs_of_homing_magic", path));
        return (i != null && i != Items.f_41852_) ? new ItemStack(i) : ItemStack.f_41583_;
    }
}
