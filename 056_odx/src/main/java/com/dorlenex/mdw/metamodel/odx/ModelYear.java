package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Model Year</b></em>'.
 */
public interface ModelYear extends InfoComponent {

}
