/*
 * Contributes "New" and "Add" submenus to a context menu's new group, plus an optional control
 * action in the reorganize group, but only while the site has an editing domain. The menu is built
 * from a single selected element when it can be recognised, and otherwise from the viewer input.
 * An instance or feature holder leads to the reference-based overload, which fills both submenus.
 * A model or metamodel type leads to the type-based overload, which fills only "New". Both add a
 * selection-dialog action first, then a direct shortcut when one type applies, then recently used
 * entries from the metamodel's history. Selection changes only update the control action's
 * enablement.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.ModelControlAction;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceHistory;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceHistoryManager;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.internal.platform.model.ide.EditorInputAdapter;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Contribute New instances actions in context menu and control actions.
 */
public class NewInstanceActionGroup extends ActionGroup implements ISelectionChangedListener {

   private final ViewerPart part;
   private ModelControlAction controlAction;

   public NewInstanceActionGroup(ViewerPart part) {
      this.part = part;

      this.part.getViewer().addSelectionChangedListener(this);

      // Any Throwable from the metamodel lookup or the action's construction leaves controlAction
      // null, so the menu and selection handling skip it.
      try { // for control action only
         if (EditorInputAdapter.supportsFileControl(part.getSite().getMetamodelReference().getMetamodel())) {
            this.controlAction = new ModelControlAction(part.getSite());
         }
      } catch (Throwable e) {
         // control action is optional: any error leaves it unavailable
      }
   }

   @Override
   public void dispose() {
      part.getViewer().removeSelectionChangedListener(this);
   }

   @Override
   final public void fillContextMenu(IMenuManager menu) {
      if (part.getSite().getEditingDomain() != null) {
         doFillContextMenu(menu);
         if (controlAction != null) {
            menu.appendToGroup(IContextMenuConstants.GROUP_REORGANIZE, controlAction);
         }
      }
   }

   protected void doFillContextMenu(IMenuManager menu) {
      // Assumes the viewer always yields a structured selection.
      final IStructuredSelection selection = (IStructuredSelection) part.getViewer().getSelection();

      // case of a single selected instance
      if (selection.size() == 1) {
         // Feature holders are tested before plain model objects. Each recognised branch returns
         // even when it adds nothing, for example for a removed object or a non-Model input, so
         // the fallback below runs only for empty or multiple selections or unrecognised element
         // types.
         Object selectedElement = selection.getFirstElement();
         if (AdapterUtils.isAdaptable(selectedElement, EMFFeatureHolder.class)) {
            EMFFeatureHolder holder = (EMFFeatureHolder) AdapterUtils.getAdapter(selectedElement, EMFFeatureHolder.class);
            if (!holder.getSource().eIsRemoved()) { // may have been deleted
               fillContextMenu(menu, holder.getSource(), holder);
            }
            return;

         } else if (AdapterUtils.isAdaptable(selectedElement, MDWObject.class)) {
            // The adapter obtained for MDWObject is cast to MDWEObject, so it must be that
            // implementation.
            MDWEObject object = (MDWEObject) AdapterUtils.getAdapter(selectedElement, MDWObject.class);
            if (!object.eIsRemoved()) { // may have been deleted
               fillContextMenu(menu, object, null);
            }
            return;

         } else if (selectedElement instanceof MetaObject) {
            MetaObject metaObject = (MetaObject) selectedElement;
            Object input = part.getViewer().getInput();
            if (input instanceof Model) {
               fillContextMenu(menu, (Model) input, metaObject);
            }
            return;

         } else if (selectedElement instanceof GroupedMetaObject) {
            // A grouped entry is handled like its wrapped metamodel type.
            MetaObject metaObject = ((GroupedMetaObject) selectedElement).getMetaObject();
            Object input = part.getViewer().getInput();
            if (input instanceof Model) {
               fillContextMenu(menu, (Model) input, metaObject);
            }
            return;

         }
      }

      // no selection or unknown selection ... retrieve context from viewer input instead
      Object input = part.getViewer().getInput();
      if (input instanceof MDWEObject) {
         fillContextMenu(menu, (MDWEObject) input, null);
      } else if (input instanceof Model) {
         fillContextMenu(menu, (Model) input, null);
      } else if (input instanceof InstancesInput) {
         fillContextMenu(menu, ((InstancesInput) input).getModel(), null);
      }
   }

   /**
    * Fills "New" and "Add" for the references of an existing object. If reference editing is
    * disabled for the selected holder, it is dropped to null, so no shortcut is offered and all
    * recent entries go to the other-features group.
    */
   protected void fillContextMenu(IMenuManager menu, MDWEObject object, EMFFeatureHolder selectedHolder) {
      EditOperationContext context = new EditOperationContext(part.getSite(), object);

      if (!EditOperation.EDIT_INSTANCE_REFERENCES_LITERAL.isEnabled(context)) {
         return;
      }

      if (selectedHolder != null && !EditOperation.EDIT_REFERENCE_LITERAL.isEnabled(new EditOperationContext(part.getSite(), selectedHolder))) {
         selectedHolder = null;
      }

      // If the object has no changeable references, neither submenu is created.
      Collection<EReference> references = NewInstanceUtils.getChangeableReferences(context);
      if (!references.isEmpty()) {
         IMenuManager newMenu = createNewMenuManager(menu);
         IMenuManager addMenu = createAddMenuManager(menu);
         newMenu.add(new NewReferenceSelectionAction(part.getSite(), object, selectedHolder));
         addMenu.add(new AddReferenceSelectionAction(part.getSite(), object, selectedHolder));

         // additional shortcut for feature holders having only one concrete type - no need to show dialog for selecting type
         EMFFeatureHolderType uniqueHolderType = null;
         // The shortcut applies only when the holder's feature has exactly one concrete type and
         // creation of that type is enabled. The result is remembered as uniqueHolderType so the
         // same entry is not repeated among the recent ones.
         if (selectedHolder != null && selectedHolder.getFeature().isChangeable()) {
            List<MetaObject> concreteSubTypes = NewInstanceUtils.getAllConcreteTypes(selectedHolder);
            if (!concreteSubTypes.isEmpty()) {
               if (concreteSubTypes.size() == 1) {
                  MetaObject concreteType = concreteSubTypes.get(0);
                  if (EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context.derive(concreteType))) {
                     uniqueHolderType = new EMFFeatureHolderType(selectedHolder, concreteType);
                     newMenu.add(new Separator());
                     newMenu.add(new NewReferenceAction(part.getSite(), uniqueHolderType));
                     addMenu.add(new Separator());
                     addMenu.add(AddReferenceSelectionAction.create(part.getSite(), uniqueHolderType));
                  }
               }
            }
         }

         // split recent items in two groups : one for selected feature, another for other features
         NewInstanceHistory history = NewInstanceHistoryManager.getDefault().get(object.eMetamodel());

         List<EMFFeatureHolderType> recentHolderTypes = history.getRecentFeatureHolderTypes(object, references);
         if (!recentHolderTypes.isEmpty()) {
            // The named separators act as group markers, and appendToGroup inserts at the end of a
            // group, before the next marker. For recent [A on selected holder, B, C on selected
            // holder], each submenu gets separator, A, C, separator, B.
            String groupRecentOfSelected = "recent.selectedFeature"; //$NON-NLS-1$
            String groupRecentOthers = "recent.others"; //$NON-NLS-1$
            newMenu.add(new Separator(groupRecentOfSelected));
            newMenu.add(new Separator(groupRecentOthers));
            addMenu.add(new Separator(groupRecentOfSelected));
            addMenu.add(new Separator(groupRecentOthers));

            for (EMFFeatureHolderType holderType : recentHolderTypes) {

               // skip uniqueHolderType inserted just above, which would be redundant
               if (!holderType.equals(uniqueHolderType)) {
                  NewReferenceAction newAction = new NewReferenceAction(part.getSite(), holderType);
                  AddReferenceSelectionAction addAction = AddReferenceSelectionAction.create(part.getSite(), holderType);

                  if (holderType.getFeatureHolder().equals(selectedHolder)) {
                     newMenu.appendToGroup(groupRecentOfSelected, newAction);
                     addMenu.appendToGroup(groupRecentOfSelected, addAction);
                  } else {
                     newMenu.appendToGroup(groupRecentOthers, newAction);
                     addMenu.appendToGroup(groupRecentOthers, addAction);
                  }
               }
            }
         }
      }
   }

   /**
    * Fills only the "New" submenu, with every concrete type creatable in the site's context. When
    * no concrete type exists, nothing is added.
    */
   protected void fillContextMenu(IMenuManager menu, Model model, MetaObject selectedType) {
      EditOperationContext context = new EditOperationContext(part.getSite());
      List<MetaObject> concreteTypes = NewInstanceUtils.getAllConcreteTypes(context);

      if (!concreteTypes.isEmpty()) {
         IMenuManager subMenu = createNewMenuManager(menu);
         subMenu.add(new NewInstanceSelectionAction(part.getSite(), concreteTypes, selectedType));

         // An abstract selected type gets no direct action, and a concrete one gets it only if its
         // creation is enabled.
         if (selectedType != null && !selectedType.isAbstract()) {

            // check enablement even for the selected type, since its instance creation can be disabled
            if (EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context.derive(selectedType))) {
               subMenu.add(new Separator());
               subMenu.add(new NewInstanceAction(part.getSite(), model, selectedType));
            }
         }

         NewInstanceHistory history = NewInstanceHistoryManager.getDefault().get(model.getMetamodel());
         // Recent types are drawn only from the current concrete types. The selected type is
         // skipped because any direct entry for it was already added, and each remaining type is
         // checked for enablement.
         List<MetaObject> recentTypes = history.getRecentTypes(concreteTypes);
         if (!recentTypes.isEmpty()) {
            subMenu.add(new Separator());

            for (MetaObject type : recentTypes) {

               // check enablement and filter out the selected type, already managed above
               if (!type.equals(selectedType) && EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context.derive(type))) {
                  subMenu.add(new NewInstanceAction(part.getSite(), model, type));
               }
            }
         }
      }
   }

   protected IMenuManager createNewMenuManager(IMenuManager menu) {
      // Both submenu factories append to the parent's new group, so the parent menu must contain
      // that group marker or appendToGroup throws IllegalArgumentException.
      IMenuManager subMenu = new MenuManager(Messages.NewInstanceActionGroup_labelNewMenu, IContextMenuConstants.GROUP_NEW);
      menu.appendToGroup(IContextMenuConstants.GROUP_NEW, subMenu);
      return subMenu;
   }

   protected IMenuManager createAddMenuManager(IMenuManager menu) {
      // Uses the same group id as the "New" submenu, so "Add" is placed after it in the same
      // group.
      IMenuManager subMenu = new MenuManager(Messages.NewInstanceActionGroup_labelAddMenu, IContextMenuConstants.GROUP_NEW);
      menu.appendToGroup(IContextMenuConstants.GROUP_NEW, subMenu);
      return subMenu;
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      // The control action is enabled exactly when it accepts the new selection; with no control
      // action, selection changes are ignored.
      if (controlAction != null) {
         controlAction.setEnabled(controlAction.updateSelection((IStructuredSelection) event.getSelection()));
      }
   }
}
