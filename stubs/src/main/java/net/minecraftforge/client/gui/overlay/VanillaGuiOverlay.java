// Stand-in for the game's own overlays; an overlay is its own type here.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    HOTBAR;

    public VanillaGuiOverlay type() {
        return this;
    }
}
