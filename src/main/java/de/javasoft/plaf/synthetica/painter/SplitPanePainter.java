/*
 * Shared base type for split pane painters, with nothing of its own.
 */
package de.javasoft.plaf.synthetica.painter;

public abstract class SplitPanePainter extends SyntheticaComponentPainter {
}
