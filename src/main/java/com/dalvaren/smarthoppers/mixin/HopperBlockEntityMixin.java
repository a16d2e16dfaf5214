/*
 * Hooks the hopper's check for placing a stack into a container, so that SmartHoppersUtil can
 * refuse the stack for a container that is a block entity, which makes the check return false.
 */
package com.dalvaren.smarthoppers.mixin;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.dalvaren.smarthoppers.SmartHoppersUtil;

@Mixin(HopperBlockEntity.class)
public class HopperBlockEntityMixin {
    /**
     * Injecting at HEAD with cancellable lets the handler end the check early, and the handler is
     * static because the target method is static.
     */
    @Inject(method = "canPlaceItemInContainer", at = @At("HEAD"), cancellable = true)
    private static void smartHoppers$canPlace(Container container, ItemStack stack, int slot, Direction direction,
            CallbackInfoReturnable<Boolean> cir) {
        // Containers that are not block entities skip the filter and keep the normal result.
        if (container instanceof BlockEntity blockEntity
                && !SmartHoppersUtil.canAccept(blockEntity.getLevel(), blockEntity.getBlockPos(), stack)) {
            // Setting a return value cancels the target method, so no later check runs; when the
            // filter accepts, nothing is set.
            cir.setReturnValue(false);
        }
    }
}
