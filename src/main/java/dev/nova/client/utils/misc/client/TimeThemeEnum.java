/*
 * The single constant starts with Summer's two colours. Assigning the public fields directly skips
 * the copy into Custom; the setters do not.
 */
package dev.nova.client.utils.misc.client;

import java.awt.Color;

import lombok.Getter;

/**
 * The two colours in use. A colour set here is a picked one, so both current colours are copied
 * into Custom, which saveConfig then names.
 */
@Getter
public enum TimeThemeEnum {
	White;

	public Color otherColor = ColorThemeEnum.Summer.color1, otherColor2 = ColorThemeEnum.Summer.color2;

	public void setOtherColor(Color color) {
		otherColor = color;
		toCustom();
	}

	public void setOtherColor2(Color color) {
		otherColor2 = color;
		toCustom();
	}

	private void toCustom() {
		ColorThemeEnum.Custom.setColor1(otherColor);
		ColorThemeEnum.Custom.setColor2(otherColor2);
	}
}
