// Stand-in for an entity type: one per entity class.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(Class<T> type) {
}
