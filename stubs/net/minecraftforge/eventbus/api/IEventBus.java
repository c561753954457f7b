// Stand-in of the host (Forge 1.19): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Subscribes the class's static methods marked with SubscribeEvent, each to the event type it takes. */
    void register(Object target);

    void post(Event event);
}
