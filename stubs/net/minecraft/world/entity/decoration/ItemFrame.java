// Stand-in for Minecraft's ItemFrame: it faces away from the block it hangs on.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public record ItemFrame(BlockPos blockPosition, Direction getDirection, ItemStack getItem) {
}
