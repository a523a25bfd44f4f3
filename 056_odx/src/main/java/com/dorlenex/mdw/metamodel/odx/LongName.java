package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Long Name</b></em>'.
 */
public interface LongName extends Text {

}
