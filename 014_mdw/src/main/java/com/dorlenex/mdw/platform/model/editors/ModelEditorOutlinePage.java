/*
 * Shows the model open in a ModelEditor as an object tree in the outline, taking the tree root
 * from the editor input. The constructor gives the parent a new OutlineViewerPart, whose id the
 * parent later uses to register the context menu. createControl sets up the tree viewer only after
 * the parent has built it, registered it with the model site and obtained the actions.
 * createActionGroup gives the parent a composite of eight action groups, and double-clicking runs
 * the open group. setActionBars also lets an EMF editing-domain contributor share its global
 * actions with this page.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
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

import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Outline page associated to a {@link ModelEditor}. Displays a model as an object tree.
 */
public class ModelEditorOutlinePage extends ModelOutlineViewerPage {

  /**
   * Constructor of the outline page.
   * 
   * @param editor
   *          the associated form editor
   * @param modelSite
   *          the model site holding the model being edited
   */
  public ModelEditorOutlinePage(ModelEditor editor, ModelSite modelSite) {
    // The context menu is registered under this id, so menu contributions target this string. It
    // is the same id the types page gives its types section.
    super(editor, modelSite, new ModelOutlineViewerPage.OutlineViewerPart("com.dorlenex.mdw.platform.model.modelTypePage/types")); //$NON-NLS-1$
  }

  @Override
  public void createControl(Composite parent) {
    // This must run first. The parent creates the tree viewer, registers it with the model site,
    // and asks createActionGroup for the actions before the providers below are set.
    super.createControl(parent);

    // controller part
    getTreeViewer().setContentProvider(new ModelContentProvider());
    // The tree is expanded two levels deep when input is set, so the model's first levels appear
    // without user clicks.
    getTreeViewer().setAutoExpandLevel(2);
    getTreeViewer().setLabelProvider(new ModelLabelProvider(getTreeViewer()));
    getTreeViewer().setComparator(new ModelViewerSorter());

    // set tree root
    if (getEditor().getEditorInput() instanceof ModelEditorInput) {
      ModelEditorInput input = (ModelEditorInput) getEditor().getEditorInput();
      if (input.getModel() != null) {
        setInput(input.getModel());
      }
    }
  }

  @Override
  public void setActionBars(IActionBars actionBars) {
    // The parent fills the action bars from the action group first. Only afterwards are the editor
    // contributor's global actions shared, and only when that contributor is an EMF editing-domain
    // contributor.
    super.setActionBars(actionBars);
    Object actionContributor = getEditor().getEditorSite().getActionBarContributor();
    if (actionContributor instanceof EditingDomainActionBarContributor) {
      EditingDomainActionBarContributor itemProviderActionBars = (EditingDomainActionBarContributor) actionContributor;
      itemProviderActionBars.shareGlobalActions(this, actionBars);
    }
  }

  @Override
  protected ActionGroup createActionGroup() {
    // The open group is kept in a final local so the double-click listener below can run it. The
    // parent calls createActionGroup once per createControl, so the listener is added once per
    // tree viewer.
    final OpenActionGroup openGroup = new OpenActionGroup(getSite());
    getTreeViewer().addDoubleClickListener(new IDoubleClickListener() {
      @Override
      public void doubleClick(DoubleClickEvent event) {
        openGroup.runOpen();
      }
    });
    // The groups are passed in this array order. All but the open and properties groups work on
    // the viewer part. The properties group, like the open group, is built on the page site.
    return new CompositeActionGroup(new ActionGroup[] {
        new NewInstanceActionGroup(getViewerPart()),
        openGroup,
        new ShowInActionGroup(getViewerPart()),
        new EditActionGroup(getViewerPart()),
        new WorkingSetActionGroup(getViewerPart()),
        new ViewerAdapterActionGroup(getViewerPart()),
        new SearchActionGroup(getViewerPart()),
        new PropertiesActionGroup(getSite())
      });
  }
}
