package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dynamic</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDynamic()
 * @model
 * @generated
 */
public interface Dynamic extends PositionableParam {

} // Dynamic
