/*
 * Writes the DXL lines that align a DOORS module with an MDW FormalModule, matching objects
 * through the surrogate id attribute named by the factory. writeModuleContent builds one registry
 * from the new model and another from the model adapted from the database module of the same full
 * name. It then emits, in this order: the added objects, the deleted objects, a move line for
 * every parent and child pair in the new tree, and the modifications of objects found in both
 * registries.
 */
package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLRichBufferFragment;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * This class helps writing a module rebuilt against DOORS surrogate object IDs, while respecting
 * hierarchies.
 */
@SuppressWarnings("restriction")
public abstract class HierarchicalModuleRebuildFragment extends SurrogateModuleRebuildFragment {

  /**
   * Constructor
   * @param factory factory used to create surrogate objects
   * @param moduleFullName a module fully-qualified name
   */
  public HierarchicalModuleRebuildFragment(SurrogateModuleFactory factory, String moduleFullName) {
    super(factory, moduleFullName);
  }

  @Override
  protected void writeModuleContent(DXLRichBufferFragment buffer, FormalModule module) throws IOException {
    SurrogateObjectRegistry newModule = new SurrogateObjectRegistry(getFactory(), module);

    // oldModule stays null and oldIds stays empty when the database has no module of that name or
    // the module has no FormalModule adapter. In that case every new object counts as added, and
    // the deleted and modified passes are skipped.
    SurrogateObjectRegistry oldModule = null;
    Collection<String> oldIds = Collections.emptyList();
    try {
      DoorsElement element = DoorsModelActivator.getDefault().getDatabaseManager().getDatabase().getElement(getModuleFullName());
      if (element instanceof DoorsModule) {
        DoorsModuleInfo info = ((DoorsModule)element).getAdapter(DoorsModuleInfo.class);
        FormalModule formalModule = (FormalModule) info.getAdapter(MDWObject.class);
        if (formalModule != null) {
          oldModule = new SurrogateObjectRegistry(getFactory(), formalModule);
          oldIds = oldModule.getIds();
        }
      }
    } catch (CoreException e) {
      // The method may only throw IOException, so the CoreException is rethrown with just its
      // status message.
      throw new IOException(e.getStatus().getMessage());
    }

    // The script calls flatObjectHierarchy() before any add, delete or move line that follows.
    buffer.appendLine("flatObjectHierarchy()");

    // Adjust added objects
    Collection<com.dorlenex.mdw.metamodel.doors.Object> addedObjects = newModule.getAddedObjects(oldIds);
    for (com.dorlenex.mdw.metamodel.doors.Object object: addedObjects) {
      writeAddedObject(buffer, object);
    }

    // Adjust deleted objects
    if (oldModule != null) {
      // getAddedObjects is reused with the two roles swapped. Old objects whose ids are missing
      // from the new module count as deleted. For example, with old ids {A, B} and new ids {B, C},
      // C is written as added and A as deleted.
      Collection<com.dorlenex.mdw.metamodel.doors.Object> deletedObjects = oldModule.getAddedObjects(newModule.getIds());
      for (com.dorlenex.mdw.metamodel.doors.Object object: deletedObjects) {
        writeDeletedObject(buffer, object);
      }
    }

    // Adjust object hierarchy
    writeObjectHierarchy(buffer, module);

    // Adjust modified objects
    if (oldModule != null) {
      // re-process all object in new module, one-by-one and try to detect modifications
      String idAttributeName = getFactory().getObjectSurrogateIdAttribute();
      for (Object item : newModule.getModule().getAllObjects()) {
        com.dorlenex.mdw.metamodel.doors.Object newObject = (com.dorlenex.mdw.metamodel.doors.Object) item;

        // consider the object only if it has a surrogate object ID
        // note that only Surrogate Object IDs are referenced in created and deleted objects script,
        // hence modified objects referenced by their surrogate object IDs
        RichText id = newObject.getAttributeValue(idAttributeName);
        if (id != null) {
          // Objects are looked up by the same surrogate id string. Objects that exist only in the
          // new module were already written as added, so they yield null here and are skipped.
          com.dorlenex.mdw.metamodel.doors.Object oldObject = oldModule.getObject(id.toString());
          if (oldObject != null) {
            // old object exists
            writeModifiedObject(buffer, id, newObject, oldObject);
          }
        }
      }
    }
  }

  private void writeObjectHierarchy(DXLRichBufferFragment buffer, FormalModule module) {
    // The escaped name of the surrogate id attribute is passed to createObjectIdsSkip ahead of the
    // move lines.
    buffer.appendLine("createObjectIdsSkip(").escape(getFactory().getObjectSurrogateIdAttribute()).appendLine(")");
    // Top-level objects are passed a null parent, so no move is written for them; only nested
    // objects get a move.
    writeObjectHierarchy(buffer, null, module.getObjects());
  }

  private void writeObjectHierarchy(DXLRichBufferFragment buffer, com.dorlenex.mdw.metamodel.doors.Object parent, List<?> objects) {
    for (Object item : objects) {
      com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) item;
      if (parent != null) {
        writeMoveObject(buffer, parent, object);
      }
      // The walk is depth-first and writes a parent's moves before its children's moves. For P
      // containing C, which contains G, the output is moveObject(P, C) and then moveObject(C, G).
      writeObjectHierarchy(buffer, object, object.getNestedObjects());
    }
  }

  private void writeMoveObject(DXLRichBufferFragment buffer, com.dorlenex.mdw.metamodel.doors.Object parent, com.dorlenex.mdw.metamodel.doors.Object child) {
    RichText parentId = parent.getAttributeValue(getFactory().getObjectSurrogateIdAttribute());
    // When either object lacks a surrogate id, no move is written for that pair, but the walk
    // still descends into the child's nested objects.
    if (parentId != null) {
      RichText childId = child.getAttributeValue(getFactory().getObjectSurrogateIdAttribute());
      if (childId != null) {
        buffer.append("moveObject(");
        buffer.escape(parentId).append(", ");
        buffer.escape(childId).appendLine(")");
      }
    }
  }
}
