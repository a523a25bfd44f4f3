/*
 * Connects a component to a list of ECU variants and to a base variant, all by link. It also
 * connects to a diagnostic object connector, held either directly or through a link reference.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface ComponentConnector extends MDWEObject, EModelElement {

	MDWEList<ODXLink> getEcuVariantRefs();

	ODXLink getBaseVariantRef();

	void setBaseVariantRef(ODXLink value);

	DiagObjectConnector getDiagObjectConnector();

	void setDiagObjectConnector(DiagObjectConnector value);

	ODXLink getDiagObjectConnectorRef();

	void setDiagObjectConnectorRef(ODXLink value);

}
