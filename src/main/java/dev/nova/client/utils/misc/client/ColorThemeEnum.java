/*
 * Each constant holds two mutable colours shared program-wide as enum state; the setters replace
 * them, and TimeThemeEnum overwrites Custom's.
 */
package dev.nova.client.utils.misc.client;

import java.awt.Color;

import lombok.AllArgsConstructor;
import lombok.Setter;

/**
 * The named colour themes. Custom, last, holds the colours picked in the theme screen.
 */
@AllArgsConstructor
public enum ColorThemeEnum {
	Summer(new Color(255, 170, 0), new Color(255, 60, 130)),
	Dark(new Color(45, 45, 55), new Color(110, 110, 125)),
	Custom(new Color(255, 255, 255), new Color(128, 128, 128));

	@Setter
	public Color color1, color2;
}
