// Starts the mod as its host would, runs data generation, then works an altar.
package example;

import com.hollingsworth.arsnouveau.common.block.tile.SourceJarTile;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.qualera.sauce.Sauce;
import com.qualera.sauce.datagen.Setup;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import qualera.ars_elemental.common.blocks.wraith_block.DisenchantingAltarTile;
import qualera.ars_elemental.registry.ModRegistry;

public class Example {
    public static void main(String[] args) throws Exception {
        // The bus must exist before Sauce is built, since its constructor attaches the deferred
        // registers to it.
        IEventBus modBus = BusBuilder.builder().build();
        new Sauce(modBus, new ModContainer());
        // Setup's listeners must join the bus before the post below, or the event would miss them.
        modBus.register(Setup.class);
        // The first argument, when given, picks the output folder; otherwise target/generated in
        // the working directory is used.
        Path out = Path.of(args.length > 0 ? args[0] : "target/generated");
        DataGenerator gen = new DataGenerator(out);
        // Listeners add providers while handling this event; gen.run executes only those added
        // with run set to true.
        modBus.post(new GatherDataEvent(gen, CompletableFuture.completedFuture(null), true));
        gen.run();
        // readString throws if no provider wrote the English language file.
        System.out.println(Files.readString(out.resolve("assets/sauce/lang/en_us.json")));

        ServerLevel level = new ServerLevel(7);
        BlockPos pos = new BlockPos(0, 64, 0);
        // No block entity is at pos yet, so this call creates the altar tile through
        // newBlockEntity.
        level.setBlockAndUpdate(pos, ModRegistry.DISENCHANTING_ALTAR.get().defaultBlockState());
        ChestBlockEntity chest = new ChestBlockEntity(pos.offset(1, 0, 0));
        chest.inventory.setStackInSlot(0, new ItemStack(Items.BOOK, 16));
        chest.inventory.setStackInSlot(1, new ItemStack(ItemsRegistry.GREATER_EXPERIENCE_GEM.get(), 64));
        level.setBlockEntity(chest);
        // The jar sits four blocks away along z, so SourceUtil's cube scan reaches it only with a
        // range of 4 or more.
        level.setBlockEntity(new SourceJarTile(pos.offset(0, 0, 4), 10000));
        var enchantments = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        ItemStack tool = new ItemStack(Items.DIAMOND_PICKAXE);
        // upgrade keeps the higher level per key, so each of the three ends at level 2.
        for (var key : List.of(SHARPNESS, UNBREAKING, MENDING)) tool.enchant(enchantments.getHolderOrThrow(key), 2);
        DisenchantingAltarTile altar = (DisenchantingAltarTile) level.getBlockEntity(pos);
        if (altar.canPlaceItem(0, tool)) altar.setItem(0, tool);

        for (int tick = 1; tick <= 1000; tick++) {
            level.tick();
            if (tick == 120) System.out.println("tick 120: converted " + altar.converted);
            // Reports print only on ticks when the cooldown equals POST_EXTRACTION_COOLDOWN
            // exactly.
            if (altar.getCooldownTicks() != DisenchantingAltarTile.POST_EXTRACTION_COOLDOWN) continue;
            List<Component> tooltip = new ArrayList<>();
            altar.getTooltip(tooltip);
            // getOrDefault gives 0 when the stack lacks the fractures component or is empty.
            System.out.println("tick " + tick + ": held " + altar.getStack() + ", fractures " + altar.getStack().getOrDefault(ModRegistry.SOUL_FRACTURES.get(), 0) + ", chest "
                    + chest.inventory + ", drops " + level.entities.stream().filter(e -> e instanceof ItemEntity).toList() + ", tooltip " + tooltip);
        }
    }
}
