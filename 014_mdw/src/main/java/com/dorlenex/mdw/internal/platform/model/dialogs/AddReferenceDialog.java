/*
 * A resizable selection dialog for editing the values of one model reference. The left pane shows
 * the feature holder types passed to setElements, and choosing an entry in its lower tree does two
 * things: it loads that type's model instances into the middle filtered tree, and it binds the
 * right-hand values part to the chosen feature holder. The arrow buttons, the up/down buttons and
 * double clicks edit the value list in place, each only after validate allows it, and every edit
 * enables OK. On OK the values part's result becomes the dialog result and the types used for
 * adding go into the new-instance history. Sash weights are restored when the area is built and
 * saved on close.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceHistory;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceHistoryManager;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.actions.ViewerAdapterActionGroup;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * UI used to add instances to a reference.
 */
@SuppressWarnings("restriction")
public class AddReferenceDialog extends SelectionDialog {
   /**
    * Dialog settings keys for the sash weights. saveSettings writes them on every close and
    * restoreSettings reads them once the controls exist, so a chosen layout is kept across
    * openings.
    */
   private static final String KEY_MAIN_WEIGHTS = "AddReferenceDialog.mainWeights";
   private static final String KEY_FEATURE_WEIGHTS = "AddReferenceDialog.featureWeights";

   /**
    * Derived per feature in validate to decide whether the current reference may be edited at all.
    */
   private final EditOperationContext context;
   private SashForm sash;

   private FeatureHolderTypeSelectionPart featurePart;
   private LabeledFilteredTree availableInstancePart;
   /**
    * Label and filter text are read only while the parts are being built, so their setters must be
    * called before the dialog opens.
    */
   private String availableLabel;
   private String availableFilter;
   private String valuesLabel;
   private FeatureValuesPart valuePart;

   private Text qualifiedPathText;

   /**
    * Taken from the first element in setElements and cleared in close. It stays null if the
    * elements are empty or the first one is not an EMFFeatureHolderType.
    */
   private InternalModel model;
   private Object[] elements;
   /**
    * The type whose instances are loaded in the middle tree, kept so that reselecting the same
    * type does not reload the tree.
    */
   private EMFFeatureHolderType selectedType;

   /**
    * The types that instances were added through, each held once in order of last use, with the
    * most recent last. computeResult copies them into the history.
    */
   private final LinkedList<EMFFeatureHolderType> recentFeatureHolderTypes;

   /**
    * Gives the feature part the dialog's model when it asks for it, rather than at construction
    * time.
    */
   private class ModelProvider implements IInputProvider {

      @Override
      public Object getInput() {
         return model;
      }
   }

   public AddReferenceDialog(Shell parentShell, EditOperationContext context) {
      super(parentShell);
      // RESIZE is added to the inherited style, which is what makes the saved sash weights useful.
      setShellStyle(getShellStyle() | SWT.RESIZE);
      this.context = context;
      this.recentFeatureHolderTypes = new LinkedList<EMFFeatureHolderType>();
   }

   @Override
   public Control createDialogArea(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.FILL_BOTH));

      // contents
      createContentsArea(composite);

      // qualified path
      this.qualifiedPathText = SWTUtils.createTextSingle(composite);
      this.qualifiedPathText.setEditable(false);
      GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
      data.widthHint = 800;
      this.qualifiedPathText.setLayoutData(data);

      // Must run after createContentsArea, because it sets weights on the sash and on the feature
      // part.
      restoreSettings();
      return composite;
   }

   private void createContentsArea(Composite parent) {
      // 1st part: feature types (containers and references)
      sash = new SashForm(parent, SWT.HORIZONTAL);
      sash.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      // SASH_WIDTH is a public field of SashForm, and it sets the gap in pixels between the three
      // panes.
      sash.SASH_WIDTH = 5;

      // left area
      // 1st part: features
      createFeaturesArea(sash);

      // middle area
      Composite composite = SWTUtils.createComposite(sash);
      SWTUtils.setGridLayout(composite, 2, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

      // 2 : available instances
      createAvailableArea(composite);

      // 3 : selection button
      createAvailableButtonsArea(composite);

      // 4 : values
      createValuesPart(sash);

      // The input is set before the initial selections are applied, so that the tree items to
      // select already exist.
      featurePart.setInitialText(getInitialElementSelections());
      featurePart.getUpperTree().getViewer().setInput(this.elements);
      featurePart.setInitialSelections(getInitialElementSelections());
   }

   private void createFeaturesArea(Composite parent) {
      // 1 : feature types (containers and references)
      featurePart = new FeatureHolderTypeSelectionPart(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "com.dorlenex.mdw.platform.model.dialog.addInstance", new ModelProvider());
      // Only the lower tree drives the other panes. Every selection change there reloads the
      // available instances and rebinds the values part.
      featurePart.getLowerTree().getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent event) {
            updateAvailableInstances();
         }
      });
   }

   private void createAvailableArea(Composite parent) {
      // MULTI lets several instances be added in one step. PatternFilter narrows the tree by the
      // text typed in the filter field.
      this.availableInstancePart = new LabeledFilteredTree(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new PatternFilter());
      if (this.availableLabel != null) {
         this.availableInstancePart.getToolBar().setLabel(this.availableLabel);
      }
      // A null or empty filter leaves the filter field at its default.
      if ((this.availableFilter != null) && (this.availableFilter.length() != 0)) {
         this.availableInstancePart.setInitialPattern(this.availableFilter);
      }
      this.availableInstancePart.getViewer().setLabelProvider(new ModelLabelProvider());
      this.availableInstancePart.getViewer().setContentProvider(new ArrayTreeContentProvider());
      ModelViewerSorter sorter = new ModelViewerSorter();
      // The InstanceSorter is registered at HIGH priority inside the combined model sorter.
      sorter.addViewerSorter(new InstanceSorter(), Priority.HIGH);
      this.availableInstancePart.getViewer().setComparator(sorter);
      this.availableInstancePart.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent e) {
            updateQualifiedPath(AddReferenceDialog.this.availableInstancePart.getViewer().getSelection());
         }
      });
      // Both lists share one path field, so gaining focus rewrites it for this list's selection
      // even when that selection has not changed.
      this.availableInstancePart.getViewer().getControl().addFocusListener(new FocusListener() {
         @Override
         public void focusLost(FocusEvent e) {
            // nothing
         }

         @Override
         public void focusGained(FocusEvent e) {
            updateQualifiedPath(AddReferenceDialog.this.availableInstancePart.getViewer().getSelection());
         }
      });
      this.availableInstancePart.getViewer().addDoubleClickListener(new IDoubleClickListener() {
         @Override
         public void doubleClick(DoubleClickEvent e) {
            handleAdd();
         }
      });

      // view part
      ModelSite parentSite = ViewerToolBarSite.getParentModelSite();
      if (parentSite != null) {
         ViewerPart part = ViewerToolBarSite.createViewerPart(parentSite, availableInstancePart.getToolBar(), availableInstancePart.getViewer(),
               "com.dorlenex.mdw.platform.model.dialog.addInstance/availableInstances");
         ViewerToolBarSite.installViewerPart(part, new ViewerAdapterActionGroup(part));
      }
   }

   private void createValuesPart(Composite parent) {
      this.valuePart = new FeatureValuesPart();
      this.valuePart.create(sash);
      this.valuePart.getToolBar().setLabel(this.valuesLabel);
      // Selection and focus on the value table feed the same path field as the available tree.
      this.valuePart.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent e) {
            updateQualifiedPath(AddReferenceDialog.this.valuePart.getTableViewer().getSelection());
         }
      });
      this.valuePart.getTableViewer().getControl().addFocusListener(new FocusListener() {
         @Override
         public void focusLost(FocusEvent e) {
            // nothing
         }

         @Override
         public void focusGained(FocusEvent e) {
            updateQualifiedPath(AddReferenceDialog.this.valuePart.getTableViewer().getSelection());
         }
      });
      // A double click removes a value, mirroring the double click that adds one in the available
      // tree.
      this.valuePart.getTableViewer().addDoubleClickListener(new IDoubleClickListener() {
         @Override
         public void doubleClick(DoubleClickEvent e) {
            handleRemove();
         }
      });

      // view part
      ModelSite parentSite = ViewerToolBarSite.getParentModelSite();
      if (parentSite != null) {
         ViewerPart part = ViewerToolBarSite.createViewerPart(parentSite, this.valuePart.getToolBar(), this.valuePart.getTableViewer(),
               "com.dorlenex.mdw.platform.model.dialog.addInstance/targetInstances");
         ViewerToolBarSite.installViewerPart(part, new ViewerAdapterActionGroup(part));
      }
   }

   @Override
   protected Control createButtonBar(Composite parent) {
      Control control = super.createButtonBar(parent);
      // OK starts disabled and only valuesChanged enables it, so OK cannot be pressed before at
      // least one edit.
      getOkButton().setEnabled(false);
      return control;
   }

   public void setAvailableFilter(String filter) {
      this.availableFilter = filter;
   }

   public void setAvailableListLabel(String label) {
      this.availableLabel = label;
   }

   public void setTargetListLabel(String targetListLabel) {
      this.valuesLabel = targetListLabel;
   }

   private void createAvailableButtonsArea(Composite composite) {
      Composite bar = SWTUtils.createComposite(composite);
      SWTUtils.setGridLayout(bar, 1, false, false);

      // ">" moves the available selection into the values, and "<" removes the selected values.
      createButton(bar, ">", new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleAdd();
         }
      });

      createButton(bar, "<", new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleRemove();
         }
      });

      // An empty label acts as a spacer between the add/remove buttons and the ordering buttons.
      SWTUtils.createLabel(bar, ""); //$NON-NLS-1$

      createButton(bar, Messages.AddReferenceDialog_labelUp, new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleUp();
         }
      });

      createButton(bar, Messages.AddReferenceDialog_labelDown, new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleDown();
         }
      });

   }

   private Button createButton(Composite parent, String label, SelectionListener listener) {
      Button button = SWTUtils.createPushButton(parent, label);
      GridData gd = new GridData();
      // A fixed width hint of 60 gives every button in the column the same width.
      gd.widthHint = 60;
      button.setLayoutData(gd);
      button.addSelectionListener(listener);
      return button;
   }

   /**
    * Checks whether the reference-edit operation may run for the feature the values part is
    * currently bound to. Each handler calls it only when there is a selection to act on, and
    * returns silently when it fails.
    */
   private boolean validate() {
      return EditOperation.EDIT_REFERENCE_LITERAL.isRunnable(this, this.context.derive(this.valuePart.getFeature()));
   }

   /**
    * Edits the EList that is the value table's input directly. For a many-valued feature, all
    * selected instances are appended. For a single-valued one, the list is cleared and only the
    * first selected instance is kept, so selecting three instances leaves just one.
    */
   private void handleAdd() {
      @SuppressWarnings("unchecked")
      EList<Object> list = (EList<Object>) this.valuePart.getTableViewer().getInput();
      IStructuredSelection selection = (IStructuredSelection) this.availableInstancePart.getViewer().getSelection();
      if (!selection.isEmpty()) {
         if (!validate()) {
            return;
         }

         EStructuralFeature feature = this.valuePart.getFeature();
         if (feature.isMany()) {
            list.addAll(selection.toList());
         } else {
            list.clear();
            list.add(selection.getFirstElement());
         }
         valuesChanged();

         // Removing the type before appending it keeps each type only once and moves it to the
         // end: with [A, B], adding through A gives [B, A].
         EMFFeatureHolderType holderType = this.featurePart.getSelectedFeatureHolderType();
         this.recentFeatureHolderTypes.remove(holderType);
         this.recentFeatureHolderTypes.addLast(holderType);
      }
   }

   /**
    * Removes every selected value from the input list in one call, then refreshes.
    */
   private void handleRemove() {
      @SuppressWarnings("unchecked")
      EList<Object> list = (EList<Object>) this.valuePart.getTableViewer().getInput();
      Collection<?> selections = ((IStructuredSelection) this.valuePart.getTableViewer().getSelection()).toList();
      if (!selections.isEmpty()) {
         if (!validate()) {
            return;
         }

         list.removeAll(selections);
         valuesChanged();
      }
   }

   /**
    * Indices are sorted ascending so that each move up cannot shift a row still waiting to move.
    * For list [a,b,c,d] with rows 1 and 3 selected, the result is [b,a,c,d] and then [b,a,d,c]. If
    * row 0 is selected, the loop stops at once and nothing moves.
    */
   private void handleUp() {
      @SuppressWarnings("unchecked")
      EList<Object> list = (EList<Object>) this.valuePart.getTableViewer().getInput();
      int[] indices = this.valuePart.getTableViewer().getTable().getSelectionIndices();
      if (indices.length != 0) {
         if (!validate()) {
            return;
         }

         Arrays.sort(indices);
         for (int i = 0; i < indices.length; i++) {
            if (indices[i] == 0) {
               break;
            }
            int index = indices[i];
            if (index != 0) {
               list.move(index, index-1);
            }
         }
         valuesChanged();
      }
   }

   /**
    * The mirror of handleUp, walking the sorted indices from the highest. For list [a,b,c,d] with
    * rows 0 and 2 selected, the result is [a,b,d,c] and then [b,a,d,c]. If the last row is
    * selected, nothing moves.
    */
   private void handleDown() {
      @SuppressWarnings("unchecked")
      EList<Object> list = (EList<Object>) this.valuePart.getTableViewer().getInput();
      int[] indices = this.valuePart.getTableViewer().getTable().getSelectionIndices();
      if (indices.length != 0) {
         if (!validate()) {
            return;
         }

         Arrays.sort(indices);
         for (int i = indices.length-1; i >= 0; i--) {
            if (indices[i] == (list.size()-1)) {
               break;
            }
            int index = indices[i];
            if (index != (list.size()-1)) {
               list.move(index, index+1);
            }
         }
         valuesChanged();
      }
   }

   /**
    * Called after every edit. The list was changed directly, so the table is refreshed to show it,
    * and OK becomes available.
    */
   private void valuesChanged() {
      getOkButton().setEnabled(true);
      this.valuePart.getTableViewer().refresh();
   }

   /**
    * Called from close, so the layout is saved whether the dialog ends with OK or Cancel.
    */
   private void saveSettings() {
      IDialogSettings settings = ModelPlugin.getDefault().getDialogSettings();
      DialogSettingsUtils.put(settings, KEY_MAIN_WEIGHTS, this.sash.getWeights());
      DialogSettingsUtils.put(settings, KEY_FEATURE_WEIGHTS, this.featurePart.getWeights());
   }

   private void restoreSettings() {
      IDialogSettings settings = ModelPlugin.getDefault().getDialogSettings();
      // A null result means nothing was stored yet, for example on the first opening, and the
      // default weights are then kept.
      int[] weights = DialogSettingsUtils.getIntArray(settings, KEY_MAIN_WEIGHTS);
      if (weights != null) {
         this.sash.setWeights(weights);
      }
      weights = DialogSettingsUtils.getIntArray(settings, KEY_FEATURE_WEIGHTS);
      if (weights != null) {
         this.featurePart.setWeights(weights);
      }
   }

   /**
    * The settings are saved before super.close disposes the sash and feature part whose weights
    * they read.
    */
   @Override
   public boolean close() {
      saveSettings();
      this.model = null;
      return super.close();
   }

   /**
    * computeResult has to run first, because super.okPressed closes the dialog and close sets the
    * model to null, which computeResult still needs.
    */
   @Override
   protected void okPressed() {
      computeResult();
      super.okPressed();
   }

   /**
    * The result list holds a single element, the values part's result, not the individual values.
    * The history comes from the model's metamodel and receives the recent types from least to most
    * recently used.
    */
   protected void computeResult() {
      @SuppressWarnings("unchecked")
      ArrayList<Object> result = new ArrayList<Object>();
      result.add(this.valuePart.getResult());
      setResult(result);
      NewInstanceHistory history = NewInstanceHistoryManager.getDefault().get(this.model.getMetamodel());
      for (EMFFeatureHolderType emfFeatureHolderType : this.recentFeatureHolderTypes) {
         history.add(emfFeatureHolderType);
      }
   }

   /**
    * Must be called before the dialog area is built, because it supplies the upper tree's input
    * and the model. Only the first element is inspected to find the model.
    */
   public void setElements(Object[] elements) {
      this.elements = elements;

      this.model = null;
      if (elements.length != 0) {
         Object element = elements[0];
         if (element instanceof EMFFeatureHolderType) {
            this.model = (InternalModel) ((EMFFeatureHolderType)element).getFeatureHolder().getSource().eModel();
         }
      }
   }

   /**
    * The instance list is updated first, then the values part is bound to the feature holder that
    * is now selected.
    */
   private void updateAvailableInstances() {
      setSelectedType(this.featurePart.getSelectedFeatureHolderType());
      this.valuePart.setFeatureHolder(this.featurePart.getSelectedFeatureHolder());
   }

   /**
    * Returns early when the same type is selected again, so the available tree keeps its contents.
    * A null type clears the tree, and the next non-null type then always loads.
    */
   private void setSelectedType(EMFFeatureHolderType featureHolderType) {
      if (this.selectedType != null && this.selectedType.equals(featureHolderType)) {
         return;
      }

      this.selectedType = featureHolderType;
      if (featureHolderType != null) {
         Collection<MDWObject> objects = this.model.getInstances(featureHolderType.getType());
         // The feature of the holder is cast to EReference, so only reference features are
         // expected here.
         EReference reference = (EReference)featureHolderType.getFeatureHolder().getFeature();
         if (reference.isContainment() || reference.isContainer()) {
            // source can't be selected as target as it would create a cycle
            MDWObject source = featureHolderType.getFeatureHolder().getSource();
            if (objects.contains(source)) {
               // remove source from the candidates
               objects = new ArrayList<MDWObject>(objects);
               objects.remove(source);
            }
         }
         this.availableInstancePart.getViewer().setInput(new DefaultInstancesInput(this.model, objects));
      } else {
         this.availableInstancePart.getViewer().setInput(null);
      }
   }

   /**
    * An empty selection clears the field. A single EObject shows its path plus its translated
    * type. Anything else shows a count: for an object b contained in a, the text is "a::b (Type)".
    */
   private void updateQualifiedPath(ISelection selection) {
      IStructuredSelection sSelection = (IStructuredSelection) selection;
      if (selection.isEmpty()) {
         this.qualifiedPathText.setText(""); //$NON-NLS-1$
      } else if ((sSelection.size() == 1) && (sSelection.getFirstElement() instanceof EObject)) {
         StringBuffer buffer = new StringBuffer();
         EObject object = (EObject) sSelection.getFirstElement();
         appendQualifiedPath(buffer, object);
         if (object instanceof MDWObject) {
            buffer.append(" (").append(TranslationUtils.getTypeText((MDWObject) object)).append(")");
         }
         this.qualifiedPathText.setText(buffer.toString());
      } else {
         this.qualifiedPathText.setText(NLS.bind(Messages.AbstractModelSite_statusMultipleSelection, String.valueOf(sSelection.size())));
      }
   }

   /**
    * Recurses to the root first, so segments run from outermost to innermost and are joined by
    * "::". If an object's toString is empty or throws, its translated class name in parentheses is
    * used instead, and the rest of the path is still built.
    */
   private static void appendQualifiedPath(StringBuffer buffer, EObject object) {
      if (object.eContainer() != null) {
         appendQualifiedPath(buffer, object.eContainer());
         buffer.append("::"); //$NON-NLS-1$
      }
      try {
         String toString = object.toString();
         if (StringUtils.isEmpty(toString)) { // unlikely
            buffer.append("(" + TranslatedLabelProvider.getInstance().getText(object.eClass()) + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         } else {
            buffer.append(toString);
         }
      } catch (Throwable error) {
         buffer.append("(" + TranslatedLabelProvider.getInstance().getText(object.eClass()) + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
   }

   /**
    * The viewer input for the available tree: the model plus the candidate instances. Equality
    * needs both the model and the instance collection to match. The hash uses only the model, so
    * equal inputs always share a hash.
    */
   private static class DefaultInstancesInput implements InstancesInput {
      private final InternalModel model;
      private final Collection<MDWObject> instances;

      DefaultInstancesInput(InternalModel model, Collection<MDWObject> instances) {
         this.model = model;
         this.instances = instances;
      }

      @Override
      public Model getModel() {
         return this.model;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj instanceof DefaultInstancesInput) {
            DefaultInstancesInput other = (DefaultInstancesInput) obj;
            if (this.model.equals(other.model) && this.instances.equals(other.instances)) {
               return true;
            }
         }
         return false;
      }

      @Override
      public int hashCode() {
         return this.model.hashCode();
      }

      @Override
      public Collection<MDWObject> getInstances() {
         return this.instances;
      }
   }
}
