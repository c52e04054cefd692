package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

// Stand-in for Fabric Loader's FabricLoader: the mods are the fabric.mod.json files on the class path.
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    final List<Mod> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream())) {
                    mods.add(new Gson().fromJson(reader, Mod.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.id.equals(id)); }
    public Path getConfigDir() { return Path.of("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        var entrypoints = new ArrayList<T>();
        for (var mod : mods) {
            for (var name : mod.entrypoints == null ? List.<String>of() : mod.entrypoints.getOrDefault(key, List.of())) {
                try {
                    // Each entrypoint is taken as a class name built through its no-argument
                    // constructor; Fabric Loader also accepts Class::member references and custom
                    // language adapters.
                    entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return entrypoints;
    }

    record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) { }
}
