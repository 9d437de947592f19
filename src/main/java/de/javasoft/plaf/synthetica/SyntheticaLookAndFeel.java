package de.javasoft.plaf.synthetica;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * Base of the theme's look and feel, with the helpers its painters share.
 */
public abstract class SyntheticaLookAndFeel extends SynthLookAndFeel {

    /**
     * The component's Boolean client property, or defaultValue when it is not set.
     */
    public static boolean getClientProperty(String key, Component c, boolean defaultValue) {
        // A component that is not a JComponent has no client properties, so it always gets
        // defaultValue.
        Object value = c instanceof JComponent ? ((JComponent) c).getClientProperty(key) : null;
        // A value of any other type counts as not set.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static boolean isOpaque(Component c) {
        return c.isOpaque();
    }
}
