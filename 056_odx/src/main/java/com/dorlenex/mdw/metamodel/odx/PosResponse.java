/*
 * Response subtype that declares no members of its own, built by createPosResponse.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PosResponse extends Response {
}
