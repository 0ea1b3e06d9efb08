// Forge stand-in for this mod.
package net.minecraftforge.common.loot;
import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import org.jetbrains.annotations.*;
public interface IGlobalLootModifier {
  Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> json.getAsJsonArray().isEmpty() // the stand-in has no loot conditions
      ? DataResult.success(new LootItemCondition[0]) : DataResult.error(() -> "No loot conditions here: " + json);
  @NotNull
  ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
  Codec<? extends IGlobalLootModifier> codec();
}
