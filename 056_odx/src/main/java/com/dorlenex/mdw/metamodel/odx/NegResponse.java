package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Neg Response</b></em>'.
 */
public interface NegResponse extends Response {

}
