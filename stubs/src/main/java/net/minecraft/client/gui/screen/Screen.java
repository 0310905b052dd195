// Stand-in of the game's Screen: init, render and mouse input, each doing nothing unless overridden.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent field_230704_d_;
	public int field_230708_k_, field_230709_l_;

	protected Screen(ITextComponent title) {
		field_230704_d_ = title;
	}

	/**
	 * Ignores minecraft, unlike Minecraft's Screen, which stores it.
	 */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230708_k_ = width;
		field_230709_l_ = height;
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
	}

	/**
	 * False here; Minecraft's Screen tries its child widgets.
	 */
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	public boolean func_231048_c_(double mouseX, double mouseY, int button) {
		return false;
	}
}
