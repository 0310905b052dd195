/*
 * Holds resource paths for UI icons: four arrow markers plus a display and a render icon. The
 * private constructor throws, so the class is only used through its static fields.
 */
package dev.nova.client.utils.misc;

public class Constants {
    public static final String ARROW2 = "icons/ui/markers/arrow2.png";
    public static final String ARROW3 = "icons/ui/markers/arrow3.png";
    public static final String ARROW4 = "icons/ui/markers/arrow4.png";
    public static final String ARROW = "icons/ui/markers/arrow.png";
    public static final String DISPLAY = "icons/ui/display.png";
    public static final String RENDER = "icons/ui/render.png";


    private Constants() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
