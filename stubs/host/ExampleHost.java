// Stand-in for Fabric Loader and Minecraft: starts the mod as fabric.mod.json says, then lets a
// hopper offer a chest, whose item frame shows args[0], each further item.
package host;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Scanner;

import com.dalvaren.smarthoppers.mixin.HopperBlockEntityMixin;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        Scanner mod = new Scanner(ExampleHost.class.getResourceAsStream("/fabric.mod.json"));
        mod.findWithinHorizon("\"main\": \\[\"(.+?)\"", 0);
        ((ModInitializer) Class.forName(mod.match().group(1)).getConstructor().newInstance()).onInitialize();
        // Unlike Mixin, which weaves the handler into the hopper's method, this stub calls the
        // handler directly by reflection, so no hopper logic runs.
        Method handler = HopperBlockEntityMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);

        BlockPos chestPos = new BlockPos(1, 2, 3);
        ItemFrame frame = new ItemFrame(chestPos.relative(Direction.NORTH), Direction.NORTH, new ItemStack(new Item(args[0])));
        BlockEntity chest = new BlockEntity(new Level("overworld", 0, false, List.of(frame)), chestPos);
        for (int i = 1; i < args.length; i++) {
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canPlaceItemInContainer", true, true);
            handler.invoke(null, chest, new ItemStack(new Item(args[i])), 0, Direction.DOWN, cir);
            System.out.println(args[i] + (cir.getReturnValue() ? " goes in" : " is refused"));
        }
    }
}
