/*
 * Describes which audiences an element targets through lists of enabled and disabled audience
 * references and five boolean flags. Each flag has get, set, unset and isSet methods, following
 * EMF's unsettable-feature pattern. An unset flag can therefore be told apart from one explicitly
 * set to false.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Audience extends MDWEObject, EModelElement {

	MDWEList<ODXLink> getEnabledAudienceRefs();

	MDWEList<ODXLink> getDisabledAudienceRefs();

	boolean isAftermarket();

	void setIsAftermarket(boolean value);

	void unsetIsAftermarket();

	boolean isSetIsAftermarket();

	boolean isAftersales();

	void setIsAftersales(boolean value);

	void unsetIsAftersales();

	boolean isSetIsAftersales();

	boolean isDevelopment();

	void setIsDevelopment(boolean value);

	void unsetIsDevelopment();

	boolean isSetIsDevelopment();

	boolean isManufacturing();

	void setIsManufacturing(boolean value);

	void unsetIsManufacturing();

	boolean isSetIsManufacturing();

	boolean isSupplier();

	void setIsSupplier(boolean value);

	void unsetIsSupplier();

	boolean isSetIsSupplier();

}
