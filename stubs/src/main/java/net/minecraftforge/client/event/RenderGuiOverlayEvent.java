// Stand-in for Forge's overlay render events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {

    /** Posted after an overlay is drawn. */
    public static class Post extends RenderGuiOverlayEvent {
        private final VanillaGuiOverlay overlay;
        private final GuiGraphics graphics;

        /**
         * Forge's Post also carries the window and partial tick, which this stub omits.
         */
        public Post(VanillaGuiOverlay overlay, GuiGraphics graphics) {
            this.overlay = overlay;
            this.graphics = graphics;
        }

        public VanillaGuiOverlay getOverlay() {
            return overlay;
        }

        public GuiGraphics getGuiGraphics() {
            return graphics;
        }
    }
}
