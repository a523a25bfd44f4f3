/*
 * Builds the form section that lists a profile's types: a metamodel selector, a toolbar filled by
 * the TypesViewer, and the shared tree with its Add and Remove buttons. createPartControl places
 * these on one composite and then sets the editor's profile as the viewer input. The toolbar
 * manager must exist before the base class creates the viewer, because the overridden viewer
 * factory fills it. Adding a type derives its base class and parents from the current selection,
 * removal touches only profile-defined types, and each selection change is also published to the
 * managed form.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.profile.ProfileMetamodelManager;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTExternalType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.Section;

class TypesFormPart extends TreeSectionPart {

   private CCombo comboMetamodels;
   private ToolBarManager toolBarManager;

   TypesFormPart(InternalProfileEditor editor, Section section) {
      super(editor, section);
   }

   @Override
   public void createPartControl() {
      Composite parent = getManagedForm().getToolkit().createComposite(getSection());
      parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      SWTUtils.setGridLayout(parent, 2, false, false);

      // Children are added to the composite in this order: the metamodel row, the toolbar, then
      // the tree and button column from the base class.
      createMetamodelPart(parent);
      createToolBarPart(parent);
      createPartControl(parent);

      getTreeViewer().setInput(getEditor().getProfile());
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      super.selectionChanged(event);
      // The base call first updates the buttons and actions. Publishing the selection through the
      // managed form then lets other parts of the form react to the chosen type.
      getManagedForm().fireSelectionChanged(this, event.getSelection());
   }

   @Override
   protected TreeViewer createTreeViewer(Tree tree) {
      GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
      // The tree fills its cell and asks for a height of 200 pixels.
      layoutData.heightHint = 200;
      tree.setLayoutData(layoutData);
      TypesViewer viewer = new TypesViewer(getEditor(), tree);
      viewer.fillToolBar(this.toolBarManager);
      return viewer;
   }

   private void createMetamodelPart(Composite parent) {
      Composite composite = getManagedForm().getToolkit().createComposite(parent);
      SWTUtils.setGridLayout(composite, 2, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      FormUtil.createTitleLabel(getManagedForm().getToolkit(), composite, Messages.TypesFormPart_titleMetamodel);
      this.comboMetamodels = FormUtil.createCCombo(getManagedForm().getToolkit(), composite, SWT.NONE);
      this.comboMetamodels.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      Metamodel metamodel = getEditor().getProfile().getMetamodel();
      // An unresolved metamodel leaves the combo editable: it shows the stored ID and offers the
      // unique ID of each profile-enabled metamodel.
      if (metamodel == null) {
         this.comboMetamodels.setText(getEditor().getProfile().getMetamodelID());
         for (Iterator iter = ProfileMetamodelManager.getDefault().getProfileEnabledMetamodels().iterator(); iter.hasNext();) {
            Metamodel meta = (Metamodel) iter.next();
            this.comboMetamodels.add(meta.getUniqueID());
         }
         // The listener is added after setText, so filling in the stored ID does not mark the
         // editor dirty. Each later edit stores the trimmed text as the metamodel ID.
         this.comboMetamodels.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
               String metamodelID = TypesFormPart.this.comboMetamodels.getText().trim();
               getEditor().getProfile().setMetamodelID(metamodelID);
               markDirty();
            }
         });
      }
      else {
         // metamodel is resolved: show its presentation name, read-only
         this.comboMetamodels.add(metamodel.getPresentationName());
         this.comboMetamodels.select(0);
         this.comboMetamodels.setEnabled(false);
      }
   }

   private void createToolBarPart(Composite parent) {
      Composite composite = getManagedForm().getToolkit().createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, false);
      composite.setLayoutData(new GridData(SWT.RIGHT, SWT.NONE, false, false));
      ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
      // Copying the composite's background keeps the flat toolbar the same colour as the form
      // behind it.
      toolBar.setBackground(composite.getBackground());
      this.toolBarManager = new ToolBarManager(toolBar);
   }

   /**
    * Overridden to exclude the Edit button from the layout, as types are not edited here.
    */
   @Override
   protected void createEditButton(Composite buttonsComposite) {
      // Creating the button first keeps getButtonEdit() non-null, and the new layout data replaces
      // the fill data the base method set.
      super.createEditButton(buttonsComposite);
      GridData buttonLayoutData = new GridData();
      buttonLayoutData.exclude = true;
      getButtonEdit().setLayoutData(buttonLayoutData);
   }

   @Override
   protected boolean canOpen(IStructuredSelection selection) {
      // Only a selection of exactly one external type can be opened, since handleOpen resolves a
      // single underlying type.
      if ((selection.size() == 1) && selection.getFirstElement() instanceof ASTExternalType) {
         return true;
      }
      return false;
   }

   @Override
   protected void handleOpen(IStructuredSelection selection) {
      ASTExternalType type = (ASTExternalType) selection.getFirstElement();
      com.dorlenex.mdw.platform.rdt.ui.actions.OpenAction action = new com.dorlenex.mdw.platform.rdt.ui.actions.OpenAction(getEditor().getSite());
      // The platform open action is run on the wrapped external type, not on the AST node. The
      // cast relies on canOpen having limited the selection to one ASTExternalType.
      action.run(new StructuredSelection(type.getExternalType()));
   }

   @Override
   protected Object handleAdd() {
      IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
      String baseClassName = null;
      List<String> parentNames = new ArrayList<String>();
      // scan the selection
      boolean baseClassFound = true;
      // The scan stops at the first element whose base class differs from that of the first typed
      // element, because baseClassFound is part of the loop condition. Named profile types and
      // profile-based external types become parents. Example: two profile types A and B, both on
      // base Class, give a new type on Class with parents A and B. If B were on Operation instead,
      // the scan would stop and the user would choose the base class.
      for (Iterator iter = selection.iterator(); baseClassFound && iter.hasNext();) {
         Object obj = iter.next();
         if (obj instanceof ASTProfileType) {
            ASTProfileType type = (ASTProfileType) obj;
            if (baseClassName == null) {
               baseClassName = type.getBaseClassName();
            }
            else {
               baseClassFound = type.getBaseClassName().equals(baseClassName);
            }
            if (baseClassFound && (type.getName().length() != 0)) {
               parentNames.add(type.getName());
            }
         }
         else if (obj instanceof ASTExternalType) {
            ASTExternalType externalType = (ASTExternalType) obj;
            if (baseClassName == null) {
               baseClassName = externalType.getBaseClassName();
            }
            else {
               baseClassFound = externalType.getBaseClassName().equals(baseClassName);
            }
            // An abstract external type clears baseClassFound, which ends the scan and forces the
            // chooser.
            if (externalType.getExternalType().getMetaObject().isAbstract()) {
               baseClassFound = false;
            }
            if (baseClassFound && externalType.getExternalType().isProfileBased()) {
               parentNames.add(externalType.getExternalType().getProfileElement().getElementName());
            }
         }
      }
      // The chooser also runs when no profile or external type is selected, so that baseClassName
      // stays null, or when the base class name found is empty.
      if (!baseClassFound || (baseClassName == null) || (baseClassName.length() == 0)) {
         baseClassName = ElementDetailsPart.handleChooseBaseClass(getSection().getShell(), getEditor());
         if (baseClassName == null) {
            // user hit Cancel
            return null;
         }
         baseClassFound = true;
      }

      // The type is added only once a base class is settled, so cancelling the chooser leaves the
      // profile unchanged.
      ASTProfileType newType = getEditor().getProfile().addProfileType();
      if (baseClassFound) {
         newType.setBaseClassName(baseClassName);
         newType.getParentNames().addAll(parentNames);
      }
      return newType;
   }

   @Override
   protected Object handleEdit(IStructuredSelection selection) {
      // Types are not edited from this list: the context menu omits Edit for this part, and its
      // button is kept out of the layout.
      return null;
   }

   @Override
   protected boolean canRemove(IStructuredSelection selection) {
      // Remove is allowed only when every selected element is a profile type, so any external type
      // in the selection disables it.
      if (selection.isEmpty()) {
         return false;
      }
      for (Iterator iter = selection.iterator(); iter.hasNext();) {
         Object obj = iter.next();
         if (! (obj instanceof ASTProfileType)) {
            return false;
         }
      }
      return true;
   }

   @Override
   protected void handleRemove(IStructuredSelection selection) {
      for (Iterator iter = selection.iterator(); iter.hasNext();) {
         Object obj = iter.next();
         // Elements that are not profile types are skipped here; canRemove already keeps Remove
         // disabled for such selections.
         if (obj instanceof ASTProfileType) {
            getEditor().getProfile().removeProfileType((ASTProfileType) obj);
         }
      }
   }
}
