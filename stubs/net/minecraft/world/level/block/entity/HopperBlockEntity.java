// Stand-in for Minecraft's HopperBlockEntity, the mixin's target.
package net.minecraft.world.level.block.entity;

public class HopperBlockEntity {
}
