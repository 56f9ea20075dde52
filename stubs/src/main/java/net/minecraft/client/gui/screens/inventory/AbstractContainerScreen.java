// Stand-in for a container screen: a panel centred in the window.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen extends Screen {
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(int width, int height) {
        Window window = Minecraft.m_91087_().m_91268_();
        // Set on construction here; the game sets them in init().
        f_97735_ = (window.m_85445_() - width) / 2;
        f_97736_ = (window.m_85446_() - height) / 2;
    }
}
