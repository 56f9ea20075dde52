package com.meldatix;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws a background rectangle with a centered "3" on the reward panel.
 *
 * Reads leftPos/topPos via reflection, trying both the deobfuscated and the SRG name.
 */
@Mod.EventBusSubscriber(modid = "addonv2", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RewardPanelTextFix {

    // The fully-qualified name of the target screen class:
    private static final String TARGET_SCREEN = "net.solocraft.client.gui.RewardPanelScreen";

    // Colors (ARGB, -1 = white)
    private static final int PANEL_BG = 0xFF202020; // very dark background
    private static final int TEXT_COLOR = 0xFFE0E0E0; // light grey

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        Screen screen = event.getScreen();

        // Quick class-name check to avoid compile-time dependency on the exact screen class.
        if (!screen.getClass().getName().equals(TARGET_SCREEN)) return;

        // Try to read private int leftPos and topPos via reflection (try multiple common names)
        int left = getIntField(screen, "leftPos", "f_97735_");
        int top = getIntField(screen, "topPos", "f_97736_");

        // MIN_VALUE is the failure marker from getIntField, so an actual field value equal to it
        // would also skip drawing.
        if (left == Integer.MIN_VALUE || top == Integer.MIN_VALUE) {
            // Reflection failed - bail out safely
            return;
        }

        // Fixed offsets from the screen's top-left corner place the box over the panel's reward
        // number.
        int x = left - 42;
        int y = top + 57;

        GuiGraphics gg = event.getGuiGraphics();
        Font font = Minecraft.m_91087_().f_91062_;

        String text = "3";
        int padX = 3; // horizontal padding for box
        int padY = 2; // vertical padding for box
        // box is sized to fit two digits
        int boxW = font.m_92895_("10") + padX * 2;
        int boxH = font.f_92710_ + padY * 2;

        // Draw background (center the box on the text horizontally and vertically)
        int boxLeft = x - padX;
        int boxTop = y - padY;
        // use the modern GuiGraphics API for simple filled rects
        gg.m_280509_(boxLeft, boxTop, boxLeft + boxW, boxTop + boxH, PANEL_BG);

        // Draw text centered in the box
        int textW = font.m_92895_(text);
        // Integer division; an odd leftover width puts the extra pixel to the right.
        int textX = boxLeft + (boxW - textW) / 2;
        int textY = y; // y already includes +57; text baseline offset is handled naturally

        // drawString signature: GuiGraphics.drawString(Font, String, int, int, int, boolean)
        // (drawn with drop shadow)
        gg.m_280056_(font, text, textX, textY, TEXT_COLOR, true);
    }

    // --- Reflection helpers ---------------------------------------------------

    private static int getIntField(Object obj, String... possibleNames) {
        for (String name : possibleNames) {
            try {
                Field f = findField(obj.getClass(), name);
                if (f == null) continue;
                f.setAccessible(true);
                // A non-Integer value throws ClassCastException, which is caught and the next name
                // tried.
                return (Integer) f.get(obj);
            } catch (Throwable ignored) {
                // try next candidate
            }
        }
        return Integer.MIN_VALUE;
    }

    // Searches the class and its superclasses for the named field.
    private static Field findField(Class<?> cls, String name) {
        Class<?> c = cls;
        while (c != null) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
