// Stand-in for a Forge capability: data attached to an entity under a name.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
