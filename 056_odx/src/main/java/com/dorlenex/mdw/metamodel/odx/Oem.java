/*
 * Marker subtype of InfoComponent that declares no members beyond those it inherits.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Oem extends InfoComponent {
}
