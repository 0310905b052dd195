// Stand-in of Forge's RenderWorldLastEvent: posted once a frame after the world is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraftforge.eventbus.api.Event;

@Getter
@AllArgsConstructor
public class RenderWorldLastEvent extends Event {
	private final MatrixStack matrixStack;
	private final float partialTicks;
}
