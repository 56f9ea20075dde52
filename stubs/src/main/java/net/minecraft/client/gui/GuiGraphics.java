// Stand-in for a frame's drawing: records the text and boxes drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    /** "text <text> <x> <y> <colour> <shadow>" and "box <x1> <y1> <x2> <y2> <colour>", colours in hex. */
    public final List<String> drawn = new ArrayList<>();

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text %s %d %d %x %b", text, x, y, color, shadow));
        return x + font.m_92895_(text);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("box %d %d %d %d %x", x1, y1, x2, y2, color));
    }
}
