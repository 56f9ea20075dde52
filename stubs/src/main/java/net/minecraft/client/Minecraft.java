// Stand-in for the game client: local player, font, window, open screen, ticks and frames.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    private final Window window = new Window();
    public final Level level = new Level(null);
    public final Font f_91062_ = new Font();
    /** The local player; none on menus. */
    public Player f_91074_;
    public Screen screen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Only posts the two client tick events; the real tick also updates the world, screens and
     * input.
     */
    public void tick() {
        MinecraftForge.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Renders one frame: the hotbar overlay, then the open screen. */
    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR.type(), graphics));
        if (screen != null) MinecraftForge.post(new ScreenEvent.Render.Post(screen, graphics));
        return graphics;
    }
}
