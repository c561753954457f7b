// Stand-in of the host (Forge 1.19): the common setup, posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Forge runs queued work on its main thread after setup; the stand-in has only that thread, so it runs it now. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
