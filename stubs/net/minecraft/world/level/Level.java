// Stand-in for Minecraft's Level: a game time and the item frames in it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.phys.AABB;

public record Level(String dimension, long getGameTime, boolean isClientSide, List<ItemFrame> frames) {
    public <T> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return frames.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }
}
