/*
 * Loads version 17 files. Before delegating to the superclass load, it records
 * MagicDrawVersion.V17 as "magicdraw.version" in the connector context taken from the options. It
 * also supplies MD17XMILoadImpl as its XML loader.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawXMIResourceImpl;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;

public class MD17XMIResourceImpl extends MagicDrawXMIResourceImpl {

	public MD17XMIResourceImpl(URI uri) {
		super(uri);
	}

	@Override
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		// set the version
		if (getClass() == MD17XMIResourceImpl.class) { // avoid to do this twice when a versionned reader extends this reader
			ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT"); //$NON-NLS-1$
			context.setProperty("magicdraw.version", MagicDrawVersion.V17); //$NON-NLS-1$
		}
		super.doLoad(inputStream, options);
	}

	@Override
	protected XMLLoad createXMLLoad(XMLHelper helper) {
		return new MD17XMILoadImpl(createXMLHelper());
	}
}
