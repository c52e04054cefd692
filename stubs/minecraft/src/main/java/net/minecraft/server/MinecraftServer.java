package net.minecraft.server;

import net.minecraft.*;

// Stand-in for MinecraftServer: loading a world creates its levels (none here).
public class MinecraftServer {
    protected final class_32.class_5143 field_23784;
    private final class_3283 field_4595;
    private final class_7780<class_7659> field_39440;
    protected final class_5219 field_24372;

    public MinecraftServer(class_32.class_5143 storageSource, class_3283 packRepository, class_7780<class_7659> registries, class_5219 worldData) {
        field_23784 = storageSource;
        field_4595 = packRepository;
        field_39440 = registries;
        field_24372 = worldData;
    }

    public void method_3735() { method_3786(); }

    private void method_3786() { }
}
