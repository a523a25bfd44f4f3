/*
 * A Response subtype that declares no members of its own.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface GlobalNegResponse extends Response {

}
