package com.dorlenex.mdw.metamodel.uml21.io.ea;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.metamodel.uml21.Model;

/**
 * Properties utility manager.
 *
 */
public class PropertiesManager {
	
	/**
	 * @return [XMI] Enterprise Architect version identifiying the input model.
	 */
	public static String getEAVersion(Model model) {
		// The qualified key is the reader category, a '.', then the version key. The result is
		// null when the model has no such property.
		return EAAnnotations.getProperty(model, EAAnnotations.READER_CATEGORY + "." + EAAnnotations.READER_EA_VERSION);
	}
	
}
