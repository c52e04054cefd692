/*
 * Acts as its own preset editor, returning a new instance on each createEditScreen call.
 */
package org.raldevex.wover.generator.impl.client;

import net.minecraft.*;

public class WorldSetupScreen extends class_437 implements class_5293 {
    @Override
    public class_437 createEditScreen(class_525 parent, class_7193 context) {
        return new WorldSetupScreen();
    }
}
