/*
 * Resource type that, before loading, makes sure its resource set uses a MagicDrawURIConverter set
 * up from the connector context found in the set's load options. The override flag and the profile
 * version are read from that context, and the version falls back to the default version name.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.xmi.UMLResourceImplExt;

import org.eclipse.emf.common.util.URI;

@SuppressWarnings("restriction")
public class MagicDrawUMLResource extends UMLResourceImplExt {

	public MagicDrawUMLResource(URI uri) {
		super(uri);
	}
	
	/**
	 * Does nothing without a resource set. A converter that is already a MagicDrawURIConverter is
	 * kept, so the first resource loaded into a set fixes the flag and version that every later
	 * resource in it uses.
	 */
	protected void ensureURIConverterIsSet() {
		if (resourceSet != null) {
			Object context = resourceSet.getLoadOptions().get("MDW_CONNECTOR_CONTEXT");
			boolean overrideStandard = (context instanceof ConnectorContext) ? ((ConnectorContext) context).getProperty("magicdraw.override.standard", false) : false;
			String version = MagicDrawVersion.getDefault().getVersionName();
			if (context instanceof ConnectorContext) {
				ConnectorContext ccontext = (ConnectorContext) context;
				Object theVersion = ccontext.getProperty("magicdraw.profile.version");
				// The version property may be given as a name string or as a MagicDrawVersion; a
				// value of any other type keeps the default name.
				if (theVersion instanceof String) {
					version = (String) theVersion;
				} else if (theVersion instanceof MagicDrawVersion) { 
					version = ((MagicDrawVersion) theVersion).getVersionName();
				}
			}
			
			if (!(resourceSet.getURIConverter() instanceof MagicDrawURIConverter)) {
				resourceSet.setURIConverter(new MagicDrawURIConverter(overrideStandard, version));
			}
		}
	}
}
