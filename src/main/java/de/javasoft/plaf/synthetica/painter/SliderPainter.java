/*
 * Shared base type for slider painters, adding nothing to SyntheticaComponentPainter.
 */
package de.javasoft.plaf.synthetica.painter;

public abstract class SliderPainter extends SyntheticaComponentPainter {
}
