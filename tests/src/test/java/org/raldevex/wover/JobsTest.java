package org.raldevex.wover;

import static java.util.stream.Collectors.toSet;
import static net.minecraft.class_1972.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.raldevex.wover.config.api.WorldgenRateOverrides.*;
import static org.raldevex.wover.generator.impl.compat.VanillaEndBiomeCompat.getImportedBiomeData;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.potionstudios.netherdescent.event.ServerEventsHandler;

import org.junit.jupiter.api.*;
import org.raldevex.wover.biome.api.data.*;
import org.raldevex.wover.generator.api.biomesource.WoverBiomeData;
import org.raldevex.wover.generator.impl.client.WorldSetupScreen;
import org.raldevex.wover.generator.impl.compat.NetherDescentCompat;
import org.raldevex.wover.preset.impl.client.WorldPresetsClientImpl;
import org.raldevex.wover.structure.mixin.StructurePlacementAccessor;
import org.raldevex.wover.tag.api.predefined.CommonBiomeTags;

// Each job as the game starts it, with the mixins applied by the loader's agent.
class JobsTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void loadMods() {
        var err = System.err;
        System.setErr(new PrintStream(LOG, true));
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        System.setErr(err);
    }

    @Test
    void netherDescentCompatSwitchesOnAndPassesTheJoinCheck() {
        var told = new ArrayList<String>();
        ServerEventsHandler.onPlayerJoin(told::add);
        assertTrue(told.isEmpty() && NetherDescentCompat.isActive() && LOG.toString().contains("Enabled native Nether Descent biome compatibility"));
        assertEquals(1, BiomeCodecRegistry.BIOME_CODECS.method_29722().size());
        assertTrue(BiomeCodecRegistry.BIOME_CODECS.method_10250(id("netherdescent:biome")));
    }

    @Test
    void netherDescentBiomesGetTheirDataUnlessDisabled() throws IOException {
        Files.writeString(Files.createDirectories(Path.of("config/netherdescent")).resolve("disabled_biomes.txt"), "netherdescent:embur_bog");
        createWorld();
        var data = new HashMap<String, WoverBiomeData>();
        BiomeDataRegistry.getRegistry().method_29722().forEach(entry -> data.put(entry.getKey().method_29177().path(), (WoverBiomeData) entry.getValue()));
        var arisian = data.get("arisian_undergrowth");
        assertEquals(new BiomeGenerationDataContainer(List.of(class_6544.method_38117(0F, 0.4F, 0F, 0F, 0F, 0F, 0.375F)), class_6908.field_36518), arisian.generationData);
        assertEquals(List.of(5, 1F, 0.1F, 1F, false, true), List.of(data.size(), arisian.fogDensity, arisian.terrainHeight, arisian.genChance, arisian.vertical, data.get("sythian_torrids").vertical));
        assertEquals(List.of(false, false, true), List.of(data.get("embur_bog").isEnabled(), data.get("embur_bog").isPickable(), arisian.isPickable()));
    }

    @Test
    void vanillaEndBiomesFoundInTheWorldAreImported() {
        var plains = class_5321.<class_1959>method_29179(class_7924.field_41236, id("minecraft:plains"));
        var biomes = new class_2378<>(class_7924.field_41236);
        List.of(field_9411, field_9442, field_9447, field_9465, plains).forEach(key -> biomes.method_10272(key, new class_1959()));
        var earlier = class_6862.method_40092(class_7924.field_41236, id("minecraft:is_end"));
        biomes.method_40257(Map.of(earlier, List.of(biomes.method_40290(field_9442))));
        createWorld(biomes);
        assertEquals(Set.of(CommonBiomeTags.IS_END_HIGHLAND, earlier), biomes.method_40290(field_9442).method_40228().collect(toSet()));
        var highlands = (WoverBiomeData) getImportedBiomeData(field_9442);
        var midlands = (WoverBiomeData) getImportedBiomeData(field_9447);
        assertEquals(List.of(1F, 4, 0.25F, 0), List.of(highlands.genChance, highlands.edgeSize, midlands.genChance, midlands.edgeSize));
        assertNull(getImportedBiomeData(field_9457));
        assertNull(getImportedBiomeData(plains));
    }

    @Test
    void paletteResizeThatBringsNoNewDataGrows() {
        var container = new class_2841<>(3, 1, "air");
        container.set(1, "stone");
        container.set(2, "dirt"); // the full one-bit palette asks for two bits, which bring no new data
        assertEquals(List.of("air", "stone", "dirt"), List.of(container.get(0), container.get(1), container.get(2)));
    }

    @Test
    void worldCreationSelectsThePresetAndItsEditor() {
        class_5293 editor = (parent, context) -> null;
        WorldPresetsClientImpl.registerCustomizeUI(class_5321.method_29179(PRESETS, id("minecraft:large_biomes")), editor);
        var missing = worldCreation("minecraft:missing", new class_2794(new class_1966()));
        assertEquals(id("minecraft:normal"), missing.method_48730().comp_1238().method_40230().orElseThrow().method_29177());
        assertNull(missing.getPresetEditor());
        assertSame(editor, worldCreation("minecraft:large_biomes", new WoverGenerator()).getPresetEditor());
        assertInstanceOf(WorldSetupScreen.class, worldCreation("minecraft:normal", new WoverGenerator()).getPresetEditor());
    }

    @Test
    void structureRatesAreOverriddenThenRestored() throws IOException {
        var rates = Files.createDirectories(Path.of("config/wover")).resolve("worldgen_rates.json");
        Files.writeString(rates, "{\"structures\": {\"minecraft:villages\": 2, \"minecraft:desert_pyramids\": 0}}");
        var structureSets = new class_2378<>(class_7924.field_41248);
        addStructureSet(structureSets, "minecraft:villages", 34, 8, 10387312);
        addStructureSet(structureSets, "minecraft:desert_pyramids", 32, 8, 14357617);
        var original = placements(structureSets);
        createWorld(structureSets);
        var villages = (class_6872) placements(structureSets).get(0);
        assertEquals(List.of(17, 4, 10387312, 0F), List.of(villages.method_41632(), villages.method_41633(), ((StructurePlacementAccessor) villages).wover_getSalt(),
                ((StructurePlacementAccessor) placements(structureSets).get(1)).wover_getFrequency()));
        Files.writeString(rates, "{}");
        createWorld(structureSets);
        assertEquals(original, placements(structureSets));
    }

    @Test
    void rateRulesKeepTheGameBounds() {
        assertEquals(List.of(1F, 1F, 0F), List.of(sanitizeMultiplier(Float.NaN), sanitizeMultiplier(Float.POSITIVE_INFINITY), sanitizeMultiplier(-2F)));
        assertEquals(List.of(4096, 1, 34), List.of(scaledStructureSpacing(34, 0.001F), scaledStructureSpacing(2, 100F), scaledStructureSpacing(34, 0F)));
        assertEquals(List.of(0, 8), List.of(scaledStructureSeparation(8, 10, 1, 10F), scaledStructureSeparation(8, 34, 34, 0F)));
    }

    private static final class_5321<class_2378<class_7145>> PRESETS = class_5321.method_29180(id("minecraft:worldgen/world_preset"));

    private static class_8100 worldCreation(String preset, class_2794 overworldGenerator) {
        var presets = new class_2378<>(PRESETS);
        List.of("minecraft:normal", "minecraft:large_biomes").forEach(name -> presets.method_10272(class_5321.method_29179(PRESETS, id(name)), new class_7145()));
        var overworld = class_5321.<class_5363>method_29179(class_5321.method_29180(id("minecraft:dimension")), id("minecraft:overworld"));
        var context = new class_7193(new class_7723(Map.of(overworld, new class_5363(overworldGenerator))), presets);
        return new class_8100(Path.of("saves"), context, Optional.of(class_5321.method_29179(PRESETS, id(preset))), OptionalLong.empty());
    }

    private static void addStructureSet(class_2378<class_7059> structureSets, String id, int spacing, int separation, int salt) {
        var placement = new class_6872(new class_2382(), class_6874.class_7154.field_37782, 1F, salt, Optional.empty(), spacing, separation, class_6873.field_36421);
        structureSets.method_10272(class_5321.method_29179(class_7924.field_41248, id(id)), new class_7059(placement));
    }

    private static List<class_6874> placements(class_2378<class_7059> structureSets) {
        return structureSets.method_29722().stream().map(entry -> entry.getValue().comp_511()).toList();
    }

    private static void createWorld(class_2378<?>... registries) {
        new MinecraftServer(new class_32.class_5143(), new class_3283(), new class_7780<>(new class_5455(registries)), new class_5219() { }).method_3735();
    }

    private static class_2960 id(String id) {
        return class_2960.method_60655(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    static final class WoverGenerator extends class_2794 {
        WoverGenerator() {
            super(new class_1966());
        }
    }
}
