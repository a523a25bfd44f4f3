/*
 * Shows and edits the base class and name of one selected profile type in a forms details page,
 * with two nested tree sections for its stereotypes and parents below. createContents builds the
 * controls, and selectionChanged takes the first element of a structured selection, hands it to
 * both nested parts and calls refresh to fill the text fields. Typing in the base class or name
 * field marks the part dirty. The value is written back to the element when the field loses focus,
 * when a base class is picked in the dialog, and again on commit. Every handler reads the shared
 * element field, so selectionChanged has to run before any focus, browse or commit event arrives.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

class ElementDetailsPart extends AbstractFormPart implements IDetailsPage {

   private final InternalProfileEditor editor;

   /**
    * The profile type being edited; null until the first selectionChanged, and replaced on each
    * later selection.
    */
   private ASTProfileType element;

   private Text textName;
   private Text textQualifiedName;
   private Text textBaseClassName;
   private Button buttonChooseBaseClass;
   private StereotypesPart stereotypesPart;
   private ParentsPart parentsPart;

   ElementDetailsPart(final InternalProfileEditor editor) {
      this.editor = editor;
   }

   @Override
   public void commit(boolean onSave) {
      // The base implementation clears the dirty flag; the current text values are then copied
      // into the element.
      super.commit(onSave);
      // update model
      element.setBaseClassName(textBaseClassName.getText().trim());
      element.setName(textName.getText().trim());
   }

   @Override
   public void dispose() {
      // The nested parts were registered with the managed form in createContents, so they are
      // removed here before this part is disposed; the null checks cover a page disposed before
      // its contents were built.
      if (stereotypesPart != null) {
         getManagedForm().removePart(stereotypesPart);
      }
      if (parentsPart != null) {
         getManagedForm().removePart(parentsPart);
      }
      super.dispose();
   }

   /**
    * The call order sets the vertical stacking in the one-column grid: details first, then
    * stereotypes, then parents.
    */
   public void createContents(Composite parent) {
      SWTUtils.setGridLayout(parent, 1, false, false);
      createProperties(parent);
      createStereotypesPart(parent);
      createParentsPart(parent);
   }

   private void createStereotypesPart(Composite parent) {
      FormToolkit toolkit = getManagedForm().getToolkit();
      Section section = FormUtil.createSection(toolkit, parent, Messages.ElementDetailsPart_sectionStereotypes, Section.TITLE_BAR | Section.TWISTIE
            | Section.DESCRIPTION);
      section.setExpanded(true);
      section.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      section.setDescription(Messages.ElementDetailsPart_sectionStereotypesDescription);
      // The nested part is added to the managed form so the form includes it in its commit,
      // refresh and dirty handling, and then it builds its own controls inside the section.
      stereotypesPart = new StereotypesPart(editor, section);
      getManagedForm().addPart(stereotypesPart);
      stereotypesPart.createPartControl();
   }

   private void createParentsPart(Composite parent) {
      FormToolkit toolkit = getManagedForm().getToolkit();
      Section section = FormUtil.createSection(toolkit, parent, Messages.ElementDetailsPart_sectionParents, Section.TITLE_BAR | Section.TWISTIE
            | Section.DESCRIPTION);
      section.setExpanded(true);
      section.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      section.setDescription(Messages.ElementDetailsPart_sectionParentsDescription);
      // Registered and built the same way as the stereotypes part.
      parentsPart = new ParentsPart(editor, section);
      getManagedForm().addPart(parentsPart);
      parentsPart.createPartControl();
   }

   private void createProperties(Composite parent) {
      FormToolkit toolkit = getManagedForm().getToolkit();
      Section section = FormUtil.createSection(toolkit, parent, Messages.ElementDetailsPart_sectionDetails, Section.TITLE_BAR | Section.TWISTIE);
      section.setExpanded(true);
      section.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      Composite composite = toolkit.createComposite(section);
      section.setClient(composite);
      // Two columns: each row has a title label on the left and its control on the right.
      SWTUtils.setGridLayout(composite, 2, false, false);

      FormUtil.createTitleLabel(toolkit, composite, Messages.ElementDetailsPart_labelBaseType);
      Composite baseClassComposite = toolkit.createComposite(composite);
      baseClassComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      // The base class row nests its own two-column grid, so the text field stretches and the
      // browse button sits beside it.
      SWTUtils.setGridLayout(baseClassComposite, 2, false, false);
      textBaseClassName = FormUtil.createTextSingle(toolkit, baseClassComposite);
      textBaseClassName.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      buttonChooseBaseClass = toolkit.createButton(baseClassComposite, Messages.ElementDetailsPart_buttonBrowse, SWT.PUSH);
      buttonChooseBaseClass.addSelectionListener(new SelectionListener() {
         public void widgetDefaultSelected(SelectionEvent e) {
            // do nothing
         }

         public void widgetSelected(SelectionEvent e) {
            handleChooseBaseClass();
         }
      });

      FormUtil.createTitleLabel(toolkit, composite, Messages.ElementDetailsPart_labelName);
      textName = FormUtil.createTextSingle(toolkit, composite);

      FormUtil.createTitleLabel(toolkit, composite, Messages.ElementDetailsPart_labelQualifiedName);
      textQualifiedName = FormUtil.createTextSingle(toolkit, composite);
      // Read-only and greyed, because the qualified name is derived from the element and
      // recomputed on focus loss and in refresh.
      textQualifiedName.setEditable(false);
      textQualifiedName.setForeground(composite.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));

      // setText in refresh also fires this listener, so loading a selection marks the part dirty
      // until refresh clears it again.
      ModifyListener modifyListener = new ModifyListener() {
         public void modifyText(ModifyEvent e) {
            markDirty();
         }
      };
      textBaseClassName.addModifyListener(modifyListener);
      textName.addModifyListener(modifyListener);

      FocusListener focusListener = new FocusListener() {
         public void focusGained(FocusEvent e) {
         }

         // Only the field that lost focus is written back; the qualified name is then read from
         // the element again so it reflects the new base class or name.
         public void focusLost(FocusEvent e) {
            if (e.getSource() == textBaseClassName) {
               element.setBaseClassName(textBaseClassName.getText().trim());
            }
            else if (e.getSource() == textName) {
               element.setName(textName.getText().trim());
            }
            textQualifiedName.setText(element.getQualifiedName());
         }
      };

      textBaseClassName.addFocusListener(focusListener);
      textName.addFocusListener(focusListener);
   }

   /**
    * On a result, the element is updated directly as well as the text field, because setting the
    * text alone only marks the part dirty.
    */
   private void handleChooseBaseClass() {
      Shell shell = textBaseClassName.getShell();
      String baseClassName = handleChooseBaseClass(shell, editor);
      if (baseClassName != null) {
         textBaseClassName.setText(baseClassName);
         element.setBaseClassName(baseClassName);
      }
   }

   /**
    * Returns the fully qualified Java class name of a chosen concrete metamodel type. It returns
    * null when the profile names no metamodel, when its metamodel is unavailable, or when the
    * dialog is cancelled; the first two cases are reported in an error dialog.
    */
   static String handleChooseBaseClass(Shell shell, InternalProfileEditor editor) {
      String title = Messages.ElementDetailsPart_dialogBaseTypeTitle;

      // check if metamodel is set
      String metamodelID = editor.getProfile().getMetamodelID();
      // An empty metamodel ID means the profile names no metamodel, so there are no types to
      // offer.
      if (metamodelID.length() == 0) {
         MessageDialog.openError(shell, title, Messages.ElementDetailsPart_messageProfileWithoutMetamodel);
         return null;
      }

      // check if metamodel is found & enable
      InternalMetamodel metamodel = (InternalMetamodel) editor.getProfile().getMetamodel();
      if (metamodel == null) {
         // A null metamodel is diagnosed by validating the ID: a failing status means it cannot be
         // found, and an OK status means it exists but is not enabled, and the message says how to
         // enable it.
         MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
         if (!status.isOK()) {
            // metamodel could not be found, tell the developer
            MessageDialog.openError(shell, title, status.getMessage());
         }
         else {
            // metamodel found but not enabled, tell how to enable it
            MessageDialog.openError(shell, title, ProjectMessages.profileNotEnabled(status.getMetamodel()));
         }
         return null;
      }

      // use metamodel to get types
      Collection<MetaObject> metaObjects = new ArrayList<MetaObject>();
      // Abstract meta objects are left out, so for an abstract A with concrete subtypes B and C
      // only B and C are listed.
      for (Object object : metamodel.getMetaObjects()) {
         MetaObject metaObject = (MetaObject) object;
         if (!metaObject.isAbstract()) {
            metaObjects.add(metaObject);
         }
      }

      ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, new MDWElementLabelProvider());
      dialog.setTitle(title);
      dialog.setMessage(Messages.ElementDetailsPart_dialogBaseTypeMessage);
      dialog.setElements(metaObjects.toArray());
      // Single selection, so on OK only the first result is read.
      dialog.setMultipleSelection(false);

      if (dialog.open() == Window.OK) {
         MetaObject metaObject = (MetaObject) dialog.getResult()[0];
         // The stored base class is the instance class's fully qualified Java name, not the label
         // shown in the list.
         return metaObject.getInstanceClass().getName();
      }
      return null; // nothing to update
   }

   public void selectionChanged(IFormPart part, ISelection selection) {
      // The selection is cast to a structured one, and only its first element is used even when
      // several are selected. The nested parts receive it before the fields are filled.
      this.element = (ASTProfileType) ((IStructuredSelection) selection).getFirstElement();
      stereotypesPart.setElement(element);
      parentsPart.setElement(element);
      refresh();
   }

   @Override
   public void refresh() {
      // With no element, the text fields keep their previous contents.
      if (element != null) {
         textName.setText(element.getName());
         textBaseClassName.setText(element.getBaseClassName());
         textQualifiedName.setText(element.getQualifiedName());
         editor.updateProblemStatus();
      }
      // The setText calls above marked the part dirty through the modify listener; the base
      // refresh clears that flag and dirtyStateChanged tells the form, so showing a selection does
      // not leave the editor dirty.
      super.refresh();
      getManagedForm().dirtyStateChanged();
   }

   @Override
   public void setFocus() {
      // An empty base class field gets the focus first; otherwise the name field does.
      if (textBaseClassName.getText().length() == 0) {
         textBaseClassName.setFocus();
      }
      else {
         textName.setFocus();
      }
   }
}
