// Stand-in of the game's resource name: a namespace and a path.
package net.minecraft.util;

import lombok.AllArgsConstructor;

/**
 * Names go unchecked here, unlike the game, which throws on bad characters.
 */
@AllArgsConstructor
public class ResourceLocation {
	private final String namespace, path;

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}
}
