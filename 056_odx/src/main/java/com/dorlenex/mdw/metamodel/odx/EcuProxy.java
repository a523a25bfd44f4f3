/*
 * A marker subtype of InfoComponent that declares no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface EcuProxy extends InfoComponent {

}
