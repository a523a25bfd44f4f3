package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Custom of the resource factory UMLResourceFactoryImpl to allow passing the "UTF-8" encoding.
 * <p>
 * Using valid XML encoding is essential for data saved as XML (UML or XMI files) to work properly.
 */
public class UMLResourceFactoryImplExt extends UMLResourceFactoryImpl {

	/**
	 * Creates an instance of <code>UMLResourceImplExt</code>
	 * with "UTF-8" encoding.
	 */
	@Override
   public Resource createResourceGen(URI uri) {
	  // Creates the subclass that installs its own helper and metadata. Every resource from this
	  // factory is written as UTF-8.
	  UMLResource result = new UMLResourceImplExt(uri);
      result.setEncoding("UTF-8");
      return result;	
   }
}
