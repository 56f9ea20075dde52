// Stand-in for the game font: a fixed advance per character.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;

    public int m_92895_(String text) {
        // Six per character; the game's font measures each glyph.
        return text.length() * 6;
    }
}
