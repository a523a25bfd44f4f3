package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EReference;

/**
 * Defines how diagram layouts are read/written from/into a model element. Several implementations
 * may be created depending on how the layout is better represented in the model, for example
 * a string value in an EAnnotation, see {@link EAnnotationDiagramStoreAdapter}.
 */
public abstract class DiagramStoreAdapter {
   
   /**
    * Relation IDs have the form "Relation:source|target|name". For example, endpoints "a" and "b"
    * with name "owner" give "Relation:a|b|owner".
    */
   protected static class GraphRelationId {
      protected static final String PREFIX = "Relation:";
      protected static final String SEPARATOR = "|";
      
      public static boolean isGraphRelation(String id) {
         return id.startsWith(PREFIX);
      }
      
      public static GraphRelationId parse(String id) {
         // The separator is escaped because split takes a regular expression. The ID must hold
         // three non-empty parts, none containing "|", or the parts shift or run short.
         String[] subIds = id.substring(PREFIX.length()).split("\\" + SEPARATOR);
         return new GraphRelationId(subIds[0], subIds[1], subIds[2]);
      }
      
      private final String name;
      private final String source;
      private final String target;
      
      /**
       * Arguments come in the order source, target, name, which is not the field order.
       */
      public GraphRelationId(String source, String target, String name) {
         this.source = source;
         this.target = target;
         this.name = name;
      }
      
      public String getName() {
         return name;
      }
      
      public String getSource() {
         return source;
      }
      
      public String getTarget() {
         return target;
      }
      
      @Override
      public String toString() {
         return toString(source, target, name);
      }
      
      public static String toString(String source, String target, String name) {
         return new StringBuilder().append(PREFIX).append(source).append(SEPARATOR).append(target).append(SEPARATOR).append(name).toString();
      }
   }

   /**
    * Returns the ID under which the given object is stored, or <code>null</code> if it has none.
    * For example, returns <code>MDWObject#eUniqueID()</code> for a MDWObject.
    */
   public String getId(Object object) {
      // Types are tested in this order, so the first match decides which ID an object gets.
      if (object instanceof MDWObject) {
         return ((MDWObject) object).eUniqueID();
         
      } else if (object instanceof GraphRelation) {
         GraphRelation relation = (GraphRelation) object;
         // A relation has an ID only when its source, its target and the relation itself all have
         // one. Otherwise this returns null.
         String sourceId = getId(relation.getSource());
         if (sourceId != null) {
            String targetId = getId(relation.getTarget());
            if (targetId != null) {
               String relationId = getId(relation.getRelation());
               if (relationId != null) {
                  return GraphRelationId.toString(sourceId, targetId, relationId);
               }
            }
         }
         
      } else if (object instanceof Note) {
         return ((Note) object).getID();

      } else if (object instanceof ENamedElement) {
         return ((ENamedElement) object).getName();
         
      } else if (object instanceof String) {
         return (String) object;
      }
      
      return null;
   }

   /**
    * Returns <code>true</code> if the given object shall be ignored when determining whether a given page shall be
    * persisted or not. Shall be <code>false</code> by default. It can be used to ignore technical model elements (like
    * annotations) that have no impact on the user model.
    */
   public boolean isIgnorableObject(Object object) {
      return false;
   }

   /**
    * Returns the model objects (or graph relations, model elements, etc.) that are represented by the given IDs.
    */
   public Map<String, Object> getObjects(Model model, Collection<String> ids) {
      Map<String, Object> result = new HashMap<String, Object>();
      
      Collection<String> nodeIds = new ArrayList<String>();
      Collection<GraphRelationId> relationIds = new ArrayList<GraphRelationId>();
      // Relation endpoints are queued along with plain node IDs, so a single pass over the
      // instances resolves both.
      for (String id : ids) {
         if (GraphRelationId.isGraphRelation(id)) {
            GraphRelationId relationId = GraphRelationId.parse(id);
            relationIds.add(relationId);
            nodeIds.add(relationId.getSource());
            nodeIds.add(relationId.getTarget());
            continue;
         }
         
         // Notes are recreated with empty text instead of being looked up in the model.
         if (id.startsWith("Note:")) {
            result.put(id, new Note(id, ""));
            continue;
         }
         
         nodeIds.add(id);
      }
      
      // IDs that match no instance are simply absent from the result.
      fillInstances(model, nodeIds, result);

      // A relation is only rebuilt when both endpoints were resolved. It is stored under the same
      // relation string it was parsed from.
      for (GraphRelationId id : relationIds) {
         Object source = result.get(id.getSource());
         if (source != null) {
            Object target = result.get(id.getTarget());
            if (target != null) {
               GraphRelation relation = createGraphRelation(source, target, id.getName());
               if (relation != null) {
                  result.put(id.toString(), relation);
               }
            }
         }
      }
      
      return result;
   }

   protected GraphRelation createGraphRelation(Object source, Object target, String relationName) {
      // Falls back to the plain name when the source is not an MDWEObject or has no feature with
      // that name.
      Object relation = relationName;
      if (source instanceof MDWEObject) {
         Object feature = ((MDWEObject) source).eClass().getEStructuralFeature(relationName);
         if (feature != null) {
            relation = feature;
         }
      }
      
      return new GraphRelation(source, target, relation);
   }

   protected void fillInstances(Model model, Collection<String> ids, Map<String, Object> result) {
      // The set removes duplicate IDs. The scan stops once every ID is found, and the first
      // instance carrying a given ID wins.
      Set<String> idSet = new HashSet<String>(ids);
      
      Iterator<MDWObject> i = model.getInstances().iterator();
      while (!idSet.isEmpty() && i.hasNext()) {
         MDWObject object = i.next();
         String id = getId(object);
         if (idSet.remove(id)) {
            result.put(id, object);
         }
      }
   }

   /**
    * Returns null unless the relation is an EReference that has an opposite.
    */
   public GraphRelation createOpposite(GraphRelation relation) {
      if (relation.getRelation() instanceof EReference) {
         EReference opposite = ((EReference) relation.getRelation()).getEOpposite();
         if (opposite != null) {
            return new GraphRelation(relation.getTarget(), relation.getSource(), opposite);
         }
      }
      return null;
   }

   /**
    * Reads stored diagram layouts, as the diagram is being opened.
    * @param input Any underlying object that holds the stored layout.
    */
   public abstract void read(Object input, DiagramStore store) throws CoreException;

   protected void read(Object input, DiagramStore store, String storedValue) throws CoreException {
      // A null or empty value leaves the store untouched.
      if (storedValue == null || storedValue.length() == 0) {
         return;
      }
      StringReader reader = new StringReader(storedValue);
      store.read(reader);
      reader.close();
   }

   /**
    * Updates stored diagram layouts, as the diagram is being manipulated.
    * @param input Any underlying object that holds the stored layout.
    */
   public void write(Object input, DiagramStore store) throws CoreException {
      // An ignorable store removes any previous stored layout instead of writing a new one.
      if (isWriteIgnorable(store)) {
         clear(input, store);
         
      } else {
         StringWriter writer = new StringWriter();
         store.write(writer);
         write(input, store.getDiagramId(), writer.toString());
      }
   }
   
   // an unmodified diagram with at most one node needs no storage
   private boolean isWriteIgnorable(DiagramStore store) {
      DiagramHeader header = store.getHeader();
      // Equal stamps mean the diagram was never modified after creation.
      if (header.getCreationStamp() == header.getModificationStamp()) {
         if (store.getNodes().size() <= 1) {
            return true;
         }
      }
      return false;
   }

   protected abstract void clear(Object input, DiagramStore store) throws CoreException;

   protected abstract void write(Object input, String diagramId, String storeValue) throws CoreException;
}
