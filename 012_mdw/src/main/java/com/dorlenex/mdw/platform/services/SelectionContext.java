/*
 * Describes what the user selected when a service is invoked: the raw structured selection and,
 * from it, a metamodel, a model, and instances.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

import org.eclipse.jface.viewers.IStructuredSelection;

public interface SelectionContext {
    
    boolean isExtensible();
    
    IStructuredSelection getSelection();
    
    Metamodel getMetamodel();
    
    Model getModel();
    
    MDWList<MDWObject> getInstances();
}
