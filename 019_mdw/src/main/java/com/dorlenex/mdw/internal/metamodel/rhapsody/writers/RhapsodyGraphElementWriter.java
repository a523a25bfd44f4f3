/*
 * Provides the shared base for the Rhapsody graph writers. getGraphicalProperty finds an MDW
 * property by key. buildElementsInGraphElement copies a filtered set of MDW graphical properties,
 * plus any image settings, onto a Rhapsody graph element.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyImportMDWWriter;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.telelogic.rhapsody.core.IRPGraphElement;

import java.util.Iterator;
import java.util.Map;

public class RhapsodyGraphElementWriter extends RhapsodyImportMDWWriter {

  /**
   * Returns the first property whose key matches, stopping the loop at the match, or null when
   * none matches.
   */
  public static GraphicalProperty getGraphicalProperty(GraphElement mdwGraphElement, String key) {
    GraphicalProperty gp = null;
    Iterator gpi = mdwGraphElement.getGraphicalProperties().iterator();
    while( gpi.hasNext() && (gp == null)) {
      GraphicalProperty gptmp = (GraphicalProperty)gpi.next();
      if ( gptmp.getKey().equals(key))
        gp = gptmp;
    }
    return gp;
  }

  public void buildGraphElementLinks(IRPGraphElement irpGraphElement, GraphElement mdwGraphElement, Map objects,
      ProgressMonitor mdwProgressMonitor) {
    try {
      mdwGraphElement.getGraphicalParent();
    }
    catch (Exception ex) {
      CoreException ce = new CoreException("Error adding Graph Element links.\n" + ex.getMessage());
      ce.setStackTrace(ex.getStackTrace());
      printError("buildGraphElementLinks", getTheApplication(), ex);
    }
  }

  /**
   * Positions, sizes, Type and GUID are skipped here because Rhapsody sets them when the element
   * is created. The end-point check uses endsWith, so "SourcePosition" is skipped too. "Text" is
   * copied only for elements with no model object, condition messages, states, interaction
   * operands and swimlanes. Polygon is skipped for nodes. For example, a Text property on a
   * Message of another kind is not copied.
   */
  public void buildElementsInGraphElement(IRPGraphElement irpGraphElement, GraphElement mdwGraphElement, Map objects,
      ProgressMonitor mdwProgressMonitor) {

    try {
      Iterator properties = mdwGraphElement.getGraphicalProperties().iterator();
      while (properties.hasNext()) {
        GraphicalProperty property = (GraphicalProperty) properties.next();
        // Positions, sizes, type and GUID are not copied as graphical properties
        if (!property.getKey().endsWith( "Position")
            && !property.getKey().equals( "Width")
            && !property.getKey().equals( "Height")
            && !property.getKey().equals( "Type")
            && !property.getKey().equals( "GUID")
            && // "Text" is only copied for some kinds of model objects
            (mdwGraphElement.getModelObject() == null ||
            (mdwGraphElement.getModelObject() instanceof Message &&
                ((Message) mdwGraphElement.getModelObject()).getMessageType() == MessageKind.CONDITION_LITERAL)
            || mdwGraphElement.getModelObject() instanceof State
            || mdwGraphElement.getModelObject() instanceof InteractionOperand
            || mdwGraphElement.getModelObject() instanceof Swimlane
                || !
                property.getKey().equals( "Text"))

            && !(mdwGraphElement instanceof GraphNode && property.getKey().equals( "Polygon"))

        )
          irpGraphElement.setGraphicalProperty(property.getKey(), property.getValue());
      }
      // Each image setting is applied only when non-empty, so an empty MDW value leaves the
      // Rhapsody setting unchanged.
      if (!StringUtils.isEmpty( mdwGraphElement.getImageLayout())) {
        irpGraphElement.setImageLayout(mdwGraphElement.getImageLayout());
      }
      if (!StringUtils.isEmpty( mdwGraphElement.getSelectedImage())) {
        irpGraphElement.setSelectedImage(mdwGraphElement.getSelectedImage());
      }
      if (!StringUtils.isEmpty( mdwGraphElement.getAssociatedImage())) {
        irpGraphElement.setAssociatedImage(mdwGraphElement.getAssociatedImage());
      }
    }
    catch (Exception e) {
      // The first failing call stops the copy: the properties and images after it are not applied,
      // and the error is only reported.
      CoreException ce = new CoreException("Error Building element in GraphElement.\n" + e.getMessage());
      ce.setStackTrace(e.getStackTrace());
      printError("buildElementsInGraphElement", getTheApplication(), e);
    }
  }
}
