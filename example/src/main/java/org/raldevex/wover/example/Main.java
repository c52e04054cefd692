/*
 * Runs every main entrypoint, builds a creation context for the preset named in args[0], then
 * creates one world over four End biomes and two structure sets and prints the preset and its
 * editor, each set's placement, each biome data entry's pickability and a chunk section read-back;
 * JobsTest matches these lines word for word.
 */
package org.raldevex.wover.example;

import static net.minecraft.class_1972.*;

import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.potionstudios.netherdescent.event.ServerEventsHandler;

import org.raldevex.wover.biome.api.data.BiomeDataRegistry;
import org.raldevex.wover.structure.mixin.StructurePlacementAccessor;

// Does the game's part of a run and prints what the mods did.
public final class Main {
    public static final class_5321<class_2378<class_7145>> PRESETS = class_5321.method_29180(id("minecraft:worldgen/world_preset"));

    public static void main(String[] args) {
        // Initializers run before createWorld so their event subscriptions are in place when the
        // world is built.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // args[0] must be a namespaced id such as minecraft:large_biomes; with no argument this
        // throws.
        var creation = worldCreation(args[0], new class_2794(new class_1966()));
        System.out.println("World type " + creation.method_48730().comp_1238().method_40230().orElseThrow().method_29177() + ", Customize: " + creation.getPresetEditor());
        var biomes = new class_2378<>(class_7924.field_41236);
        // JobsTest expects exactly these four to be imported as End biomes.
        List.of(field_9411, field_9442, field_9447, field_9465).forEach(key -> biomes.method_10272(key, new class_1959()));
        var structureSets = new class_2378<>(class_7924.field_41248);
        // Spacing 34 and separation 8 are what the villages multiplier of 2 scales to 17 and 4.
        addStructureSet(structureSets, "minecraft:villages", 34, 8, 10387312);
        addStructureSet(structureSets, "minecraft:desert_pyramids", 32, 8, 14357617);
        createWorld(biomes, structureSets);
        structureSets.method_29722().forEach(entry -> {
            // Every set here comes from addStructureSet as a class_6872, so the cast holds.
            var placement = (class_6872) entry.getValue().comp_511();
            // The frequency comes through the StructurePlacementAccessor mixin interface, so this
            // cast needs that mixin applied.
            System.out.println(entry.getKey().method_29177() + ": spacing " + placement.method_41632() + ", separation " + placement.method_41633()
                    + ", frequency " + ((StructurePlacementAccessor) placement).wover_getFrequency());
        });
        BiomeDataRegistry.getRegistry().method_29722().forEach(entry -> System.out.println(entry.getKey().method_29177() + ": pickable " + entry.getValue().isPickable()));
        if (FabricLoader.getInstance().isModLoaded("netherdescent")) {
            ServerEventsHandler.onPlayerJoin(message -> System.out.println("Player told: " + message));
        }
        // Three slots of air at 1 bit: stone fills the two-entry palette and dirt forces a resize,
        // yet the read-back must still be air stone dirt.
        var section = new class_2841<>(3, 1, "air");
        section.set(1, "stone");
        section.set(2, "dirt");
        System.out.println("Chunk section: " + section.get(0) + " " + section.get(1) + " " + section.get(2));
    }

    /**
     * Registers two presets, normal and large_biomes, and selects the named one; an unknown name
     * still becomes the selected key without any check.
     */
    public static class_8100 worldCreation(String preset, class_2794 overworldGenerator) {
        var presets = new class_2378<>(PRESETS);
        List.of("minecraft:normal", "minecraft:large_biomes").forEach(name -> presets.method_10272(class_5321.method_29179(PRESETS, id(name)), new class_7145()));
        var overworld = class_5321.<class_5363>method_29179(class_5321.method_29180(id("minecraft:dimension")), id("minecraft:overworld"));
        var context = new class_7193(new class_7723(Map.of(overworld, new class_5363(overworldGenerator))), presets);
        return new class_8100(Path.of("saves"), context, Optional.of(class_5321.method_29179(PRESETS, id(preset))), OptionalLong.empty());
    }

    public static void addStructureSet(class_2378<class_7059> structureSets, String id, int spacing, int separation, int salt) {
        // Spacing and separation go in unscaled; JobsTest sees them scaled only after createWorld.
        var placement = new class_6872(new class_2382(), class_6874.class_7154.field_37782, 1F, salt, Optional.empty(), spacing, separation, class_6873.field_36421);
        structureSets.method_10272(class_5321.method_29179(class_7924.field_41248, id(id)), new class_7059(placement));
    }

    public static void createWorld(class_2378<?>... registries) {
        // Each call builds a new server over the given registries; JobsTest calls it again on the
        // same registry objects.
        new MinecraftServer(new class_32.class_5143(), new class_3283(), new class_7780<>(new class_5455(registries)), new class_5219() { }).method_3735();
    }

    public static class_2960 id(String id) {
        // Splits at the first colon: minecraft:villages gives namespace minecraft and path
        // villages; without a colon indexOf gives -1 and substring throws.
        return class_2960.method_60655(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }
}
