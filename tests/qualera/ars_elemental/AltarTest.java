/*
 * Drives the disenchanting altar tile through a test level: conversion after 120 ticks, a work
 * cycle that draws books and greater experience gems from the chest above and source from a jar,
 * item placement rules, the failure outcomes set by the three config chances, the success chance
 * in the tooltip, and a save and load round trip on a client level. JUnit builds a new test object
 * per method, so level, chest and altar are fresh each time, while the bus and config values are
 * static and shared. Field setup places the altar, fill stocks everything before each test, and
 * defaults restores the chances afterwards.
 */
package qualera.ars_elemental;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static qualera.ars_elemental.ConfigHandler.Common.*;

import com.hollingsworth.arsnouveau.common.block.tile.*;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.qualera.sauce.Sauce;
import com.qualera.sauce.datagen.Setup;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import qualera.ars_elemental.common.blocks.wraith_block.DisenchantingAltarTile;
import qualera.ars_elemental.common.entity.WraithEntity;
import qualera.ars_elemental.registry.ModRegistry;

class AltarTest {
    /**
     * The altar sits here, the chest one block above at y 65 and the jar at z 6; the wraith check
     * also expects y 65.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Static, so what the mod registers on it in start stays for every test; the data generation
     * test posts on this same bus.
     */
    static final IEventBus BUS = BusBuilder.builder().build();
    final ServerLevel level = new ServerLevel(1);
    final ChestBlockEntity chest = new ChestBlockEntity(POS.above());
    /**
     * Must stay below the level field, since initializers run in textual order and place would
     * otherwise get a null level.
     */
    DisenchantingAltarTile altar = place(level);

    @BeforeAll static void start() {
        // Runs once, ahead of the field initializers that call place, so whatever the mod sets up
        // on the bus is ready first.
        new Sauce(BUS, new ModContainer());
        // The data generation test relies on the listeners in Setup to answer its GatherDataEvent.
        BUS.register(Setup.class);
        // Checks the config defaults before any test changes them; defaults restores exactly these
        // three values.
        assertEquals(List.of(0.05, 0.1, 0.3), List.of(MINIMUM_SUCCESS_CHANCE.get(), DESTROYED_FAILURE_CHANCE.get(), DURABILITY_FAILURE_CHANCE.get()));
    }

    @BeforeEach void fill() {
        level.setBlockEntity(chest);
        chest.inventory.setStackInSlot(0, new ItemStack(Items.BOOK, 4));
        gems(1, 8);
        level.setBlockEntity(new SourceJarTile(POS.offset(0, 0, 6), 1000));
        altar.setItem(0, tool(UNBREAKING, 1));
    }

    /**
     * The config values are static and outlive the test object, so chances set by fail would leak
     * into later tests without this.
     */
    @AfterEach void defaults() { MINIMUM_SUCCESS_CHANCE.set(0.05); DESTROYED_FAILURE_CHANCE.set(0.1); DURABILITY_FAILURE_CHANCE.set(0.3); }

    /**
     * Used for both the server and the client level; a ClassCastException here means the block
     * made some other block entity.
     */
    static DisenchantingAltarTile place(Level level) {
        level.setBlockAndUpdate(POS, ModRegistry.DISENCHANTING_ALTAR.get().defaultBlockState());
        return (DisenchantingAltarTile) level.getBlockEntity(POS);
    }

    /**
     * Replaces the slot outright, so gems(1, 7) leaves seven gems, not fifteen.
     */
    void gems(int slot, int count) { chest.inventory.setStackInSlot(slot, new ItemStack(ItemsRegistry.GREATER_EXPERIENCE_GEM.get(), count)); }

    /**
     * The enchantment comes from the level's own registry, and a key it lacks makes the lookup
     * throw.
     */
    ItemStack tool(ResourceKey<Enchantment> key, int enchantLevel) {
        ItemStack tool = new ItemStack(Items.DIAMOND_PICKAXE);
        tool.enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(key), enchantLevel);
        return tool;
    }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }

    /**
     * The client false pass must run first: both passes write into the same directory, so after
     * the client pass the file could no longer be seen as absent.
     */
    @Test void dataGenerationWritesTheLangFileOnlyWithClientData(@TempDir Path out) throws Exception {
        Path lang = out.resolve("assets/sauce/lang/en_us.json");
        for (boolean client : new boolean[] {false, true}) {
            DataGenerator gen = new DataGenerator(out);
            BUS.post(new GatherDataEvent(gen, CompletableFuture.completedFuture(null), client));
            gen.run();
            assertEquals(client, Files.exists(lang));
        }
        // Only the client pass wrote the file, so this checks its content.
        assertTrue(Files.readString(lang).contains("\"tooltip.ars_elemental.soul_extraction\""));
    }

    @Test void convertsAt120ThenTheWraithsWorkFiresAnAttemptAndCoolsDown() {
        // One tick short of 120 the block is not converted; the 120th tick sets CONVERTED.
        tick(119);
        assertFalse(level.getBlockState(POS).getValue(SummoningTile.CONVERTED));
        tick(1);
        assertTrue(level.getBlockState(POS).getValue(SummoningTile.CONVERTED));
        // The test also expects a tamed wraith at y 65, one block above the altar.
        assertTrue(level.entities.get(11) instanceof WraithEntity w && w.tamed && w.y == 65);
        // After 219 ticks in all, one attempt has run: one book and one gem are spent, the
        // enchantment is on a book, the bare pickaxe is in the chest and the jar fell from 1000 to
        // 850.
        tick(99);
        assertEquals("[3 book, 7 greater_experience_gem, 1 enchanted_book {unbreaking=1}, 1 diamond_pickaxe]", chest.inventory.toString());
        assertEquals(850, ((SourceJarTile) level.getBlockEntity(POS.offset(0, 0, 6))).getSource());
        // The cooldown falls by one per tick: it reads 1 after 159 ticks and 0 after one more,
        // matching the 160 set after an attempt.
        tick(159);
        assertEquals(1, altar.getCooldownTicks());
        tick(1);
        assertEquals(0, altar.getCooldownTicks());
    }

    @Test void workNeedsABookGemsInOneSlotAndSourceAndDropsTheExcess() {
        // Setting converted directly skips the 120 conversion ticks.
        altar.converted = true;
        altar.setItem(0, tool(UNBREAKING, 3));
        // With the gems split two and two over slots 1 and 2, the Unbreaking III tool cannot
        // start.
        gems(2, 2);
        gems(1, 2);
        assertFalse(altar.canDisenchantmentStart());
        // Seven gems in slot 1 still leave Unbreaking VII refused.
        gems(1, 7);
        altar.setItem(0, tool(UNBREAKING, 7));
        assertFalse(altar.canDisenchantmentStart());
        altar.setItem(0, tool(UNBREAKING, 1));
        // The two calls add up to 120, after which the test expects progress back at 0 and a
        // 160-tick cooldown.
        altar.addWorkProgress(90);
        altar.addWorkProgress(30);
        assertEquals(List.of(0, 160), List.of(altar.getWorkProgress(), altar.getCooldownTicks()));
        // After resetWork, emptying the book slot alone blocks a new start.
        altar.resetWork();
        chest.inventory.setStackInSlot(0, ItemStack.EMPTY);
        assertFalse(altar.canDisenchantmentStart());
    }

    @Test void takesOnlyAnEnchantedNonBookIntoAnEmptySlot() {
        // Slot 0 is still occupied by this very stack, so it is refused; removeItemNoUpdate below
        // empties the slot for the other checks.
        assertFalse(altar.canPlaceItem(0, altar.getStack()));
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        // The removed pickaxe's enchantments go onto an enchanted book, which is refused even in
        // the now empty slot.
        book.setEnchantments(altar.removeItemNoUpdate(0).getEnchantments());
        assertFalse(altar.canPlaceItem(0, book));
        assertFalse(altar.canPlaceItem(0, new ItemStack(Items.DIAMOND_PICKAXE)));
        assertTrue(altar.canPlaceItem(0, tool(FORTUNE, 1)));
    }

    /**
     * Each call refills slot 1 with eight gems and loads a fresh level 2 tool with 10 fractures,
     * but books are not restocked, so their count falls from call to call; it returns the altar
     * stack and then the chest listing.
     */
    String fail(ResourceKey<Enchantment> key, double destroyed, double durability) {
        // Sets the success floor to -1.0, below any probability, and the two failure chances as
        // passed in.
        MINIMUM_SUCCESS_CHANCE.set(-1.0);
        DESTROYED_FAILURE_CHANCE.set(destroyed);
        DURABILITY_FAILURE_CHANCE.set(durability);
        gems(1, 8);
        altar.setItem(0, tool(key, 2));
        altar.getStack().set(ModRegistry.SOUL_FRACTURES.get(), 10);
        altar.executeDisenchantAttempt(level);
        return altar.getStack() + " " + chest.inventory;
    }

    @Test void failureBandsThenTheBareItemIsEjected() {
        // With the destroy chance at 1, the pickaxe does not come back, one book is spent and the
        // regex admits 8, 9 or 10 gems.
        assertTrue(fail(SHARPNESS, 1, 0).matches("empty \\[3 book, (8|9|10) greater_experience_gem]"));
        // With only the durability chance at 1, no enchanted book is made, the pickaxe returns
        // with 390 damage, books fall to 2 and gems from 8 to 6.
        assertEquals("empty [2 book, 6 greater_experience_gem, 1 diamond_pickaxe damage 390]", fail(FORTUNE, 0, 1));
        // With both chances at 0, the Sharpness II goes onto a book along with some curse at level
        // 1; the \w+_curse pattern accepts any curse name.
        assertTrue(fail(SHARPNESS, 0, 0).matches("empty .*, 1 enchanted_book \\{sharpness=2, \\w+_curse=1}, 1 diamond_pickaxe]"));
        // Slots 0 to 3 hold books, gems, the second call's pickaxe and the enchanted book, so slot
        // 4 is the third call's pickaxe, its fractures raised from 10 to 11.
        assertEquals(11, chest.inventory.getStackInSlot(4).getOrDefault(ModRegistry.SOUL_FRACTURES.get(), 0));
    }

    @Test void chanceFallsWithFracturesAndDamageToTheFloor() {
        // This is the altar's own stack, so the changes below act on the item the altar reads.
        ItemStack tool = altar.getStack();
        tool.set(ModRegistry.SOUL_FRACTURES.get(), 2);
        tool.hurtAndBreak(780, level, null, item -> {});
        List<Component> tooltip = new ArrayList<>();
        altar.getTooltip(tooltip);
        // With 2 fractures and 780 damage, the tooltip's first argument, a float percentage, is
        // expected to be 60 within 0.1.
        assertEquals(60.0, (float) tooltip.get(0).args()[0], 0.1);
        tool.set(ModRegistry.SOUL_FRACTURES.get(), 20);
        // At 20 fractures the chance stops at the 0.05 default floor, given as a fraction rather
        // than a percentage.
        assertEquals(0.05f, altar.calculateSuccessChance(tool));
    }

    @Test void savesAndLoadsAndAClientDrawsTheCooldown() {
        altar.converted = true;
        // A converted altar with 100 progress, so its saved tag carries values a fresh tile lacks.
        altar.addWorkProgress(100);
        Level client = new Level(true, 1);
        DisenchantingAltarTile loaded = place(client);
        // Taken before any load, from an untouched tile, for the final comparison.
        CompoundTag fresh = loaded.saveWithoutMetadata(null);
        loaded.loadWithComponents(altar.saveWithoutMetadata(null), null);
        // Saving after loading must give back the same tag, so every saved field is also read
        // back.
        assertEquals(altar.saveWithoutMetadata(null), loaded.saveWithoutMetadata(null));
        client.tick();
        // One client tick is expected to spawn four particles from the loaded tile.
        assertEquals(4, client.particles.size());
        // An empty tag must bring back the fresh state, so loading resets fields whose keys are
        // missing rather than keeping the old values.
        loaded.loadWithComponents(new CompoundTag(), null);
        assertEquals(fresh, loaded.saveWithoutMetadata(null));
    }
}
