package de.javasoft.plaf.synthetica.painter;

import javax.swing.UIManager;

public abstract class ButtonPainter extends SyntheticaComponentPainter {

    /**
     * The theme's button painter, held in the UI default "Synthetica.ButtonPainter".
     */
    public static ButtonPainter getInstance() {
        // Returns null when the default is unset; a value of another type makes the cast throw.
        return (ButtonPainter) UIManager.get("Synthetica.ButtonPainter");
    }
}
