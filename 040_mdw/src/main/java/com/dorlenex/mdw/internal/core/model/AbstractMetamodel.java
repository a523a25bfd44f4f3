/*
 * Base class for metamodels that ties identity to getUniqueID, ordering to getPresentationName,
 * and string or EClass type lookup to a single abstract getMetaObject(qualifiedName, name).
 * Subclasses supply the workbench, the script invoker, and the readers and writers created for a
 * ConnectorDescriptor. Because equals and hashCode both use the unique ID, two instances with the
 * same ID behave as one map key, while compareTo can still return 0 for different IDs that share a
 * presentation name.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.model.io.ResourceSetReader;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;

import org.eclipse.emf.ecore.EClass;

abstract class AbstractMetamodel implements InternalMetamodel {
  
  /**
   * Any argument that is not a Metamodel compares as equal, so compareTo("x") returns 0.
   */
  public final int compareTo(Object o) {
    if (o instanceof Metamodel) {
      return getPresentationName().compareTo(((Metamodel) o).getPresentationName());
    }
    return 0;
  }

  @Override
  public final int hashCode() {
    return getUniqueID().hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Equality holds with any InternalMetamodel that has the same unique ID, not only with
    // subclasses of this class.
    if (obj instanceof InternalMetamodel) {
      return getUniqueID().equals(((InternalMetamodel) obj).getUniqueID());
    }
    return false;
  }
  
  @Override
  public final String getExtendedID() {
    return ExtendedIDUtils.getExtendedID(this, getAppliedMetamodelExtensions(), false);
  }
  
  public final MetaObject getMetaObject(EClass eClass) throws NoSuchTypeException {
    // Resolves through the overload that takes the Java instance class of the EClass.
    return getMetaObject(eClass.getInstanceClass());
  }
  
  public final MetaObject getMetaObject(String name) throws NoSuchTypeException {
    String qualifiedName = null;
    // Example: "org.x.Person" gives qualifiedName "org.x.Person" and name "Person", while "Person"
    // gives qualifiedName null and name "Person".
    int index = name.lastIndexOf('.');
    if (index >= 0) {
      qualifiedName = name;
      name = name.substring(index + 1);
    }
    return getMetaObject(qualifiedName, name);
  }

  /**
   * qualifiedName is null whenever the caller passed a name without a dot.
   */
  protected abstract MetaObject getMetaObject(String qualifiedName, String name) throws NoSuchTypeException;
  
  abstract MDWorkbenchImpl getWorkbench();

  abstract ScriptInvoker getScriptInvoker();
  
  abstract ModelReader createModelReader(ConnectorDescriptor descriptor) throws CoreException;
  
  abstract ResourceSetReader createResourceSetReader(ConnectorDescriptor descriptor) throws CoreException;
  
  abstract ModelWriter createModelWriter(ConnectorDescriptor descriptor) throws CoreException;

  @Override
  public String toString() {
    return getPresentationName();
  }
  
}
