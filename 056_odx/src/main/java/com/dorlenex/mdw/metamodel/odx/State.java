package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>State</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface State extends ODXIdentifiedObject, ODXLongNamedObject {
}
