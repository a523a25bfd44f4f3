/*
 * Bundles a SecurityMethod, FwSignature, FwChecksum and ValidityFor as single-valued properties;
 * Session keeps a list of these.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Security extends MDWEObject, EModelElement {
	
	SecurityMethod getSecurityMethod();

	void setSecurityMethod(SecurityMethod value);

	FwSignature getFwSignature();

	void setFwSignature(FwSignature value);

	FwChecksum getFwChecksum();

	void setFwChecksum(FwChecksum value);

	ValidityFor getValidityFor();

	void setValidityFor(ValidityFor value);

}
