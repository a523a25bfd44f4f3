/*
 * Supplies the resource factory whose created resources are EAResource instances, each set to
 * write UTF-8.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceFactoryImplExt;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class EAResourceFactory extends XMI2UMLResourceFactoryImplExt {

  public EAResourceFactory() {
    super();
  }

  @Override
  public Resource createResourceGen(URI uri) {
    // Every URI passed here yields an EAResource, so loading and saving go through its DOM
    // conversion and ID handling.
    UMLResource result = new EAResource(uri);
    result.setEncoding("UTF-8"); //$NON-NLS-1$
    return result;
  }

}
