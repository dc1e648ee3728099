/*
 * Holds one enchanted item and, once the altar is converted, strips one random enchantment at a
 * time from it into an enchanted book. The cost is a plain book and greater experience gems from
 * adjacent inventories, plus source drawn from nearby. Callers feed work through addWorkProgress,
 * which checks canDisenchantmentStart on every call. At the threshold, executeDisenchantAttempt
 * pays the costs and rolls success or one of three failures, and a cooldown then counts down in
 * tick. Results go into adjacent inventories or drop above the block. The item, progress and
 * cooldown persist in NBT.
 */
package qualera.ars_elemental.common.blocks.wraith_block;

import qualera.ars_elemental.ConfigHandler;
import qualera.ars_elemental.common.entity.WraithEntity;
import qualera.ars_elemental.registry.ModRegistry;
import qualera.ars_elemental.registry.ModTiles;

import com.hollingsworth.arsnouveau.api.util.BlockUtil;
import com.hollingsworth.arsnouveau.api.util.SourceUtil;
import com.hollingsworth.arsnouveau.client.particle.GlowParticleData;
import com.hollingsworth.arsnouveau.client.particle.ParticleColor;
import com.hollingsworth.arsnouveau.client.particle.ParticleUtil;
import com.hollingsworth.arsnouveau.common.block.tile.SummoningTile;
import com.hollingsworth.arsnouveau.common.entity.EntityFollowProjectile;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.hollingsworth.nuggets.client.overlay.IWorldTooltipProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;

public class DisenchantingAltarTile extends SummoningTile implements Container, IWorldTooltipProvider {

    /**
     * The single item slot behind the Container methods; EMPTY means nothing is held, and every
     * replacement path clears progress and cooldown.
     */
    protected ItemStack stack = ItemStack.EMPTY;
    /**
     * Accumulated work toward WORK_THRESHOLD; it resets to 0 when an attempt fires, when the item
     * leaves, or through resetWork.
     */
    private int workProgress = 0;
    /**
     * Ticks left before another attempt may start; while above 0, canDisenchantmentStart refuses
     * and the client draws glow particles.
     */
    private int cooldownTicks = 0;

    public static final int WORK_THRESHOLD = 100;
    public static final int POST_EXTRACTION_COOLDOWN = 160;

    /**
     * Block radius handed to SourceUtil both when checking and when draining source, so the check
     * and the drain look at the same sources.
     */
    private static final int SOURCE_RANGE = 6;

    public DisenchantingAltarTile(BlockPos pos, BlockState state) {
        super(ModTiles.WRAITH_LECTERN_TILE.get(), pos, state);
    }

    @Override
    public void convertedEffect() {
        super.convertedEffect();
        if (level == null) {
            return;
        }
        // Conversion only finishes on the server after the counter reaches 120. Until then the
        // else path below draws projectiles toward the altar every 10 ticks.
        if (tickCounter >= 120 && !level.isClientSide) {
            converted = true;
            level.setBlockAndUpdate(worldPosition, level.getBlockState(worldPosition).setValue(CONVERTED, true));
            // The spawned wraith is centred above the altar and homed to it; the counter reset
            // afterwards restarts the effect timing.
            var wraithEntity = new WraithEntity(level, true);
            wraithEntity.setPos(worldPosition.getX() + 0.5, worldPosition.getY() + 1, worldPosition.getZ() + 0.5);
            wraithEntity.setHome(getBlockPos());
            level.addFreshEntity(wraithEntity);
            ParticleUtil.spawnPoof((ServerLevel) level, worldPosition.above());
            this.tickCounter = 0;
            return;
        }

        if (tickCounter % 10 == 0 && !level.isClientSide) {
            var r = level.random;
            // nextInt(4) - 2 gives x and z offsets from -2 to 1, three blocks up, and each colour
            // channel falls in 155 to 254.
            level.addFreshEntity(new EntityFollowProjectile(
                    level,
                    worldPosition.offset(r.nextInt(4) - 2, 3, r.nextInt(4) - 2),
                    worldPosition,
                    155 + r.nextInt(100),
                    155 + r.nextInt(100),
                    155 + r.nextInt(100)));
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null) return;

        // The client only draws four glow particles near the top corners while a cooldown is
        // reported and returns early; it never counts the cooldown down itself.
        if (level.isClientSide && cooldownTicks > 0) {
            ParticleOptions particleData = GlowParticleData.createData(new ParticleColor(200, 105, 50), 0.15f, 0.65f, 45);
            level.addParticle(particleData, this.getBlockPos().getX() + 0.25, this.getBlockPos().getY() + 0.85, this.getBlockPos().getZ() + 0.25, 0.0, 0.01D, 0.0);
            level.addParticle(particleData, this.getBlockPos().getX() + 0.75, this.getBlockPos().getY() + 0.85, this.getBlockPos().getZ() + 0.75, 0.0, 0.01D, 0.0);
            level.addParticle(particleData, this.getBlockPos().getX() + 0.25, this.getBlockPos().getY() + 0.85, this.getBlockPos().getZ() + 0.75, 0.0, 0.01D, 0.0);
            level.addParticle(particleData, this.getBlockPos().getX() + 0.75, this.getBlockPos().getY() + 0.75, this.getBlockPos().getZ() + 0.25, 0.0, 0.01D, 0.0);
            return;
        }

        // The server owns the countdown; updateBlock on reaching 0 lets the end of the cooldown
        // reach clients, which stop the particles.
        if (cooldownTicks > 0) {
            cooldownTicks--;
            if (cooldownTicks == 0) {
                updateBlock();
            }
        }
    }

    /**
     * Cheap checks come first so the scan of neighbouring inventories and source only runs for a
     * converted, powered altar holding an enchanted non-book item with no cooldown.
     */
    public boolean canDisenchantmentStart() {
        if (level == null || level.isClientSide || !converted || isOff) return false;
        if (stack.isEmpty() || stack.is(Items.ENCHANTED_BOOK)) return false;

        ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(stack);
        if (enchantments.isEmpty()) return false;
        if (cooldownTicks > 0) return false;

        return hasWorkResources(enchantments);
    }

    /**
     * Needs at least one plain book in any adjacent slot, then returns true as soon as any single
     * enchantment on the item can be paid for in gems and source. Gems must sit in one slot, since
     * hasItemCount tests slots one at a time.
     */
    public boolean hasWorkResources(ItemEnchantments enchantments) {
        if (!(level instanceof ServerLevel serverLevel)) return false;

        List<IItemHandler> inventories = BlockUtil.getAdjacentInventories(serverLevel, worldPosition);
        if (inventories.isEmpty()) return false;

        if (!hasItemCount(inventories, s -> s.is(Items.BOOK), 1)) return false;

        for (var enchant : enchantments.keySet()) {
            int enchantLevel = enchantments.getLevel(enchant);
            float rarityMult = getRarityMultiplier(enchant);
            // Source cost is scaling × level × rarity, rounded. With a scaling of 100, a level 3
            // treasure enchantment costs 100 × 3 × 2.5 = 750.
            int sourceCost = Math.round(ConfigHandler.Common.DISENCHANT_MANA_SCALING.get() * enchantLevel * rarityMult);
            // Gems cost one per level, doubled for treasure, with at least 1. Level 3 treasure
            // needs 6; a level 0 entry would still need 1.
            int gemCost = Math.max(1, enchantLevel * (enchant.is(EnchantmentTags.TREASURE) ? 2 : 1));
            boolean hasGems = hasItemCount(inventories, s -> s.is(ItemsRegistry.GREATER_EXPERIENCE_GEM.get()), gemCost);
            boolean hasSource = SourceUtil.hasSourceNearby(worldPosition, serverLevel, SOURCE_RANGE, sourceCost);
            if (hasGems && hasSource) return true;
        }

        return false;
    }

    /**
     * Non-positive amounts and client calls are ignored. Once progress reaches the threshold, the
     * attempt runs and the cooldown is set whether or not the attempt actually paid or changed
     * anything.
     */
    public void addWorkProgress(int amount) {
        if (!(level instanceof ServerLevel serverLevel) || amount <= 0) return;

        if (!canDisenchantmentStart()) return;

        workProgress += amount;
        // Excess beyond the threshold is discarded: progress 90 plus 30 fires once and restarts
        // from 0, not from 20.
        if (workProgress >= WORK_THRESHOLD) {
            workProgress = 0;
            executeDisenchantAttempt(serverLevel);
            cooldownTicks = POST_EXTRACTION_COOLDOWN;
        }

        updateBlock();
    }

    /**
     * Clears progress and the cooldown together, so a newly placed item can start work
     * immediately.
     */
    public void resetWork() {
        workProgress = 0;
        cooldownTicks = 0;
        updateBlock();
    }

    public int getWorkProgress() {
        return workProgress;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    /**
     * The enchantment is picked uniformly at random, so its cost can differ from the one
     * hasWorkResources found affordable. If a book, a single gem slot holding the full gem cost,
     * or the source is missing, the method returns without consuming anything.
     */
    public void executeDisenchantAttempt(ServerLevel serverLevel) {
        if (stack.isEmpty() || stack.is(Items.ENCHANTED_BOOK)) return;

        ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(stack);
        // An item that has lost all its enchantments has nothing left to extract, so it is pushed
        // out instead.
        if (enchantments.isEmpty()) {
            tryEjectStack();
            return;
        }

        List<IItemHandler> inventories = BlockUtil.getAdjacentInventories(serverLevel, worldPosition);
        if (inventories.isEmpty()) return;

        List<Holder<Enchantment>> entries = new ArrayList<>(enchantments.keySet());
        RandomSource random = serverLevel.getRandom();
        Holder<Enchantment> targetEnchant = entries.get(random.nextInt(entries.size()));
        int enchantLevel = enchantments.getLevel(targetEnchant);
        float rarityMult = getRarityMultiplier(targetEnchant);

        int sourceCost = Math.round(ConfigHandler.Common.DISENCHANT_MANA_SCALING.get() * enchantLevel * rarityMult);
        int gemCost = Math.max(1, enchantLevel * (targetEnchant.is(EnchantmentTags.TREASURE) ? 2 : 1));

        IItemHandler bookInv = null;
        int bookSlot = -1;
        for (IItemHandler inv : inventories) {
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack s = inv.getStackInSlot(i);
                if (!s.isEmpty() && s.is(Items.BOOK) && s.getCount() >= 1) {
                    bookInv = inv;
                    bookSlot = i;
                    break;
                }
            }
            if (bookSlot != -1) break;
        }

        IItemHandler gemInv = null;
        int gemSlot = -1;
        for (IItemHandler inv : inventories) {
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack s = inv.getStackInSlot(i);
                if (!s.isEmpty() && s.is(ItemsRegistry.GREATER_EXPERIENCE_GEM.get()) && s.getCount() >= gemCost) {
                    gemInv = inv;
                    gemSlot = i;
                    break;
                }
            }
            if (gemSlot != -1) break;
        }

        if (bookSlot != -1 && gemSlot != -1) {
            // Source is checked and drained before any items are taken, so a failed drain leaves
            // the book and gems in place.
            if (!SourceUtil.hasSourceNearby(worldPosition, serverLevel, SOURCE_RANGE, sourceCost)) return;
            if (SourceUtil.takeSourceMultipleWithParticles(worldPosition, serverLevel, SOURCE_RANGE, sourceCost) == null) return;

            bookInv.extractItem(bookSlot, 1, false);
            gemInv.extractItem(gemSlot, gemCost, false);

            float successChance = calculateSuccessChance(stack);
            // nextFloat is in [0, 1), so a chance of 0.6 succeeds on rolls up to 0.6.
            if (random.nextFloat() <= successChance) {
                handleSuccess(serverLevel, inventories, targetEnchant, enchantLevel);
            } else {
                handleFailure(serverLevel, inventories, targetEnchant, enchantLevel, random);
            }

            setChanged();
            updateBlock();
        }
    }

    /**
     * The enchantment leaves the held item at its current level and becomes a book of that same
     * level. Each success still adds one soul fracture, which lowers the odds of later attempts.
     */
    private void handleSuccess(ServerLevel level, List<IItemHandler> inventories, Holder<Enchantment> enchant, int enchantLevel) {
        removeEnchantmentFromHeld(enchant);
        incrementFractures(stack);

        ItemStack book = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(enchant, enchantLevel));
        insertOrDrop(level, inventories, book);

        spawnSuccessVfx(level);

        if (EnchantmentHelper.getEnchantmentsForCrafting(stack).isEmpty()) {
            tryEjectStack();
        }
    }

    /**
     * Failures fall into bands of one roll. With a destroy chance of 0.1 and a durability chance
     * of 0.3, a roll of 0.05 destroys the item, 0.25 damages it and 0.7 gives the cursed book.
     */
    private void handleFailure(ServerLevel level, List<IItemHandler> inventories, Holder<Enchantment> enchant, int enchantLevel, RandomSource random) {
        // The roll picks one outcome: item destroyed, durability loss, or a cursed book
        float roll = random.nextFloat();
        if (roll < ConfigHandler.Common.DESTROYED_FAILURE_CHANCE.get()) {
            // Destruction drops the item outright and refunds level + 0..2 gems as salvage, so a
            // level 3 enchantment returns 3 to 5 gems.
            this.stack = ItemStack.EMPTY;
            this.workProgress = 0;
            int salvageGems = enchantLevel + random.nextInt(3);
            insertOrDrop(level, inventories, new ItemStack(ItemsRegistry.GREATER_EXPERIENCE_GEM.get(), salvageGems));
            spawnFailureVfx(level, 0);
        } else if (roll < ConfigHandler.Common.DESTROYED_FAILURE_CHANCE.get() + ConfigHandler.Common.DURABILITY_FAILURE_CHANCE.get()) {
            removeEnchantmentFromHeld(enchant);
            incrementFractures(stack);
            if (stack.isDamageableItem()) {
                // Damage is a config fraction of max durability, at least 1: 0.25 of 1561 is 390.
                // If the damage breaks the item, the callback empties the slot.
                int dmg = Math.max(1, Mth.floor(stack.getMaxDamage() * ConfigHandler.Common.DURABILITY_FAILURE_LOSS.get()));
                stack.hurtAndBreak(dmg, level, null, item -> {
                    this.stack = ItemStack.EMPTY;
                    this.workProgress = 0;
                });
            }
            spawnFailureVfx(level, 1);
        } else {
            // The enchantment and a fracture are lost even when no curse exists. The book is only
            // produced when the curse tag has members, and it then carries the extracted
            // enchantment plus one random curse at level 1.
            removeEnchantmentFromHeld(enchant);
            incrementFractures(stack);

            ItemStack hexedBook = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(enchant, enchantLevel));
            Registry<Enchantment> enchantments = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            ArrayList<Holder<Enchantment>> curseList = new ArrayList<>();
            for (Holder<Enchantment> curse : enchantments.getTagOrEmpty(EnchantmentTags.CURSE)) {
                curseList.add(curse);
            }
            if (!curseList.isEmpty()) {
                Holder<Enchantment> curse = curseList.get(random.nextInt(curseList.size()));
                hexedBook.enchant(curse, 1);
                insertOrDrop(level, inventories, hexedBook);
                spawnFailureVfx(level, 2);
            }
        }

        // The emptiness check guards against the destroyed or broken case, where nothing is left
        // to eject.
        if (!stack.isEmpty() && EnchantmentHelper.getEnchantmentsForCrafting(stack).isEmpty()) {
            tryEjectStack();
        }
    }

    private void spawnSuccessVfx(ServerLevel level) {
        double cx = worldPosition.getX() + 0.5;
        double cy = worldPosition.getY() + 0.9;
        double cz = worldPosition.getZ() + 0.5;
        // Eighteen enchant particles fan out evenly, every 20 degrees, each with a horizontal
        // speed of 0.06 and an upward speed of 0.14.
        for (int i = 0; i < 18; i++) {
            double angle = Math.PI * 2 * i / 18.0;
            double vx = Math.cos(angle) * 0.06;
            double vz = Math.sin(angle) * 0.06;
            level.sendParticles(ParticleTypes.ENCHANT, cx, cy, cz, 1, vx, 0.14, vz, 0.02);
        }
        ParticleUtil.spawnPoof(level, worldPosition.above());
    }

    /**
     * The type follows the handleFailure band: 0 for destroyed, 1 for durability loss, 2 for the
     * cursed book. Any other value draws nothing.
     */
    private void spawnFailureVfx(ServerLevel level, int type) {
        double cx = worldPosition.getX() + 0.5;
        double cy = worldPosition.getY() + 0.9;
        double cz = worldPosition.getZ() + 0.5;
        switch (type) {
            case 0:
                level.sendParticles(ParticleTypes.SMOKE, cx, cy, cz, 20, 0.25, 0.2, 0.25, 0.04);
                level.sendParticles(ParticleTypes.WITCH, cx, cy, cz, 14, 0.2, 0.25, 0.2, 0.03);
                break;
            case 1:
                level.sendParticles(ParticleTypes.FLAME, cx, cy, cz, 16, 0.18, 0.15, 0.18, 0.02);
                level.sendParticles(ParticleTypes.LARGE_SMOKE, cx, cy + 0.1, cz, 10, 0.15, 0.15, 0.15, 0.02);
                break;
            case 2:
                level.sendParticles(ParticleTypes.WITCH, cx, cy + 0.1, cz, 24, 0.22, 0.3, 0.22, 0.02);
                level.sendParticles(ParticleTypes.SOUL, cx, cy + 0.2, cz, 8, 0.15, 0.12, 0.15, 0.01);
                break;
        }
    }

    /**
     * Chance is 0.95 minus a penalty per fracture minus a penalty scaled by the damaged fraction,
     * and never below the configured minimum. With penalties of 0.1 and 0.3, two fractures and
     * half durability give 0.95 − 0.2 − 0.15 = 0.6.
     */
    public float calculateSuccessChance(ItemStack stack) {
        int fractures = stack.getOrDefault(ModRegistry.SOUL_FRACTURES.get(), 0);
        double damagePenalty = 0.0;
        // Guarding max damage above 0 keeps the ratio from dividing by zero on items without
        // durability.
        if (stack.isDamageableItem() && stack.getMaxDamage() > 0) {
            float damageRatio = (float) stack.getDamageValue() / stack.getMaxDamage();
            damagePenalty = ConfigHandler.Common.DURABILITY_DISENCHANT_PENALTY.get() * damageRatio;
        }
        double chance = 0.95 - (ConfigHandler.Common.SOUL_FRACTURE_DISENCHANT_PENALTY.get() * fractures) - damagePenalty;
        return (float) Math.max(ConfigHandler.Common.MINIMUM_SUCCESS_CHANCE.get(), chance);
    }

    /**
     * Treasure wins over weight. Otherwise lower weight means higher cost: weight 1 or 2 gives
     * 2.0, 3 to 5 gives 1.5, and anything above 5 gives 1.0.
     */
    private float getRarityMultiplier(Holder<Enchantment> enchant) {
        if (enchant.is(EnchantmentTags.TREASURE)) return 2.5f;
        int weight = enchant.value().getWeight();
        if (weight <= 2) return 2.0f;
        if (weight <= 5) return 1.5f;
        return 1.0f;
    }

    private void removeEnchantmentFromHeld(Holder<Enchantment> toRemove) {
        EnchantmentHelper.updateEnchantments(stack, mutable -> {
            // Every entry equal to the chosen holder is removed, whatever its level.
            mutable.removeIf(holder -> holder.equals(toRemove));
        });
    }

    private void incrementFractures(ItemStack stack) {
        // An item without the component counts as 0 fractures, so its first increment stores 1.
        int current = stack.getOrDefault(ModRegistry.SOUL_FRACTURES.get(), 0);
        stack.set(ModRegistry.SOUL_FRACTURES.get(), current + 1);
    }

    private void tryEjectStack() {
        if (stack.isEmpty() || level == null) return;
        // Whatever the neighbours cannot take stays in the altar. Progress only resets once the
        // item has fully left.
        List<IItemHandler> inventories = BlockUtil.getAdjacentInventories(level, worldPosition);
        ItemStack remaining = stack.copy();
        for (IItemHandler inv : inventories) {
            if (remaining.isEmpty()) break;
            remaining = ItemHandlerHelper.insertItemStacked(inv, remaining, false);
        }
        this.stack = remaining;
        if (this.stack.isEmpty()) {
            this.workProgress = 0;
        }
        setChanged();
        updateBlock();
    }

    /**
     * Insertion goes through the inventories in list order, and any remainder drops as an item
     * entity centred one block above the altar.
     */
    private void insertOrDrop(ServerLevel level, List<IItemHandler> inventories, ItemStack toInsert) {
        ItemStack remaining = toInsert.copy();
        for (IItemHandler inv : inventories) {
            if (remaining.isEmpty()) break;
            remaining = ItemHandlerHelper.insertItemStacked(inv, remaining, false);
        }
        if (!remaining.isEmpty()) {
            Containers.dropItemStack(level, worldPosition.getX() + 0.5, worldPosition.getY() + 1.0, worldPosition.getZ() + 0.5, remaining);
        }
    }

    private boolean hasItemCount(List<IItemHandler> inventories, Predicate<ItemStack> predicate, int minCount) {
        for (IItemHandler inv : inventories) {
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack s = inv.getStackInSlot(i);
                // The count must be met within a single slot; two slots of 3 gems do not satisfy a
                // need for 5.
                if (!s.isEmpty() && predicate.test(s) && s.getCount() >= minCount) return true;
            }
        }
        return false;
    }

    /**
     * One slot only; each slot-index parameter below is ignored.
     */
    public int getContainerSize() { return 1; }
    public boolean isEmpty() { return stack.isEmpty(); }
    public @NotNull ItemStack getItem(int pSlot) { return stack; }

    public @NotNull ItemStack removeItem(int pSlot, int pAmount) {
        // The returned part is taken from a copy, then the held stack shrinks by the same amount;
        // emptying the slot also clears progress and cooldown.
        ItemStack copyStack = stack.copy().split(pAmount);
        stack.shrink(pAmount);
        if (stack.isEmpty()) {
            this.workProgress = 0;
            this.cooldownTicks = 0;
        }
        setChanged();
        updateBlock();
        return copyStack;
    }

    public @NotNull ItemStack removeItemNoUpdate(int pSlot) {
        ItemStack removed = this.stack.copy();
        this.stack = ItemStack.EMPTY;
        resetWork();
        return removed;
    }

    public void setItem(int pSlot, @NotNull ItemStack pStack) {
        this.stack = pStack;
        resetWork();
    }

    @Override
    public boolean canPlaceItem(int pIndex, @NotNull ItemStack pStack) {
        // Accepts an item only into an empty slot, and only an enchanted item that is not an
        // enchanted book, matching what canDisenchantmentStart will work on.
        return this.stack.isEmpty() && pStack.isEnchanted() && !pStack.is(Items.ENCHANTED_BOOK);
    }

    @Override
    public boolean stillValid(@NotNull Player pPlayer) { return false; }
    public int getMaxStackSize() { return 1; }

    @Override
    public void clearContent() {
        this.stack = ItemStack.EMPTY;
        resetWork();
    }

    public ItemStack getStack() { return stack; }

    public void setStack(ItemStack otherStack) {
        this.stack = otherStack;
        resetWork();
    }

    @Override
    protected void loadAdditional(CompoundTag compound, HolderLookup.Provider pRegistries) {
        super.loadAdditional(compound, pRegistries);
        // Missing keys read back as an empty item and 0 for both counters, so data saved without
        // them loads as an idle altar.
        this.stack = ItemStack.parseOptional(pRegistries, compound.getCompound("itemStack"));
        this.workProgress = compound.getInt("WorkProgress");
        this.cooldownTicks = compound.getInt("CooldownTicks");
    }

    @Override
    public void saveAdditional(CompoundTag tag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(tag, pRegistries);
        tag.put("itemStack", stack.saveOptional(pRegistries));
        tag.putInt("WorkProgress", this.workProgress);
        tag.putInt("CooldownTicks", this.cooldownTicks);
    }

    @Override
    public void getTooltip(List<Component> tooltip) {
        if (getStack().isEmpty()) return;
        // Converted to a percentage for the tooltip: a chance of 0.6 shows as 60.
        float odds = calculateSuccessChance(getStack()) * 100;
        tooltip.add(Component.translatable("tooltip.ars_elemental.soul_extraction", odds));
    }
}
