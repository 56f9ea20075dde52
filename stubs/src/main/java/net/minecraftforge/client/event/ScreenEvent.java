// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics graphics;

        /**
         * Forge's Render event also carries the mouse position and partial tick; this stub keeps
         * only these two.
         */
        public Render(Screen screen, GuiGraphics graphics) {
            super(screen);
            this.graphics = graphics;
        }

        public GuiGraphics getGuiGraphics() {
            return graphics;
        }

        /** Posted after the screen is drawn. */
        public static class Post extends Render {

            public Post(Screen screen, GuiGraphics graphics) {
                super(screen, graphics);
            }
        }
    }
}
