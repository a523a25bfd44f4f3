package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.internal.resource.UML22UMLResourceFactoryImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.UML22UMLResource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Custom of the resource factory UML22UMLResourceFactoryImpl to allow passing the "UTF-8" encoding.
 * <p>
 * Using valid XML encoding is essential for data saved as XML (UML or XMI files) to work properly.
 */
public class UML22UMLResourceFactoryImplExt extends UML22UMLResourceFactoryImpl {

	/**
	 * Creates an instance of <code>UML22UMLResourceImplExt</code>
	 * with "UTF-8" encoding.
	 */
	@Override
   public Resource createResourceGen(URI uri) {
	  // Returns the subclass that sets up its URI converter before loading. UTF-8 is fixed as the
	  // encoding for every resource this factory creates.
	  UML22UMLResource result = new UML22UMLResourceImplExt(uri);
      result.setEncoding("UTF-8");
      return result;	
   }
}
