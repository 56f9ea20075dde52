// Stand-in for Forge's event bus: listeners run by priority, and a cancelled event goes no further.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    private static final List<Method> LISTENERS = new ArrayList<>();

    /** Registers the class's static @SubscribeEvent methods. */
    public static void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                LISTENERS.add(method);
            }
        }
    }

    /** Returns whether a listener cancelled the event. */
    public static boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Method listener : LISTENERS) {
                // Stops at once on cancel, whereas Forge still calls listeners that receive
                // cancelled events.
                if (event.isCanceled()) return true;
                if (listener.getAnnotation(SubscribeEvent.class).priority() != priority
                        || !listener.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    listener.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }
}
