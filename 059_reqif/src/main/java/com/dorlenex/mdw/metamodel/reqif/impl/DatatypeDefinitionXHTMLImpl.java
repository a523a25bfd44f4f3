/*
 * Concrete datatype definition with no attributes of its own; it extends DatatypeDefinitionImpl
 * directly rather than the simple subtype, and it only reports its own EClass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionXHTML</b></em>'.
 */
public class DatatypeDefinitionXHTMLImpl extends DatatypeDefinitionImpl implements DatatypeDefinitionXHTML {
	protected DatatypeDefinitionXHTMLImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_XHTML;
	}

} //DatatypeDefinitionXHTMLImpl
