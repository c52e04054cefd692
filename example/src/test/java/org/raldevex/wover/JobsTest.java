/*
 * Writes the config files the mods read into the working directory, runs Main once with its output
 * captured into printed, and has each test check lines of that output; several tests also rebuild
 * worlds through Main's helpers. The files stay on disk, and the rates test rewrites the rates
 * file as it ends.
 */
package org.raldevex.wover;

import static java.util.stream.Collectors.toSet;
import static net.minecraft.class_1972.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.raldevex.wover.example.Main.*;
import static org.raldevex.wover.generator.impl.compat.VanillaEndBiomeCompat.getImportedBiomeData;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;
import org.raldevex.wover.biome.api.data.*;
import org.raldevex.wover.example.Main;
import org.raldevex.wover.generator.impl.client.WorldSetupScreen;
import org.raldevex.wover.generator.impl.compat.NetherDescentCompat;
import org.raldevex.wover.preset.impl.client.WorldPresetsClientImpl;
import org.raldevex.wover.tag.api.predefined.CommonBiomeTags;

// One run of the example; its helpers reach the branches the run doesn't.
class JobsTest {
    private static String printed;
    /**
     * Relative, like the loader's config directory, so reload finds the file under the working
     * directory.
     */
    private static final Path RATES = Path.of("config/wover/worldgen_rates.json");

    @BeforeAll
    static void run() throws IOException {
        // Names embur_bog as disabled; the biome-data test then expects it printed as not
        // pickable.
        Files.writeString(Files.createDirectories(Path.of("config/netherdescent")).resolve("disabled_biomes.txt"), "netherdescent:embur_bog");
        Files.createDirectories(RATES.getParent());
        // Villages at 2 halve spacing 34 to 17 and separation 8 to 4; pyramids at 0 keep 32 and 8,
        // with frequency printed as 0.0.
        Files.writeString(RATES, "{\"structures\": {\"minecraft:villages\": 2, \"minecraft:desert_pyramids\": 0}}");
        var out = System.out;
        var err = System.err;
        var run = new ByteArrayOutputStream();
        System.setOut(new PrintStream(run, true));
        // Errors go into the same buffer, so log lines written to either stream can be asserted.
        System.setErr(System.out);
        Main.main(new String[] {"minecraft:large_biomes"});
        System.setOut(out);
        System.setErr(err);
        printed = run.toString();
    }

    @Test
    void netherDescentCompatSwitchesOnAndPassesTheJoinCheck() {
        assertTrue(NetherDescentCompat.isActive() && printed.contains("Enabled native Nether Descent biome compatibility") && !printed.contains("Player told"));
        assertTrue(BiomeCodecRegistry.BIOME_CODECS.method_10250(id("netherdescent:biome")));
    }

    @Test
    void netherDescentBiomesGetTheirDataUnlessDisabled() {
        // One contains call spans both lines, so the two entries must be printed next to each
        // other in this order.
        assertTrue(printed.contains("netherdescent:embur_bog: pickable false\nnetherdescent:sythian_torrids: pickable true"));
    }

    @Test
    void vanillaEndBiomesFoundInTheWorldAreImportedKeepingTheirTags() {
        assertTrue(printed.contains("Imported 4 vanilla End biomes"));
        var biomes = new class_2378<>(class_7924.field_41236);
        biomes.method_10272(field_9442, new class_1959());
        var earlier = class_6862.method_40092(class_7924.field_41236, id("minecraft:is_end"));
        // end_highlands starts tagged minecraft:is_end, so the assertion below checks that the
        // import adds c:is_end_highland without dropping it.
        biomes.method_40257(Map.of(earlier, List.of(biomes.method_40290(field_9442))));
        createWorld(biomes);
        assertEquals(Set.of(CommonBiomeTags.IS_END_HIGHLAND, earlier), biomes.method_40290(field_9442).method_40228().collect(toSet()));
        // end_midlands was imported in the main run but is not in this world, and must have no
        // imported data now.
        assertNull(getImportedBiomeData(field_9447));
    }

    @Test
    void paletteResizeThatBringsNoNewDataGrows() {
        // Main's section overflows a 1-bit palette on its third value; all three values must
        // survive the resize.
        assertTrue(printed.contains("Chunk section: air stone dirt"));
    }

    @Test
    void worldCreationSelectsThePresetAndItsEditor() {
        assertTrue(printed.contains("World type minecraft:large_biomes, Customize: null"));
        class_5293 editor = (parent, context) -> null;
        WorldPresetsClientImpl.registerCustomizeUI(class_5321.method_29179(PRESETS, id("minecraft:large_biomes")), editor);
        // A registered editor comes back as the very same object; normal with a WoverGenerator
        // must instead get a WorldSetupScreen.
        assertSame(editor, worldCreation("minecraft:large_biomes", new WoverGenerator()).getPresetEditor());
        assertInstanceOf(WorldSetupScreen.class, worldCreation("minecraft:normal", new WoverGenerator()).getPresetEditor());
    }

    @Test
    void structureRatesAreOverriddenThenRestored() throws IOException {
        assertTrue(printed.contains("minecraft:villages: spacing 17, separation 4, frequency 1.0\nminecraft:desert_pyramids: spacing 32, separation 8, frequency 0.0"));
        var structureSets = new class_2378<>(class_7924.field_41248);
        addStructureSet(structureSets, "minecraft:villages", 34, 8, 10387312);
        var villages = structureSets.method_29722().iterator().next().getValue();
        var original = villages.comp_511();
        createWorld(structureSets);
        // A second creation must leave 17, not 17 halved again to round(8.5) = 9, so scaling
        // starts from the original placement each time.
        createWorld(structureSets);
        assertEquals(17, ((class_6872) villages.comp_511()).method_41632());
        // With an empty object every multiplier is back to 1, and the set must get its original
        // placement object again.
        Files.writeString(RATES, "{}");
        createWorld(structureSets);
        assertSame(original, villages.comp_511());
    }

    /**
     * Generator subclass used by the editor test in place of a plain class_2794.
     */
    static final class WoverGenerator extends class_2794 {
        WoverGenerator() {
            super(new class_1966());
        }
    }
}
