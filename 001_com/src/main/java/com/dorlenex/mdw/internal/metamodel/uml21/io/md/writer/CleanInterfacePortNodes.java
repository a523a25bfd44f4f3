/*
 * Finds every diagram graph node whose semantic element, resolved through DIUtils, is a Port owned
 * by an Interface. Each such node is removed from the model and detached from its container, so it
 * no longer sits in its diagram.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.DIUtils;

/**
 * Removes from diagrams the graph nodes of ports owned by an interface.
 */
class CleanInterfacePortNodes extends ModelRunnable {

  CleanInterfacePortNodes(Model model) {
    super(model);
  }

  @Override
  public void run() {
    for (Object object : getModel().getInstances(UMLPackage.eINSTANCE.getGraphNode())) {
      GraphNode graphNode = (GraphNode)object;
      Element semanticalElement = DIUtils.getSemanticElement(graphNode);
      if ((semanticalElement instanceof Port) && ((Port) semanticalElement).getOwner() instanceof Interface) {
        getModel().remove(graphNode);
        graphNode.setContainer(null);
      }
    }
  }
}
