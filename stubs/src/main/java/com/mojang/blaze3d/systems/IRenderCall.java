// Stand-in of blaze3d's IRenderCall: drawing to run later.
package com.mojang.blaze3d.systems;

@FunctionalInterface
public interface IRenderCall {
	void execute();
}
