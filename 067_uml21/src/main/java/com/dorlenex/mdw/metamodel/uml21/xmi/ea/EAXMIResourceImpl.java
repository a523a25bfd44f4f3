/*
 * Picks the load implementation for an EA XMI file. It switches to the diagram-aware loader when
 * the diagram option in the default load options is on, and otherwise uses the plain EA loader.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceImplExt;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramResource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLLoad;

/**
 * A resource holding an XMI file exported by Enterprise Architect. It is read through the EA
 * handler, which also reads the diagrams when the load option "parseDiagrams" is "true".
 */
public class EAXMIResourceImpl extends XMI2UMLResourceImplExt implements UMLDiagramResource {

	public EAXMIResourceImpl(URI uri) {
		super(uri);
	}

	@Override
	public boolean isDiagramEnabled() {
		// String.valueOf turns a missing option into "null", which parses as false. Diagrams are
		// therefore read only when the option is Boolean.TRUE or a string equal to "true",
		// ignoring case.
		return Boolean.parseBoolean(String.valueOf(getDefaultLoadOptions().get(OPTION_DIAGRAM_MANAGEMENT_ENABLED)));
	}

	@Override
	protected XMLLoad createXMLLoad() {
		ensureURIConverterIsSet();
		if (isDiagramEnabled()) {
			return new EADiagramXMILoadImpl(createXMLHelper());
		}
		return new EAXMILoadImpl(createXMLHelper());
	}
}
