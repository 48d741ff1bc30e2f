// Stand-in for Forge's event bus API (Forge 36): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
