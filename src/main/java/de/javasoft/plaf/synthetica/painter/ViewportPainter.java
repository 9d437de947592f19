/*
 * Shared base type for viewport painters, with no members of its own.
 */
package de.javasoft.plaf.synthetica.painter;

public abstract class ViewportPainter extends SyntheticaComponentPainter {
}
