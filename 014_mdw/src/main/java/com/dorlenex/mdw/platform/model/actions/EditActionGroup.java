/*
 * Builds the undo, redo, cut, copy, paste and delete actions and a find action through an
 * overridable factory, and binds the first six to the part's editing domain. Registers itself on
 * the viewer so that each selection change rebinds them to the site's current domain and forwards
 * the event to cut, copy, paste and delete. The actions are offered in the context menu's edit
 * group and as global handlers for the workbench edit commands. When the viewer's label provider
 * supplies documentation, it also installs a hover and a show-tooltip action. dispose unbinds
 * everything and removes the listener again.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.hover.BrowserInformationControl;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.RedoCommandAction;
import com.dorlenex.mdw.internal.platform.model.actions.ShowTooltipAction;
import com.dorlenex.mdw.internal.platform.model.actions.UndoCommandAction;
import com.dorlenex.mdw.internal.platform.model.hover.HoverInformationControlManager;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.AbstractInformationControlManager;
import org.eclipse.jface.text.DefaultInformationControl;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.texteditor.IWorkbenchActionDefinitionIds;

/**
 * Contribute edit actions (undo, redo, cut, copy, paste, delete, find) in context menu and global action handlers.
 */
public class EditActionGroup extends ActionGroup implements ISelectionChangedListener {

   private final ViewerPart part;
   private final UndoCommandAction undoAction;
   private final RedoCommandAction redoAction;
   private final CutInstanceAction cutAction;
   private final CopyInstanceAction copyAction;
   private final PasteInstanceAction pasteAction;
   private final DeleteInstanceAction deleteAction;
   private final Action searchAction;
   private HoverInformationControlManager hoverManager;
   private ShowTooltipAction showTooltipAction;

   public EditActionGroup(ViewerPart part) {
      this.part = part;

      final String undoId = IWorkbenchActionDefinitionIds.UNDO;
      final String redoId = IWorkbenchActionDefinitionIds.REDO;
      final String cutId = IWorkbenchActionDefinitionIds.CUT;
      final String copyId = IWorkbenchActionDefinitionIds.COPY;
      final String pasteId = IWorkbenchActionDefinitionIds.PASTE;
      final String deleteId = IWorkbenchActionDefinitionIds.DELETE;
      final String searchId = IWorkbenchActionDefinitionIds.FIND_REPLACE;

      // The casts expect createAction to return exactly these classes for these ids, so an
      // override that returns another Action type here fails with a ClassCastException. A null
      // result passes the cast, and every later use checks for null.
      this.undoAction = (UndoCommandAction) createAction(part, undoId, ISharedImages.IMG_TOOL_UNDO);
      this.redoAction = (RedoCommandAction) createAction(part, redoId, ISharedImages.IMG_TOOL_REDO);
      this.cutAction = (CutInstanceAction) createAction(part, cutId, ISharedImages.IMG_TOOL_CUT);
      this.copyAction = (CopyInstanceAction) createAction(part, copyId, ISharedImages.IMG_TOOL_COPY);
      this.pasteAction = (PasteInstanceAction) createAction(part, pasteId, ISharedImages.IMG_TOOL_PASTE);
      this.deleteAction = (DeleteInstanceAction) createAction(part, deleteId, ISharedImages.IMG_TOOL_DELETE);
      // A null image name makes the wrapper skip setting an image for find.
      this.searchAction = createAction(part, searchId, null);

      // The wrapper disables every action it creates, and nothing in this class updates find
      // afterwards, so it is enabled here once.
      if (searchAction != null) {
         searchAction.setEnabled(true);
      }

      // The listener is removed in dispose; until then each selection change in the viewer reaches
      // selectionChanged.
      this.part.getViewer().addSelectionChangedListener(this);

      // This is the initial binding only. If the site has no domain yet, the actions stay unbound
      // until the next selection change or context menu fill looks the domain up again.
      EditingDomain editingDomain = this.part.getSite().getEditingDomain();
      if (editingDomain != null) {
         if (undoAction != null) {
            undoAction.setEditingDomain(editingDomain);
         }
         if (redoAction != null) {
            redoAction.setEditingDomain(editingDomain);
         }
         if (cutAction != null) {
            cutAction.setEditingDomain(editingDomain);
         }
         if (copyAction != null) {
            copyAction.setEditingDomain(editingDomain);
         }
         if (pasteAction != null) {
            pasteAction.setEditingDomain(editingDomain);
         }
         if (deleteAction != null) {
            deleteAction.setEditingDomain(editingDomain);
         }
      }

      // Runs last because it reads the viewer's label provider and control, which must already be
      // set on the part.
      installHover();
   }

   /**
    * Wraps the factory. A non-null action gets the definition id as its id, an image from the
    * workbench's shared images when a name is given, and starts disabled. A null result from the
    * factory is returned unchanged.
    */
   private Action createAction(ViewerPart part, String actionId, String imageSymbolicName) {
      Action action = createAction(part, actionId);
      if (action != null) {
         action.setId(actionId);
         if (imageSymbolicName != null) {
            action.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(imageSymbolicName));
         }
         action.setEnabled(false);
      }
      return action;
   }

   /**
    * Maps a definition id to a new action and returns null for any other id; subclasses may
    * override it to supply different actions. Paste and delete get the part, undo, redo, cut and
    * copy do not, and find comes from the IDE adapter's search manager cast to Action.
    */
   protected Action createAction(ViewerPart part, String actionId) {
      if (actionId.equals(IWorkbenchActionDefinitionIds.UNDO)) {
         return new UndoCommandAction();
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.REDO)) {
         return new RedoCommandAction();
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.CUT)) {
         return new CutInstanceAction();
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.COPY)) {
         return new CopyInstanceAction();
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.PASTE)) {
         return new PasteInstanceAction(part);
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.DELETE)) {
         return new DeleteInstanceAction(part);
      } else if (actionId.equals(IWorkbenchActionDefinitionIds.FIND_REPLACE)) {
         return (Action) IDEAdapter.getDefault().getSearchManager().createTextSearchAction();
      } else {
         return null;
      }
   }

   /**
    * Installs the hover only when the label provider is a DocumentationProvider and the manager
    * accepts the viewer's control. Otherwise hoverManager and showTooltipAction stay null, and
    * fillActionBars then registers a null handler for the show-tooltip id.
    */
   private void installHover() {
      if (part.getViewer().getLabelProvider() instanceof DocumentationProvider) {
         final DocumentationProvider documentationProvider = (DocumentationProvider) part.getViewer().getLabelProvider();
         if (HoverInformationControlManager.canManage(part.getViewer().getControl())) {
            hoverManager = new HoverInformationControlManager(new IInformationControlCreator() {

               @Override
               public IInformationControl createInformationControl(Shell parent) {
                  // Tries the browser-based control first. If its construction throws SWTError, a
                  // DefaultInformationControl with the same status text is returned instead.
                  try {
                     BrowserInformationControl resizable = new BrowserInformationControl(
                        parent,
                        SWT.TOOL | SWT.NO_TRIM,
                        SWT.WRAP,
                        Messages.EditActionGroup_statusText) {
                        // Looked up lazily on the first status-field check and cached for later
                        // ones.
                        private IBindingService bindingService;

                        /*
                         * @see BrowserInformationControl#canShowStatusField()
                         */
                        @Override
                        protected boolean canShowStatusField() {
                           // The status field is shown only when at least one key binding is
                           // active for the show-tooltip command. If the workbench yields no
                           // binding service, the field is hidden.
                           if (bindingService == null) {
                              bindingService = PlatformUI.getWorkbench().getAdapter(IBindingService.class);
                           }

                           if (bindingService == null) {
                              return false;
                           }

                           return bindingService.getActiveBindingsFor(ModelActionDefinitionIds.SHOW_TOOTIP).length != 0;
                        }
                     };
                     return resizable;
                  } catch (SWTError ex) {
                     return new DefaultInformationControl(parent, Messages.EditActionGroup_statusText);
                  }
               }

            }, documentationProvider);
            // Prefers placing the hover below the element; if it does not fit there, below, left
            // and right are tried in that order.
            hoverManager.setAnchor(AbstractInformationControlManager.ANCHOR_BOTTOM);
            hoverManager.setFallbackAnchors(new AbstractInformationControlManager.Anchor[] {
               AbstractInformationControlManager.ANCHOR_BOTTOM,
               AbstractInformationControlManager.ANCHOR_LEFT,
               AbstractInformationControlManager.ANCHOR_RIGHT });
            // Per the JFace parameters, this is 70 characters wide and 7 lines high, enforced as a
            // minimum size but not as a maximum.
            hoverManager.setSizeConstraints(70, 7, true, false);
            hoverManager.setMargins(-45, 22);

            // From here the manager reacts to mouse hovers on the viewer's control; dispose
            // releases it.
            hoverManager.install(part.getViewer().getControl());

            // The action shares the hover manager. Its definition id is what fillActionBars
            // registers as the global handler key, so a key binding for that command reaches this
            // action.
            showTooltipAction = new ShowTooltipAction(hoverManager);
            showTooltipAction.setActionDefinitionId(ModelActionDefinitionIds.SHOW_TOOTIP);

         }
      }
   }

   @Override
   public void dispose() {
      // Passing null detaches every action from the domain; update skips the undo/redo refresh
      // when the domain is null.
      update(null);
      if (undoAction != null) {
         undoAction.dispose();
      }
      if (redoAction != null) {
         redoAction.dispose();
      }
      if (hoverManager != null) {
         hoverManager.dispose();
      }
      // The listener is removed after the superclass dispose, so the group stays registered on the
      // viewer until this final step.
      super.dispose();
      part.getViewer().removeSelectionChangedListener(this);
   }

   /**
    * Sets the given domain, which may be null, on each non-null action. Undo and redo are then
    * refreshed, but only for a non-null domain.
    */
   private void update(EditingDomain editingDomain) {
      if (undoAction != null) {
         undoAction.setEditingDomain(editingDomain);
      }
      if (redoAction != null) {
         redoAction.setEditingDomain(editingDomain);
      }
      if (cutAction != null) {
         cutAction.setEditingDomain(editingDomain);
      }
      if (copyAction != null) {
         copyAction.setEditingDomain(editingDomain);
      }
      if (pasteAction != null) {
         pasteAction.setEditingDomain(editingDomain);
      }
      if (deleteAction != null) {
         deleteAction.setEditingDomain(editingDomain);
      }
      if (undoAction != null && editingDomain != null) {
         undoAction.update();
      }
      if (redoAction != null && editingDomain != null) {
         redoAction.update();
      }
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      // With no editing domain the group adds nothing to the menu. Otherwise the actions are
      // rebound to the current domain first, so their state matches it when the menu opens.
      EditingDomain editingDomain = part.getSite().getEditingDomain();
      if (editingDomain == null) {
         return;
      }

      update(editingDomain);

      // The resulting order in the edit group is undo, redo, a separator, then copy, paste and
      // delete. The menu must contain the edit group marker, or JFace's appendToGroup throws
      // IllegalArgumentException.
      if (undoAction != null) {
         menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, undoAction);
      }
      if (redoAction != null) {
         menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, redoAction);
      }

      menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, new Separator());

      if (copyAction != null) {
         menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, copyAction);
      }
      if (pasteAction != null) {
         menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, pasteAction);
      }
      if (deleteAction != null) {
         menu.appendToGroup(IContextMenuConstants.GROUP_EDIT, deleteAction);
      }
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      // Actions the factory returned as null are registered as null handlers for their commands.
      actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
      actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
      actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), cutAction);
      actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);
      actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), pasteAction);
      actionBars.setGlobalActionHandler(ActionFactory.DELETE.getId(), deleteAction);
      actionBars.setGlobalActionHandler(ActionFactory.FIND.getId(), searchAction);
      actionBars.setGlobalActionHandler(ModelActionDefinitionIds.SHOW_TOOTIP, showTooltipAction);
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      // The domain is rebound before the selection is forwarded, so cut, copy, paste and delete
      // process the new selection against the current domain. Undo and redo receive no selection.
      update(part.getSite().getEditingDomain());

      if (cutAction != null) {
         cutAction.selectionChanged(event);
      }
      if (copyAction != null) {
         copyAction.selectionChanged(event);
      }
      if (pasteAction != null) {
         pasteAction.selectionChanged(event);
      }
      if (deleteAction != null) {
         deleteAction.selectionChanged(event);
      }
   }

}
