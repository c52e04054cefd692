package net.minecraft;

import java.util.Map;

// Stand-in for WorldDimensions.
public record class_7723(Map<class_5321<class_5363>, class_5363> comp_1014) {
}
