// Minecraft and Forge stand-in for this mod: the launcher.
package standin;
import com.google.gson.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import it.unimi.dsi.fastutil.objects.*;
import java.awt.image.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import net.minecraftforge.server.permission.*;
// Loads mods as Forge would, then runs a flat world: a dedicated server, or on Dist.CLIENT single-player.
public final class Host {
  private final ServerLevel level = new ServerLevel();
  private final Minecraft client = Minecraft.m_91087_();
  private final List<ModLoadingContext> mods = new ArrayList<>();
  private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
  private final List<ShapedRecipe> recipes = new ArrayList<>();
  private final List<IGlobalLootModifier> loot = new ArrayList<>();
  private Map<String, IGuiOverlay> overlays = Map.of();
  public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
  // A dedicated server in this folder, then console lines until stop.
  public static void main(String... modClasses) throws Exception {
    Class<?>[] mods = new Class<?>[modClasses.length];
    for (int i = 0; i < mods.length; i++) mods[i] = Class.forName(modClasses[i]);
    Host host = start(Path.of("."), Dist.DEDICATED_SERVER, mods);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    // The level is never ticked while the console waits, where a Minecraft dedicated server ticks
    // it twenty times a second.
    for (String line; (line = in.readLine()) != null && !line.strip().equals("stop"); ) {
      if (!line.isBlank()) host.command(null, line.strip()).forEach(System.out::println);
    }
  }
  public static Host start(Path gameDir, Dist dist, Class<?>... mods) {
    FMLPaths.gameDir = gameDir;
    FMLEnvironment.dist = dist;
    MinecraftForge.EVENT_BUS = BusBuilder.builder().build();
    ForgeRegistries.reset();
    Minecraft.set(dist == Dist.CLIENT ? new Minecraft() : null);
    try {
      return new Host(mods);
    } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
  }
  private Host(Class<?>... modClasses) throws ReflectiveOperationException {
    for (Class<?> mod : modClasses) {
      mods.add(new ModLoadingContext(mod.getAnnotation(Mod.class).value(), BusBuilder.builder().build()));
      mod.getConstructor().newInstance();
    }
    post(new RegisterEvent());
    if (client != null) {
      renderers = post(new EntityRenderersEvent.RegisterRenderers()).renderers;
      overlays = post(new RegisterGuiOverlaysEvent()).overlays;
      for (ModLoadingContext mod : mods) {
        // Only CLIENT configs are loaded, and only on a client; Forge also loads COMMON configs at
        // startup and SERVER configs when a world starts.
        IConfigSpec<?> spec = mod.configs.get(ModConfig.Type.CLIENT);
        if (spec != null) spec.load(FMLPaths.CONFIGDIR.get().resolve(mod.modId + "-client.toml"));
      }
    }
    post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
    Map<String, String> data = files("data");
    data.forEach((path, text) -> {
      String[] part = path.split("/", 3);
      if (!part[1].equals("recipes")) return;
      JsonObject json = JsonParser.parseString(text).getAsJsonObject();
      // Every recipe file is read as a ShapedRecipe, and every data folder but recipes and loot
      // modifiers is skipped; Minecraft loads all recipe types, tags, loot tables and more.
      recipes.add((ShapedRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()))
          .m_6729_(new ResourceLocation(part[0], part[2].replace(".json", "")), json));
    });
    // Only one global_loot_modifiers.json is read, the first found on the classpath, and its
    // replace flag is ignored; Forge combines the entries from every pack.
    String global = data.get("forge/loot_modifiers/global_loot_modifiers.json");
    for (JsonElement entry : global == null ? new JsonArray() : JsonParser.parseString(global).getAsJsonObject().getAsJsonArray("entries")) {
      ResourceLocation id = new ResourceLocation(entry.getAsString());
      JsonElement json = JsonParser.parseString(data.get(id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"));
      loot.add(ForgeRegistries.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
          .getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString())).read(json).getOrThrow(false, e -> { }));
    }
    PermissionAPI.gather();
    MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
  }
  private <E extends Event> E post(E event) { // a mod-bus event, at every mod
    mods.forEach(mod -> mod.bus.post(event));
    return event;
  }
  // Every JSON file under a classpath folder, by its path below it.
  public static Map<String, String> files(String root) {
    Map<String, String> found = new TreeMap<>();
    try {
      for (URL url : Collections.list(Host.class.getClassLoader().getResources(root))) {
        Path dir = Path.of(url.toURI());
        try (Stream<Path> walk = Files.walk(dir)) {
          for (Path f : walk.filter(f -> f.toString().endsWith(".json")).toList()) found.putIfAbsent(dir.relativize(f).toString(), Files.readString(f));
        }
      }
    } catch (Exception e) { throw new IllegalStateException(e); }
    return found;
  }
  public ServerLevel level() { return level; }
  public ServerPlayer player(String name, double x, double y, double z) { // on a client, the first is the client's own
    ServerPlayer player = add(new ServerPlayer(level, name), x, y, z);
    if (client != null && client.f_91074_ == null) client.f_91074_ = new LocalPlayer(player);
    return player;
  }
  public Mob mob(double x, double y, double z) { return add(EntityType.MOB.m_20615_(level), x, y, z); }
  private <T extends Entity> T add(T entity, double x, double y, double z) {
    entity.m_6034_(x, y, z);
    level.m_7967_(entity);
    return entity;
  }
  public void wall(int x, int y, int z) { level.wall(x, y, z); }
  public void aim(Entity entity, double x, double y, double z) {
    Vec3 d = new Vec3(x, y, z).m_82546_(entity.m_146892_());
    entity.setRot((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)), (float) Math.toDegrees(-Math.atan2(d.f_82480_, Math.sqrt(d.m_165925_()))));
  }
  public InteractionResultHolder<ItemStack> use(ServerPlayer player, ItemStack stack) { // null while it cools down
    player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    return player.m_36335_().isOnCooldown(stack.m_41720_()) ? null : stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
  }
  public void tick(int n) {
    for (int i = 0; i < n; i++) {
      level.tick();
      if (client == null) continue;
      MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
      MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
  }
  public List<String> command(ServerPlayer player, String line) { // as the console when player is null
    List<Component> feedback = new ArrayList<>();
    try {
      commands.execute(line.replaceFirst("^/", ""), new CommandSourceStack(player, feedback));
    } catch (CommandSyntaxException e) { feedback.add(Component.m_237113_(e.getMessage())); }
    return strings(feedback);
  }
  public ItemStack craft(Item... nine) { // a 3x3 grid, row by row, null for empty
    CraftingContainer grid = slot -> nine[slot] == null ? ItemStack.f_41583_ : new ItemStack(nine[slot]);
    return recipes.stream().filter(r -> r.m_5818_(grid, level)).findFirst().map(r -> r.m_5874_(grid, null)).orElse(ItemStack.f_41583_);
  }
  public List<ItemStack> loot(ResourceLocation table, long seed) { // no table has loot of its own here
    LootContext context = new LootContext(RandomSource.create(seed));
    ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>();
    for (IGlobalLootModifier modifier : loot) stacks = modifier.apply(stacks, context);
    return stacks;
  }
  public List<ItemStack> tab(CreativeModeTab tab) { return tab.items(); }
  public List<String> tooltip(ItemStack stack) {
    List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(stack.m_41720_().m_5524_())));
    stack.m_41720_().m_7373_(stack, level, lines, () -> false);
    return strings(lines);
  }
  public List<String> messages(Player player) { return strings(player.messages); }
  public List<SoundInstance> heard() { return client.m_91106_().heard; }
  public BufferedImage screen() { // the overlays over a black frame
    BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
    overlays.values().forEach(o -> o.render(new ForgeGui(), new GuiGraphics(image), 0, 320, 240));
    return image;
  }
  private static List<String> strings(List<Component> lines) { return lines.stream().map(Component::getString).toList(); }
}
