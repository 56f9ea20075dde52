// Stand-in for the game window: only its scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed at 427 by 240, unlike the game window, which follows resizing.
     */
    public int width = 427;
    public int height = 240;

    public int m_85445_() {
        return width;
    }

    public int m_85446_() {
        return height;
    }
}
