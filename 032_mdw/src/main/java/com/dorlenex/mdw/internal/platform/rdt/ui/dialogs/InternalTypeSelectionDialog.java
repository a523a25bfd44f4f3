/*
 * Lets the user pick a project type by first choosing its metamodel in an upper table and then the
 * type in a filtered list below. open must run first: it gathers the project's resolved types into
 * types before the superclass builds the dialog area. createDialogArea lays out the widgets and
 * then fills the metamodel table from those types. The first metamodel shown is, in order, the one
 * given through setInitialTypeName, then the one saved in dialog settings, then the first in
 * sorted order. Each metamodel selection refills the type list, and computeResult saves the chosen
 * metamodel ID for the next time the dialog opens.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.AbstractElementListSelectionDialog;

/**
 * Dialog that allows to choose internal types.
 */
public abstract class InternalTypeSelectionDialog extends AbstractElementListSelectionDialog {

   /**
    * Dialog-settings key holding the unique ID of the metamodel selected when the dialog last
    * closed with a result.
    */
   private static final String SETTING_LAST_METAMODEL = "com.dorlenex.mdw.platform.rdt.ui.last.type.metamodel";

   /**
    * Input must be a Collection. Its elements become the table rows as they are.
    */
   private static class MetamodelContentProvider implements IStructuredContentProvider {

      public void dispose() {
         // do nothing
      }

      public Object[] getElements(Object inputElement) {
         return ((Collection)inputElement).toArray();
      }

      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // do nothing
      }

   }

   private final IRunnableContext context;
   private final MDWProject project;
   /**
    * Resolved types of the project. It is null until open runs search, and both the metamodel
    * table and the type list are built from it.
    */
   private Collection types;
   private TableViewer metamodelViewer;
   /**
    * Set by setInitialTypeName or chosen in initializeMetamodelList. It only takes effect if set
    * before the dialog area is created.
    */
   private Metamodel initialMetamodel;
   private Text filterText;

   public InternalTypeSelectionDialog(Shell parent, MDWProject project, IRunnableContext context) {
      super(parent, new MDWElementLabelProvider());
      // Size of the element list, measured in characters.
      setSize(50, 15);
      this.project = project;
      this.context = context;
   }

   /**
    * Splits a qualified name into a metamodel and a type filter. For "a.b.Foo", "a.b" is validated
    * as a metamodel ID and "Foo" becomes the filter. For a bare "Foo", the name is first tried as
    * a metamodel ID. Only if that fails is it kept as the filter. A part that does not validate
    * leaves initialMetamodel as it was.
    */
   public void setInitialTypeName(String qualifiedName) {
      String metamodelID = ClassUtils.getPackageName(qualifiedName);
      String typeName = ClassUtils.getSimpleName(qualifiedName);
      if (metamodelID.length() != 0) {
         MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
         if (status.isOK()) {
            this.initialMetamodel = status.getMetamodel();
         }
      }
      else if (typeName.length() != 0) {
         MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(typeName);
         if (status.isOK()) {
            this.initialMetamodel = status.getMetamodel();
            // The name has been used up as a metamodel ID, so it must not also filter the type
            // list.
            typeName = "";
         }
      }
      if (typeName.length() != 0) {
         setFilter(typeName);
      }
   }

   @Override
   public Control createDialogArea(Composite parent) {
      Composite contents = (Composite)super.createDialogArea(parent);
      // The message has to be set before createMessageArea, because that method builds its label
      // from it.
      setMessage(Messages.InternalTypeSelectionDialog_message);
      createMessageArea(contents);
      createMetamodelList(contents);
      Label separator = new Label(contents, SWT.NONE);
      GridData data = new GridData();
      data.heightHint = 5;
      separator.setLayoutData(data);
      SWTUtils.createLabel(contents, Messages.InternalTypeSelectionDialog_labelType);
      // Kept as a field so the filter can be disabled when the chosen metamodel has no types.
      filterText = createFilterText(contents);
      createFilteredList(contents);
      
      // create metamodel list only after components used on selection are ready
      initializeMetamodelList();
      return contents;
   }

   protected void createMetamodelList(Composite parent) {
      Table list = new Table(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
      GridData data = new GridData();
      data.widthHint = convertWidthInCharsToPixels(50);
      data.heightHint = convertHeightInCharsToPixels(4);
      data.grabExcessVerticalSpace = true;
      data.grabExcessHorizontalSpace = true;
      data.horizontalAlignment = GridData.FILL;
      data.verticalAlignment = GridData.FILL;
      list.setLayoutData(data);
      list.setFont(parent.getFont());
      metamodelViewer = new TableViewer(list);
      metamodelViewer.setLabelProvider(new MDWElementLabelProvider());
      metamodelViewer.setContentProvider(new MetamodelContentProvider());
      // The default comparator sorts rows by their label text. initializeMetamodelList reuses it
      // to find the first metamodel.
      metamodelViewer.setComparator(new ViewerComparator());
      metamodelViewer.addSelectionChangedListener(new ISelectionChangedListener() {
         public void selectionChanged(SelectionChangedEvent event) {
            handleMetamodelSelectionChanged();
         }
      });
   }

   private String getLastMetamodelID() {
      return RDTUIPlugin.getDefault().getDialogSettings().get(SETTING_LAST_METAMODEL);
   }

   private void setLastMetamodelID(String metamodelID) {
      RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_LAST_METAMODEL, metamodelID);
   }

   private void initializeMetamodelList() {
      Set metamodels = new HashSet();
      // The HashSet keeps each metamodel once, however many types share it. Types with no
      // metamodel add nothing.
      for (Object element : types) {
         Type type = (Type)element;
         if (type.getMetamodel() != null) {
            metamodels.add(type.getMetamodel());
         }
      }
      metamodelViewer.setInput(metamodels);
      // Fallbacks apply only when no initial metamodel was given and there is at least one
      // metamodel to show.
      if (initialMetamodel == null && !metamodels.isEmpty()) {
         String metamodelID = getLastMetamodelID();
         // Null when no metamodel has ever been saved. A saved ID that no longer validates is
         // skipped as well.
         if (metamodelID != null) {
            MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
            if (status.isOK()) {
               this.initialMetamodel = status.getMetamodel();
            }
         }
         if (initialMetamodel == null) {
            Object[] metamodelsArray = metamodels.toArray();
            // Sorts a copy with the table's own comparator, so index 0 matches the top row. For
            // metamodels labelled "core" and "ui", "core" is picked.
            metamodelViewer.getComparator().sort(metamodelViewer, metamodelsArray);
            this.initialMetamodel = (Metamodel)metamodelsArray[0];
         }
      }
      if (initialMetamodel != null) {
         // Setting the selection fires the listener added in createMetamodelList, which fills the
         // type list for this metamodel.
         metamodelViewer.setSelection(new StructuredSelection(initialMetamodel), true);
      }
   }

   private Metamodel getSelectedMetamodel() {
      return (Metamodel)((IStructuredSelection)metamodelViewer.getSelection()).getFirstElement();
   }

   private void handleMetamodelSelectionChanged() {
      Metamodel metamodel = getSelectedMetamodel();
      Collection metamodelTypes = new ArrayList();
      // With no selection the list stays empty, so both the type list and the filter are disabled.
      if (metamodel != null) {
         for (Object element : types) {
            Type type = (Type)element;
            // types without metamodel never match
            if (metamodel.equals(type.getMetamodel())) {
               metamodelTypes.add(type);
            }
         }
      }
      fFilteredList.setElements(metamodelTypes.toArray());
      fFilteredList.setEnabled(!metamodelTypes.isEmpty());
      filterText.setEnabled(!metamodelTypes.isEmpty());
   }

   protected void computeResult() {
      // The ID is stored so the next dialog can preselect this metamodel through
      // getLastMetamodelID.
      setLastMetamodelID(getSelectedMetamodel().getUniqueID());
      setResult(Arrays.asList(fFilteredList.getSelection()));
   }

   private Collection search() throws InvocationTargetException, InterruptedException {
      final Collection elements = new ArrayList();
      IRunnableWithProgress runnable = new IRunnableWithProgress() {
         public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            try {
               for (Object element : project.createTypeHierarchy(monitor).getTypes()) {
                  Type type = (Type)element;
                  // Unresolved types are dropped here, so they never reach either list.
                  if (type.isResolved()) {
                     elements.add(type);
                  }
               }
            }
            catch (CoreException e) {
               throw new InvocationTargetException(e);
            }
         }
      };
      // Runs forked and cancelable in the context. A cancel reaches open as InterruptedException.
      context.run(true, true, runnable);
      return elements;
   }

   @Override
   public int open() {
      try {
         // This has to finish before super.open, because createDialogArea reads types when it
         // fills the metamodel table.
         types = search();
      }
      catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         return CANCEL;
      }
      catch (InvocationTargetException e) {
         ExceptionHandler.handle(e);
         return CANCEL;
      }
      return super.open();
   }

}
