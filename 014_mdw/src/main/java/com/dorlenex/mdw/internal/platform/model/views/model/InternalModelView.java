/*
 * Workbench view that shows the model manager's contents as a multi-select tree of references.
 * createPartControl builds the viewer, publishes it as the site's selection provider and registers
 * it as a model reference listener. It then restores what saveState wrote and wires the open,
 * context-menu, drag and action-bar behaviour. An inner listener tracks part and window
 * activation: with linking on, activating an editor selects its reference in the tree, and
 * selecting in the tree brings the matching editor to the front. init must run before
 * createPartControl because it stores the memento that restoreState reads.
 */
package com.dorlenex.mdw.internal.platform.model.views.model;

import com.dorlenex.mdw.ext.platform.model.InternalModelManager;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.parts.ViewModelSite;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReferenceListener;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.IShowInSource;
import org.eclipse.ui.part.ShowInContext;
import org.eclipse.ui.part.ViewPart;

@SuppressWarnings("restriction")
public class InternalModelView extends ViewPart implements ModelReferenceListener {

   /**
    * Memento keys: each node child holds one reference ID plus a selected and/or expanded flag,
    * and a separate linking child holds the link-with-editor flag.
    */
   private static final String MEMENTO_NODE = "node";
   private static final String MEMENTO_ID_ATTR = "id";
   private static final String MEMENTO_SELECTED_ATTR = "selected";
   private static final String MEMENTO_EXPANDED_ATTR = "expanded";
   private static final String MEMENTO_LINKING = "linking";
   private static final String MEMENTO_ENABLE_ATTR = "enable";

   /**
    * Saved state from init, read once by restoreState during createPartControl; null when the view
    * starts without saved state.
    */
   private IMemento memento;
   private TreeViewer treeViewer;
   private CompositeActionGroup actionGroup;
   private MenuManager menuManager;
   /**
    * Link-with-editor flag; setLinkingEnabled also writes it to the plug-in dialog settings, which
    * supply the default when no memento has a linking entry.
    */
   private boolean linkingEnabled;
   private ViewModelSite modelSite;
   /**
    * Registered both as a page part listener and as a workbench window listener; dispose removes
    * both registrations.
    */
   private ActivationListener activationListener;

   public void createPartControl(Composite parent) {
      GridLayoutFactory.fillDefaults().applyTo(parent);
      Tree tree = SWTUtils.createTree(parent, SWT.MULTI);
      tree.setLayoutData(new GridData(GridData.FILL_BOTH));

      treeViewer = new TreeViewer(tree);
      treeViewer.setContentProvider(new ModelContentProvider());
      treeViewer.setLabelProvider(new ModelLabelProvider(treeViewer));
      treeViewer.setComparator(new ModelViewerSorter());
      // The model manager singleton is the root input; modelAdded and modelRemoved then patch the
      // tree one node at a time instead of resetting the input.
      treeViewer.setInput(ModelManager.INSTANCE);

      // Publishing the viewer lets anything built from the site's selection provider, such as
      // selection-driven actions, follow the tree selection.
      getSite().setSelectionProvider(treeViewer);

      createDndListeners(treeViewer);

      // Registered only after the viewer exists, because the listener callbacks use treeViewer
      // directly.
      ModelManager.INSTANCE.addModelReferenceListener(this);

      modelSite = new ViewModelSite(getViewSite());
      modelSite.registerModelViewer(treeViewer);
      // The listener must exist before restoreState runs, because restoreState calls
      // setLinkingEnabled, which may call activationListener.partActivated.
      activationListener = new ActivationListener();
      getSite().getWorkbenchWindow().getWorkbench().addWindowListener(activationListener);
      getSite().getPage().addPartListener(activationListener);

      // restore selection and expanded elements
      restoreState(memento);

      // Declared final so the open listener below can call runOpen on it.
      final ModelOpenActionGroup openGroup = new ModelOpenActionGroup(getSite());
      ModelActionGroup modelGroup = new ModelActionGroup(this);
      actionGroup = new CompositeActionGroup(new ActionGroup[] {
            openGroup, modelGroup });

      // OpenStrategy raises the open event according to the platform's single- or double-click
      // preference, so opening follows the user's setting.
      new OpenStrategy(tree).addOpenListener(new IOpenEventListener() {
         public void handleOpen(SelectionEvent e) {
            openGroup.runOpen();
         }
      });

      menuManager = new MenuManager("#PopupMenu");
      // The menu is emptied each time it is shown, so menuAboutToShow rebuilds it against the
      // current selection.
      menuManager.setRemoveAllWhenShown(true);
      menuManager.addMenuListener(new IMenuListener() {
         public void menuAboutToShow(IMenuManager manager) {
            InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
         }
      });
      tree.setMenu(menuManager.createContextMenu(tree));
      // Registering with the site allows extension contributions to be added to this popup menu.
      getSite().registerContextMenu(menuManager, treeViewer);
      actionGroup.fillActionBars(getViewSite().getActionBars());
      actionGroup.updateActionBars();

      // notify selection change
      treeViewer.addPostSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent event) {
            // Post-selection events are delayed during keyboard navigation, so moving through the
            // tree does not bring an editor forward at every step; only the first selected element
            // is used.
            Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
            if (element != null) {
               revealElementInEditor(element);
            }
         }
      });

   }

   /**
    * Lets the selection be dragged out as plain text, with each element written as an ID, a
    * presentation name or toString and joined by ", ". Example: a metamodel reference with ID m1
    * and a model named Orders give "m1, Orders".
    */
   private void createDndListeners(TreeViewer treeViewer) {
      Transfer[] types = new Transfer[] { TextTransfer.getInstance() };

      DragSource s = new DragSource(treeViewer.getTree(), DND.DROP_COPY | DND.DROP_MOVE);
      s.setTransfer(types);
      s.addDragListener(new DragSourceAdapter() {
         @Override
         public void dragSetData(DragSourceEvent event) {
            StringBuffer buffer = new StringBuffer();
            for (Iterator<?> i = ((IStructuredSelection) treeViewer.getSelection()).iterator(); i.hasNext();) {
               // The separator goes before every element except the first, so the text has no
               // trailing comma.
               if (buffer.length() != 0) {
                  buffer.append(", ");
               }
               Object element = i.next();
               // Metamodel references are checked first and written by ID; any other model
               // reference is written by its presentation name.
               if (element instanceof MetamodelReference) {
                  buffer.append(((MetamodelReference) element).getMetamodelID());
               } else if (element instanceof BaseModelReference) {
                  buffer.append(((BaseModelReference) element).getPresentationName());
               } else {
                  buffer.append(element.toString());
               }
            }
            event.data = buffer.toString();
         }
      });

   }

   /**
    * Removes the listeners added in createPartControl, so the view stops receiving model and
    * activation events once it is closed.
    */
   @Override
   public void dispose() {
      actionGroup.dispose();
      if (menuManager != null) {
         menuManager.dispose();
      }
      ModelManager.INSTANCE.removeModelReferenceListener(this);
      getSite().getWorkbenchWindow().getWorkbench().removeWindowListener(activationListener);
      getSite().getPage().removePartListener(activationListener);
      super.dispose();
   }

   public void setFocus() {
      treeViewer.getTree().setFocus();
   }

   /**
    * Maps an editor to the reference it edits: the model reference for a model editor input, the
    * metamodel reference for a metamodel editor input. Views and any other input give null, which
    * leaves the tree selection unchanged.
    */
   private Reference getReference(IWorkbenchPart part) {
      // Is part a Model Editor?
      if (part instanceof IEditorPart) {
         IEditorInput input = ((IEditorPart) part).getEditorInput();
         if (input instanceof ModelEditorInput) {
            return ((ModelEditorInput) input).getModelReference();
         } else if (input instanceof MetamodelEditorInput) {
            return ((MetamodelEditorInput) input).getMetamodelReference();
         }
      }
      return null;
   }

   public void modelAdded(BaseModelReference model) {
      // The new model is added under its metamodel's node, then selected and scrolled into view.
      treeViewer.add(model.getMetamodelReference(), model);
      setSelection(model);
   }

   private void setSelection(Reference reference) {
      treeViewer.setSelection(new StructuredSelection(reference));
      treeViewer.getTree().showSelection();
   }

   public void modelRemoved(BaseModelReference model) {
      treeViewer.remove(model);
   }

   /**
    * Writes one node child for each selected reference, adding the expanded flag when that element
    * is also expanded, then one node child for each remaining expanded element. Example: selection
    * {A} with expanded {A, B} gives node A marked selected and expanded, and node B marked
    * expanded.
    */
   public void saveState(IMemento memento) {

      List<Object> expandedElements = new ArrayList<Object>(Arrays.asList(treeViewer.getExpandedElements()));

      IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
      for (Iterator<?> i = selection.iterator(); i.hasNext();) {
         // The cast requires every selected element to be a Reference.
         Reference reference = (Reference) i.next();
         IMemento child = memento.createChild(MEMENTO_NODE);
         child.putString(MEMENTO_ID_ATTR, reference.getID());
         child.putString(MEMENTO_SELECTED_ATTR, Boolean.TRUE.toString());
         if (expandedElements.contains(reference)) {
            // Removing it here stops the second loop from writing a second node for the same
            // reference.
            expandedElements.remove(reference);
            child.putString(MEMENTO_EXPANDED_ATTR, Boolean.TRUE.toString());
         }
      }
      for (Object element : expandedElements) {
         Reference reference = (Reference) element;
         IMemento child = memento.createChild(MEMENTO_NODE);
         child.putString(MEMENTO_ID_ATTR, reference.getID());
         child.putString(MEMENTO_EXPANDED_ATTR, Boolean.TRUE.toString());
      }

      IMemento child = memento.createChild(MEMENTO_LINKING);
      // Written last as its own child, separate from the node entries that restoreState iterates.
      child.putString(MEMENTO_ENABLE_ATTR, String.valueOf(isLinkingEnabled()));
   }

   @Override
   public void init(IViewSite site, IMemento memento) throws PartInitException {
      super.init(site, memento);
      this.memento = memento;
      InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreatePart();
   }

   /**
    * Rebuilds the selected and expanded lists from node children, then sets the linking flag.
    * Nodes whose ID no longer resolves to a reference are dropped without error, and a node
    * carrying both flags goes into both lists.
    */
   private void restoreState(IMemento memento) {
      if (memento != null) {
         List selectedElements = new ArrayList();
         List expandedElements = new ArrayList();
         for (IMemento element : memento.getChildren(MEMENTO_NODE)) {
            String id = element.getString(MEMENTO_ID_ATTR);
            // The cast requires the model manager singleton to be the internal implementation,
            // which offers lookup by ID.
            Reference reference = ((InternalModelManager) ModelManager.INSTANCE).getReference(id);
            if (reference != null) {
               // Boolean.valueOf of a missing attribute is false, so a node without the flag is
               // neither selected nor expanded.
               if (Boolean.valueOf(element.getString(MEMENTO_SELECTED_ATTR))) {
                  selectedElements.add(reference);
               }
               if (Boolean.valueOf(element.getString(MEMENTO_EXPANDED_ATTR))) {
                  expandedElements.add(reference);
               }
            }
         }
         // Empty lists are skipped, so a memento whose nodes no longer resolve leaves the viewer
         // as it is.
         if (!expandedElements.isEmpty()) {
            treeViewer.setExpandedElements(expandedElements.toArray());
         }
         if (!selectedElements.isEmpty()) {
            treeViewer.setSelection(new StructuredSelection(selectedElements));
         }
      }
      String enableValue = null;

      if (memento != null) {
         IMemento child = memento.getChild(MEMENTO_LINKING);
         if (child != null) {
            enableValue = child.getString(MEMENTO_ENABLE_ATTR);
         }
      }
      // A memento value takes precedence; without one the persisted dialog setting is used, and
      // DialogSettings.getBoolean gives false for a key that was never stored.
      if (enableValue != null) {
         setLinkingEnabled(Boolean.valueOf(enableValue));
      } else {
         setLinkingEnabled(ModelPlugin.getDefault().getDialogSettings().getBoolean("LINK_NAVIGATOR_TO_EDITOR"));
      }
   }

   public boolean isLinkingEnabled() {
      return linkingEnabled;
   }

   /**
    * Persists the flag, and when linking is turned on, replays the active editor's activation so
    * the tree selects that editor's reference right away.
    */
   public void setLinkingEnabled(boolean enabled) {
      linkingEnabled = enabled;
      ModelPlugin.getDefault().getDialogSettings().put("LINK_NAVIGATOR_TO_EDITOR", enabled);
      if (enabled) {
         IEditorPart editor = getSite().getPage().getActiveEditor();
         if (editor != null) {
            activationListener.partActivated(editor);
         }
      }
   }

   /**
    * Acts only when linking is on and this view is the active part. A tree selection set while an
    * editor is active, such as the one partActivated makes, therefore does not push back to the
    * editors.
    */
   private void revealElementInEditor(Object element) {

      if (!isLinkingEnabled()) {
         return;
      }
      if (getSite().getPage().getActivePart() != this) {
         return;
      }

      // The result is the editor already showing the reference, or null when none is open, in
      // which case nothing happens.
      IEditorPart editorPart = OpenModelActionUtil.isOpenInEditor((Reference) element);
      if (editorPart != null) {
         // The part listener is detached while the editor is brought to the top, so part events
         // raised by that step are not handled by activationListener.
         getSite().getPage().removePartListener(activationListener);
         getSite().getPage().bringToTop(editorPart);
         getSite().getPage().addPartListener(activationListener);
      }
   }

   /**
    * Provides Show In support: the selected element, if adaptable, is adapted to the workspace
    * resource class that the IDE adapter reports, and that resource becomes the Show In selection.
    * A null context is returned when no resource results.
    */
   @SuppressWarnings("unchecked")
   public <T> T getAdapter(Class<T> adapter) {
      if (adapter == IShowInSource.class) {
         return (T) new IShowInSource() {
            @Override
            public ShowInContext getShowInContext() {
               IAdaptable adaptable = WorkbenchUtils.getSelectedElement(treeViewer, IAdaptable.class);
               if (adaptable != null) {
                  Object resource = adaptable.getAdapter(IDEAdapter.getDefault().getWorkspaceResourceClass());
                  if (resource != null) {
                     return new ShowInContext(null, new StructuredSelection(resource));
                  }
               }
               return null;
            }
         };
      }
      return super.getAdapter(adapter);
   }

   /**
    * Only partActivated and windowActivated react; the other callbacks do nothing. Activating this
    * view, either directly or by activating its window while the view is the active part,
    * refreshes the tree. Activating any other part while linking is on selects the reference that
    * part edits.
    */
   private class ActivationListener implements IPartListener, IWindowListener {

      public void partActivated(IWorkbenchPart part) {
         if (part.equals(InternalModelView.this)) {
            activationDetected();
         } else if (isLinkingEnabled()) {
            Reference reference = getReference(part);
            if (reference != null) {
               setSelection(reference);
            }
         }
      }

      public void partClosed(IWorkbenchPart part) {
      }

      public void windowActivated(IWorkbenchWindow window) {
         if (InternalModelView.this.equals(window.getPartService().getActivePart())) {
            activationDetected();
         }
      }

      private void activationDetected() {
         // Refreshes the whole tree from the content provider, so changes made while the view was
         // inactive appear once it is activated again.
         treeViewer.refresh();
      }

      public void partBroughtToTop(IWorkbenchPart part) {
      }

      public void partDeactivated(IWorkbenchPart part) {
      }

      public void partOpened(IWorkbenchPart part) {
      }

      public void windowClosed(IWorkbenchWindow window) {
      }

      public void windowDeactivated(IWorkbenchWindow window) {
      }

      public void windowOpened(IWorkbenchWindow window) {
      }

   }

}
