// Stand-in for a Minecraft container block entity, such as a chest.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public record BlockEntity(Level getLevel, BlockPos getBlockPos) implements Container {
}
