/*
 * Decides whether an item stack may enter the block at a position, treating non-empty item frames
 * hung on that block as a whitelist. canAccept finds those frames, stores their items in a static
 * concurrent cache keyed by dimension and position, and answers from it until a short
 * position-dependent lifetime expires.
 */
package com.dalvaren.smarthoppers;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SmartHoppersUtil {
    /**
     * Equal positions in different dimensions get separate entries.
     */
    private static final Map<List<Object>, FilterCacheEntry> CACHE = new ConcurrentHashMap<>();

    private static class FilterCacheEntry {
        long lastCheckTick;
        boolean hasFilter;
        final Set<Item> filterItems = new HashSet<>(4);

        FilterCacheEntry(long tick, boolean hasFilter) {
            this.lastCheckTick = tick;
            this.hasFilter = hasFilter;
        }
    }

    /**
     * Missing input, client-side levels and empty stacks are accepted without using the cache.
     */
    public static boolean canAccept(Level level, BlockPos targetPos, ItemStack stack) {
        if (level == null || level.isClientSide() || targetPos == null || stack == null || stack.isEmpty()) {
            return true;
        }

        long currentTick = level.getGameTime();
        FilterCacheEntry entry = CACHE.get(List.of(level.dimension(), targetPos));

        // Per-position offset so cached entries don't all expire on the same tick
        long posJitter = Math.abs(targetPos.getX() * 31 + targetPos.getY() * 17 + targetPos.getZ()) & 7;
        // Lifetime is 20 to 27 ticks; for example position (1,2,3) gives 31+34+3=68, and 68&7=4,
        // so 24 ticks.
        long effectiveTtl = 20 + posJitter;

        // Entries stamped after the current tick, as when game time goes backwards, are rescanned.
        if (entry != null && (currentTick - entry.lastCheckTick) < effectiveTtl && entry.lastCheckTick <= currentTick) {
            if (!entry.hasFilter) return true;
            return entry.filterItems.contains(stack.getItem());
        }

        // Occasionally drop stale entries once the cache grows large
        if ((currentTick & 127) == 0 && CACHE.size() > 2000) {
            CACHE.entrySet().removeIf(e -> (currentTick - e.getValue().lastCheckTick) > 100);
        }

        // The box reaches 0.1 past each face so frame entities sitting in neighbouring blocks are
        // found.
        AABB searchBox = new AABB(
                targetPos.getX() - 0.1, targetPos.getY() - 0.1, targetPos.getZ() - 0.1,
                targetPos.getX() + 1.1, targetPos.getY() + 1.1, targetPos.getZ() + 1.1
        );

        List<ItemFrame> frames = level.getEntitiesOfClass(ItemFrame.class, searchBox, e -> true);

        boolean hasFilter = false;
        if (entry == null) {
            entry = new FilterCacheEntry(currentTick, false);
            // immutable() stops a mutable caller position from altering the stored key.
            CACHE.put(List.of(level.dimension(), targetPos.immutable()), entry);
        } else {
            entry.lastCheckTick = currentTick;
            // Reused entries drop their old items so removed frames stop filtering.
            entry.filterItems.clear();
        }

        for (ItemFrame frame : frames) {
            // Only frames hanging on the target block act as filters
            BlockPos attachedPos = frame.blockPosition().relative(frame.getDirection().getOpposite());

            if (attachedPos.equals(targetPos)) {
                ItemStack frameStack = frame.getItem();
                if (!frameStack.isEmpty()) {
                    hasFilter = true;
                    entry.filterItems.add(frameStack.getItem());
                }
            }
        }

        // With no framed item the block accepts anything.
        entry.hasFilter = hasFilter;
        if (!hasFilter) return true;
        return entry.filterItems.contains(stack.getItem());
    }
}
