/*
 * Shows a metamodel editor's content in the Outline view. The tree gets model label and content
 * providers and a sorter, and its input is the metamodel loaded from the editor's
 * MetamodelEditorInput. If that load throws a CoreException, the outline stays empty. The action
 * group combines show-in, edit, working-set, viewer-adapter, search and properties actions.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.editors.MetamodelEditor;
import com.dorlenex.mdw.internal.platform.model.actions.MetamodelHierarchyViewerPart;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.actions.WorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Metamodel Editor Outline page.
 * <p>
 * This page appears in Outline view when the active editor is a Metamodel Editor.
 */
public class MetamodelEditorOutlinePage extends ModelOutlineViewerPage {

  /**
   * Adds no members of its own; it gives the outline's viewer part the
   * MetamodelHierarchyViewerPart type as well as the outline part type.
   */
  private static class MetamodelOutlineViewerPart extends ModelOutlineViewerPage.OutlineViewerPart implements MetamodelHierarchyViewerPart {

    public MetamodelOutlineViewerPart(String id) {
      super(id);
    }

  }

  /**
   * Constructor
   * 
   * @param editor
   *          Metamodel Editor
   * @param modelSite
   *          the Model Site
   */
  public MetamodelEditorOutlinePage(MetamodelEditor editor, ModelSite modelSite) {
    // The viewer part id is the metamodel types page id plus "/types".
    super(editor, modelSite, new MetamodelOutlineViewerPart("com.dorlenex.mdw.platform.model.metamodelTypesPage/types"));
  }

  @Override
  public void createControl(Composite parent) {
    // The superclass creates the tree viewer, so it must run before the providers and sorter are
    // set.
    super.createControl(parent);
    getTreeViewer().setLabelProvider(new ModelLabelProvider(getTreeViewer()));
    getTreeViewer().setContentProvider(new ModelContentProvider());
    getTreeViewer().setComparator(new ModelViewerSorter());
    // Auto-expand level 2 shows the top-level items already opened one level.
    getTreeViewer().setAutoExpandLevel(2);

    IEditorInput input = getEditor().getEditorInput();
    if (input instanceof MetamodelEditorInput) {
      try {
        MetamodelReference reference = ((MetamodelEditorInput) getEditor().getEditorInput()).getMetamodelReference();
        // The input is set only after the providers and sorter, so the first fill of the tree
        // already uses them.
        setInput(reference.getMetamodel());
      } catch (CoreException e) {
        // do not show anything in case of error
      }
    }
  }

  @Override
  protected ActionGroup createActionGroup() {
    // Five of the groups work on the outline's viewer part; the properties group works on the page
    // site.
    return new CompositeActionGroup(new ActionGroup[] { new ShowInActionGroup(getViewerPart()), new EditActionGroup(getViewerPart()),
        new WorkingSetActionGroup(getViewerPart()), new ViewerAdapterActionGroup(getViewerPart()),
        new SearchActionGroup(getViewerPart()), new PropertiesActionGroup(getSite()) });
  }

}
