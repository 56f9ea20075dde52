/*
 * Shows a red warning line on the client HUD while the local player's daily quest flag is set.
 * onClientTick re-reads the flag from the player's serialized NBT once every 160 counted ticks and
 * stores it in showHud. onRenderOverlay only reads that field, so the text appears or disappears
 * up to 160 ticks after the flag changes, and stays hidden until the first check runs.
 */
package com.dalvilio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AddonV2.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DailyQuestHUD {

    private static boolean showHud = false;
    /**
     * Counts END-phase ticks that have a player present; it is reset on the 160th, so counts 1 to
     * 159 return early.
     */
    private static int tickCounter = 0;

    // Update every 8 seconds
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is counted, so each client tick advances the counter once.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91074_ == null) return;

        tickCounter++;
        if (tickCounter < 160) return; // every 8 seconds
        tickCounter = 0;

        Player player = mc.f_91074_;
        showHud = isDailyQuestActiveNBT(player);
    }

    // Draw HUD text after the vanilla hotbar, horizontally centered near the top of the screen
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Uses the value cached by onClientTick; rendering never reads NBT itself.
        if (!showHud) return;

        // Render only once: right after HOTBAR overlay
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc == null) return;

        GuiGraphics gg = event.getGuiGraphics();
        Font font = mc.f_91062_;

        String msg = "⚠ DAILY QUEST ACTIVE ⚠";

        int w = font.m_92895_(msg);
        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();

        // Integer centering: with screenW 427 and w 120, x = 307 / 2 = 153.
        int x = (screenW - w) / 2;

        // one seventh of the screen height from the top
        int y = (screenH / 7) ;

// y uses integer division, so a screen height of 240 draws the text at 34.
gg.m_280056_(font, msg, x, y, 0xFF5555, true);


    }
    private static boolean isDailyQuestActiveNBT(Player player) {
        try {
            // The path read is ForgeCaps, then sololeveling:player_variables, then ActiveDaily; a
            // missing level gives false, as does any exception thrown while serializing or
            // reading.
            CompoundTag root = player.serializeNBT();
            if (!root.m_128441_("ForgeCaps")) return false;
    
            CompoundTag caps = root.m_128469_("ForgeCaps");
            // Check if capability exists
            if (!caps.m_128441_("sololeveling:player_variables")) return false;
            CompoundTag vars = caps.m_128469_("sololeveling:player_variables");
    
            if (!vars.m_128441_("ActiveDaily")) return false;
            return vars.m_128471_("ActiveDaily");
        } catch (Exception ignored) {
        }
    
        return false;
    }
}
