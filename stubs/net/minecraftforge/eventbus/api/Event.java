// Stand-in of the host (Forge 1.19): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
