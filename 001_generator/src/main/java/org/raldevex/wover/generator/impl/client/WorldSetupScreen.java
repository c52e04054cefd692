package org.raldevex.wover.generator.impl.client;

import net.minecraft.*;

public class WorldSetupScreen extends class_437 implements class_5293 {
    private class_525 parent;
    private class_7193 context;

    @Override
    public class_437 createEditScreen(class_525 parent, class_7193 context) {
        WorldSetupScreen screen = new WorldSetupScreen();
        screen.parent = parent;
        screen.context = context;
        return screen;
    }
}
