/*
 * The kinds of module; Render is the only constant and every module shown uses it.
 */
package dev.nova.client.modules;

public enum Category {
	Render
}
