/*
 * Extends Classifier with a settable CPU type string and a list of component instances that has
 * only a getter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Node extends Classifier {

  public String getCPUtype();

  public void setCPUtype(String value);

  public MDWEList getComponentInstances();

}
