/*
 * Extends the XMI-to-UML helper so that any namespace prefix whose resolved URI is the UPDM 2.0
 * profile namespace maps to a placeholder URI instead. Every other prefix resolves exactly as in
 * the superclass.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHelperImplExt;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.xmi.XMLResource;

public class MagicDrawHelperImpl extends XMI2UMLHelperImplExt {
	private static final String UNRESOLVABLE_URI = "http://dorlenex.mdw/unresolvable";
	/**
	 * Matched against the URI the superclass resolves, not against the prefix itself; filled once,
	 * in the static block below.
	 */
	private static Set<String> forbiddenFactories = new HashSet<String>();

	static {
		// namespaces whose factories must not be resolved
		forbiddenFactories.add(ProfileRegistry.UPDM_2_0.getNsURI());
	}

	public MagicDrawHelperImpl(XMLResource resource, XMI2UMLVersionRegistry versionRegistry) {
		super(resource, versionRegistry);
	}

	@Override
    public String getURI(String prefix)  {
		String uri = super.getURI(prefix);
		if(forbiddenFactories.contains(uri)){
			return UNRESOLVABLE_URI;
		} else {
			return uri;
		}
	}
}
