/*
 * Converts a Rhapsody graph element (a shape or a link) into the exported GraphElement model. The
 * dispatching build hands nodes and edges to the node and edge readers. The filling build copies
 * fields into an existing GraphElement in a fixed order: interface name, model object, graphical
 * parent, graphical properties, then the three image attributes. Two maps travel through every
 * call. objects holds model elements and other built items, while graphMap keys figures by
 * GraphElementHash, so that registerGraph and findGraph can reuse a parent figure.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyGraphElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyGraphicalPropertyReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyModelElementReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.GraphElementHash;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly rather than an instance inherited from
 * RhapsodyGraphElementReader.
 */
public class ModifiedGraphElementReader extends RhapsodyGraphElementReader {
	
	/** Registers figure (GraphElement) corresponding to the shapes (IRPGraphElement) of a graph */
	public static void registerGraph(IRPGraphElement comObject, Object rhpObject, Map objects) {
		// The key is the hash string, not the COM wrapper, so a later findGraph with a different
		// wrapper finds this entry whenever GraphElementHash gives the same string.
		String comObjectHash = GraphElementHash.getHash(comObject);
		// A second registration with the same hash replaces the first.
		objects.put(comObjectHash, rhpObject);
	}
	
	/** Returns figure (GraphElement) corresponding to a given shape (IRPGraphElement, can be shape or link), or null if it does not exist.
    	(useful to resolve the 'graphicalParent' properties that reference figures).
    */
    public static GraphElement findGraph(IRPGraphElement rpObject, Map objects) {
		String comObjectHash = GraphElementHash.getHash(rpObject);
		// Returns null when nothing is registered under the hash; the cast fails if a
		// non-GraphElement was stored under it.
		return (GraphElement) objects.get(comObjectHash);
    }
    
    /**
     * Exports graphical properties only when the policy allows. Any exception inside the loop ends
     * it, and properties already appended stay on rhpObject. A RhapsodyRuntimeException thrown
     * outside the inner try is also caught, so nothing propagates to the caller.
     */
    public static void buildRelationGraphElementGraphicalProperties(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) { try {
    	if (policy.shouldExportGraphicalProperties()) {
			try {
	        	IRPCollection graphicalProperties = comObject.getAllGraphicalProperties();
	        	// The collection is turned into a list, and the properties are appended in that
	        	// list's order.
	        	List graphicalPropertiesList = graphicalProperties.toList();
	        	for (Iterator i = graphicalPropertiesList.iterator(); i.hasNext();) {
	        		IRPGraphicalProperty irpgraphicalProperty = (IRPGraphicalProperty) i.next();
	        		GraphicalProperty target = null;
	        		
	        		if (target == null) {
	        			// The property reader may return null for a property it does not export.
	        			target = RhapsodyGraphicalPropertyReader.instance.build(irpgraphicalProperty, factory, objects, reader, policy, mdwProgressMonitor);
	        		}
	        		
	        		// Null results are skipped, so the target list holds only built properties.
	        		if (target != null) {
	        			rhpObject.getGraphicalProperties().add(target);
	        		}
	        	}
			} catch (Exception e) {}
    	} 
    } catch (RhapsodyRuntimeException rre) {} }
    
    /**
     * Returns null for any element that is neither an IRPGraphNode nor an IRPGraphEdge, including
     * a null comObject, because instanceof is false for null.
     */
    public static GraphElement build(IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor, Map graphMap) {

    	if (comObject instanceof IRPGraphNode) {
    		return ModifiedGraphNodeReader.build((IRPGraphNode)comObject, factory, objects, reader, policy, mdwProgressMonitor, graphMap);
    	}
    	else if (comObject instanceof IRPGraphEdge) {
    		return ModifiedGraphEdgeReader.build((IRPGraphEdge)comObject, factory, objects, reader, policy, mdwProgressMonitor, graphMap);
    	}

        return null;
    }


	
	/**
	 * The steps run in a fixed order inside one try block. If one step throws anything other than
	 * OperationCanceledException, the exception is swallowed and every later step is skipped. For
	 * example, a failure while resolving the model object leaves the graphical parent, the
	 * properties and the images unset.
	 */
	public static void build(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor, Map graphMap) {
		try {
	    	buildAttributeGraphElementInterfaceName(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
			buildRelationGraphElementModelObject(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
	    	buildRelationGraphElementGraphicalParent(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
	    	
	    	buildRelationGraphElementGraphicalProperties(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
	    	
	    	buildAttributeGraphElementImageLayout(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
	    	buildAttributeGraphElementSelectedImage(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
	    	buildAttributeGraphElementAssociatedImage(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor, graphMap);
        }
		catch (OperationCanceledException oce) {
			// Cancellation is rethrown so the caller can stop the whole export instead of carrying
			// on silently.
			throw oce;
    	}
    	catch (Exception e) {
        }
	}
	
	public static void buildAttributeGraphElementInterfaceName(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        rhpObject.setInterfaceName(comObject.getInterfaceName());
    }
	
    public static void buildAttributeGraphElementImageLayout(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        // The three image attributes are read through Compatibility.GraphElement rather than
        // directly from comObject.
        rhpObject.setImageLayout(Compatibility.GraphElement.getImageLayout(comObject));
    }

    public static void buildAttributeGraphElementSelectedImage(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        rhpObject.setSelectedImage(Compatibility.GraphElement.getSelectedImage(comObject));
    }

    public static void buildAttributeGraphElementAssociatedImage(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        rhpObject.setAssociatedImage(Compatibility.GraphElement.getAssociatedImage(comObject));
    }

    public static void buildRelationGraphElementModelObject(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        // A graph element without a model object leaves modelObject unset.
        IRPModelElement irpmodelObject = comObject.getModelObject();
        if (irpmodelObject != null) {
        	// Reuses an already built model element from objects so the same element is not
        	// created twice, and only builds a new one on a miss.
        	ModelElement target = (ModelElement) RhapsodyModelElementReader.instance.find(irpmodelObject, ModelElement.class, objects);
            if (target == null) {
            	target = RhapsodyModelElementReader.instance.build(irpmodelObject, factory, objects, reader, policy, mdwProgressMonitor);
            }
            // The element reader can return null, and in that case modelObject stays unset.
            if (target != null) {
                rhpObject.setModelObject(target);
            }
        }
    }

    public static void buildRelationGraphElementGraphicalParent(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor, Map graphMap) {
        // Top-level elements have no graphical parent, and nothing is set for them.
        IRPGraphElement irpgraphicalParent =  comObject.getGraphicalParent();
        if (irpgraphicalParent != null) {
        	// The parent is looked up in graphMap, not objects, because figures are registered
        	// there by their hash.
        	GraphElement target = findGraph(irpgraphicalParent, graphMap);
            if (target == null) {
            	// On a miss, the dispatching build creates the parent, so its kind decides whether
            	// the node or the edge reader makes it. A null result leaves graphicalParent
            	// unset.
            	target = ModifiedGraphElementReader.build(irpgraphicalParent, factory, objects, reader, policy, mdwProgressMonitor, graphMap);
            }
            if (target != null) {
                rhpObject.setGraphicalParent(target);
            }
        }
    }
    
}
