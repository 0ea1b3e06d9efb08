/*
 * Adds one item from a configured list to generated loot, when the list is not empty and the
 * chance check passes. The memoized codec reads the base conditions, a float chance and an item
 * list from the registry. It builds instances through the constructor, and codec() hands that same
 * codec back.
 */
package uk.co.jalsatra.weapons;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Global loot modifier that, with the configured chance, adds one random item
 * from its list to the loot. Stackable items come as a stack of 1 to 3.
 */
public class AuctionLoot extends LootModifier {

    /**
     * Memoized, so the codec is built once on the first get() and every codec() call returns that
     * instance.
     */
    public static final Supplier<Codec<AuctionLoot>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(Codec.FLOAT.fieldOf("chance").forGetter(m -> m.chance))
                    .and(ForgeRegistries.ITEMS.getCodec().listOf().fieldOf("items").forGetter(m -> m.items))
                    .apply(inst, AuctionLoot::new)));

    private final float chance;
    private final List<Item> items;

    public AuctionLoot(LootItemCondition[] conditions, float chance, List<Item> items) {
        super(conditions);
        this.chance = chance;
        this.items = items;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
        // An empty list returns early, because drawing an index from a size of zero could pick no
        // item.
        if (items.isEmpty()) return loot;
        if (context.m_230907_().m_188501_() >= chance) return loot;
        var item = items.get(context.m_230907_().m_188503_(items.size()));
        // Items whose m_41459_() exceeds 1 get 1 plus m_188503_(3); all others get a count of 1.
        int count = item.m_41459_() > 1 ? 1 + context.m_230907_().m_188503_(3) : 1;
        loot.add(new ItemStack(item, count));
        return loot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
