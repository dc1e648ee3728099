// Stand-in for Minecraft's PackOutput: the folder generated files go under.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path getOutputFolder) {}
