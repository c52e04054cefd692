package org.raldevex.wover.example;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.raldevex.wover.biome.api.data.BiomeDataRegistry;

// The start does the game's part: it loads the mods, builds the registries they touch, opens world creation with
// the preset named on the command line, creates the world and lets a player join; then it prints what the mods did.
public final class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        loadMods();
        var structureSets = structureSets();
        System.out.println("Customize editor: " + worldCreation(args[0], new class_2794(new class_1966())).getPresetEditor());
        createWorld(biomes(class_1972.field_9411, class_1972.field_9442, class_1972.field_9447, class_1972.field_9465, class_1972.field_9457), structureSets);
        try {
            Class.forName("net.potionstudios.netherdescent.event.ServerEventsHandler").getMethod("onPlayerJoin", Consumer.class)
                    .invoke(null, (Consumer<String>) message -> System.out.println("The joining player is told: " + message));
        } catch (ClassNotFoundException e) {
            System.out.println("Nether Descent is not installed");
        }
        structureSets.method_29722().forEach(entry -> System.out.printf("%s: spacing %d, separation %d%n", entry.getKey().method_29177(),
                ((class_6872) entry.getValue().comp_511()).method_41632(), ((class_6872) entry.getValue().comp_511()).method_41633()));
        BiomeDataRegistry.getRegistry().method_29722().forEach(entry -> System.out.printf("%s: enabled %s, pickable %s%n",
                entry.getKey().method_29177(), entry.getValue().isEnabled(), entry.getValue().isPickable()));
    }

    static void loadMods() {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @SafeVarargs
    static class_2378<class_1959> biomes(class_5321<class_1959>... keys) {
        var biomes = new class_2378<>(class_7924.field_41236);
        Arrays.stream(keys).forEach(key -> biomes.method_10272(key, new class_1959()));
        return biomes;
    }

    static class_2378<class_7059> structureSets() {
        var structureSets = new class_2378<>(class_7924.field_41248);
        addStructureSet(structureSets, "minecraft:villages", 34, 8, 10387312);
        addStructureSet(structureSets, "minecraft:desert_pyramids", 32, 8, 14357617);
        return structureSets;
    }

    private static void addStructureSet(class_2378<class_7059> structureSets, String id, int spacing, int separation, int salt) {
        var placement = new class_6872(new class_2382(), class_6874.class_7154.field_37782, 1F, salt, Optional.empty(), spacing, separation, class_6873.field_36421);
        structureSets.method_10272(class_5321.method_29179(class_7924.field_41248, id(id)), new class_7059(placement));
    }

    static class_8100 worldCreation(String preset, class_2794 overworldGenerator) {
        var presets = new class_2378<class_7145>(class_5321.method_29180(id("minecraft:worldgen/world_preset")));
        List.of("minecraft:normal", "minecraft:large_biomes").forEach(name -> presets.method_10272(class_5321.method_29179(presets.method_30517(), id(name)), new class_7145()));
        var overworld = class_5321.<class_5363>method_29179(class_5321.method_29180(id("minecraft:dimension")), id("minecraft:overworld"));
        var context = new class_7193(new class_7723(Map.of(overworld, new class_5363(overworldGenerator))), presets);
        return new class_8100(Path.of("saves"), context, Optional.of(class_5321.method_29179(presets.method_30517(), id(preset))), OptionalLong.empty());
    }

    static void createWorld(class_2378<?>... registries) {
        new MinecraftServer(new class_32.class_5143(), new class_3283(), new class_7780<>(new class_5455(registries)), new class_5219() { }).method_3735();
    }

    static class_2960 id(String id) {
        return class_2960.method_60655(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }
}
