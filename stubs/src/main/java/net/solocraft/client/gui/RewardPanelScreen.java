// Stand-in for the sololeveling mod's reward panel.
package net.solocraft.client.gui;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class RewardPanelScreen extends AbstractContainerScreen {

    public RewardPanelScreen() {
        super(176, 166);
    }
}
