// Stand-in of the game's Quaternion: a rotation, held by JOML.
package net.minecraft.util.math.vector;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Quaternion {
	final org.joml.Quaternionf rotation;
}
