/*
 * An enum of two constants with no fields or methods.
 */
package dev.nova.client.utils.misc.bezier;

public enum BezierType {
    Screen, World
}
