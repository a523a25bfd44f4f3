/*
 * Shows the variables of one debug node in a form part, with a tree of argument and result
 * variables on top and a read-only text viewer below that prints the values of the selected
 * variables. createPartControl must run before setDebugNode or refresh, because both use the
 * viewers it creates. Setting a node rebuilds the tree from a fresh collector, and refreshDetails
 * then fills the text viewer. A post-selection listener keeps the text in step with later tree
 * selections. The text viewer is offered through getAdapter and the text-selection methods, which
 * the action group uses for the editor's action bars and the context menu.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.AbstractFormPart;

class VariablesPart extends AbstractFormPart implements IAdaptable {

   private final InternalDebugEditor editor;
   /**
    * Node whose variables are shown; null leaves the tree empty.
    */
   private DebugNode node;
   private VariablesTreeViewer treeViewer;
   private ISourceViewer detailsSourceViewer;
   private DetailsViewActionGroup actionGroup;
   private MenuManager menuManager;

   VariablesPart(InternalDebugEditor editor) {
      this.editor = editor;
   }

   public InternalDebugEditor getEditor() {
      return this.editor;
   }

   void createPartControl(Composite parent) {
      // Layout with a sash form with the tree on the top and the details viewer on the bottom
      SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
      sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      sashForm.setBackground(getManagedForm().getToolkit().getColors().getBackground());
      createTreeViewer(sashForm);
      createDetailsSourceViewer(sashForm);
      // Splits the height 30 to 70 between the tree, which is created first and so sits on top,
      // and the details viewer.
      sashForm.setWeights(new int[] { 30, 70 });
   }

   private void createTreeViewer(Composite parent) {
      Composite composite = FormUtils.createBorderComposite(getManagedForm().getToolkit(), parent);
      // composite is not decorated by form toolkit so we have to paint the borders by ourselves
      getManagedForm().getToolkit().paintBordersFor(composite);
      Tree tree = FormUtils.createTree(getManagedForm().getToolkit(), composite, SWT.MULTI);
      GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).applyTo(tree);
      this.treeViewer = new VariablesTreeViewer(tree);
      // Post-selection events drive the details, so the text follows the settled selection;
      // refreshDetails reads the selection back from the viewer rather than from the event.
      this.treeViewer.addPostSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent event) {
            refreshDetails();
         }
      });
   }

   VariablesTreeViewer getTreeViewer() {
      return this.treeViewer;
   }

   private void createDetailsSourceViewer(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
      // The one-pixel margins let the composite's border-colored background show around the viewer
      // as a thin frame.
      layout.marginWidth = 1;
      layout.marginHeight = 1;
      composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      
      // composite is not decorated by form toolkit so we have to paint the borders by ourselves
      composite.setBackground(getManagedForm().getToolkit().getColors().getBorderColor());
      
      // No vertical ruler is passed, and the viewer is made read-only with a default
      // configuration, so it only displays text.
      this.detailsSourceViewer = new SourceViewer(composite, null, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
      GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).applyTo(this.detailsSourceViewer.getTextWidget());
      this.detailsSourceViewer.getTextWidget().setFont(JFaceResources.getTextFont());
      this.detailsSourceViewer.setEditable(false);
      this.detailsSourceViewer.configure(new SourceViewerConfiguration());

      // setup actions and context menu
      this.actionGroup = new DetailsViewActionGroup(this);
      // Registers the group's actions with the editor's action bars, which is why the editor site
      // is needed here.
      this.actionGroup.fillActionBars(this.editor.getEditorSite().getActionBars());
      this.menuManager = new MenuManager("#PopupMenu");
      // The menu is emptied before each showing and refilled by the action group, so its items
      // reflect the state at that moment.
      this.menuManager.setRemoveAllWhenShown(true);
      this.menuManager.addMenuListener(new IMenuListener() {
         @Override
         public void menuAboutToShow(IMenuManager manager) {
            VariablesPart.this.actionGroup.fillContextMenu(manager);
         }
      });
      this.detailsSourceViewer.getTextWidget().setMenu(this.menuManager.createContextMenu(this.detailsSourceViewer.getTextWidget()));
   }

   @Override
   public void dispose() {
      // Still null if createPartControl never ran.
      if (this.menuManager != null) {
         this.menuManager.dispose();
      }
      super.dispose();
   }

   @Override
   public Object getAdapter(Class required) {
      // Both adapters come from the details viewer, so callers asking for text operations act on
      // the value text and not on the tree; any other type gives null.
      if (ITextOperationTarget.class.equals(required)) {
         return this.detailsSourceViewer.getTextOperationTarget();
      }
      else if (ITextViewer.class.equals(required)) {
         return this.detailsSourceViewer;
      }
      return null;
   }

   final void setDebugNode(DebugNode node) {
      this.node = node;
      refresh();
   }

   final DebugNode getDebugNode() {
      return this.node;
   }

   @Override
   public final void refresh() {
      super.refresh();

      // A new collector is made on each refresh; with no node it stays empty and the tree shows no
      // categories.
      DebugVariableCollector variables = new DebugVariableCollector();
      if (getDebugNode() != null) {
         DebugNodeAdapterFactory.create(getDebugNode()).collectVariables(variables);
      }
      // Redraw is switched off while the input is replaced and expanded, so the tree repaints once
      // at the end.
      this.treeViewer.getTree().setRedraw(false);
      this.treeViewer.setInput(variables);
      // Level 2 shows the category nodes together with the variables directly below them.
      this.treeViewer.expandToLevel(2);
      this.treeViewer.getTree().setRedraw(true);

      // Brings the details in line with whatever selection remains after the new input.
      refreshDetails();
      if (this.treeViewer.getSelection().isEmpty()) {
         // automatically select result part if available, force details to be displayed
         DebugResultVariableUI variable = new DebugResultVariableUI(DebugMessages.nameResult(), null);
         this.treeViewer.setSelection(new StructuredSelection(variable), true);
      }
   }

   /**
    * Joins the string values of all selected variables, one per line, and replaces the whole
    * details document, which also drops any earlier text selection. A variable with a null value
    * adds a newline instead of text. For example, selected values a and b give a, newline, b; a
    * null-valued entry followed by b gives two newlines, then b. Selected category nodes add no
    * text of their own.
    */
   private void refreshDetails() {
      IStructuredSelection selection = (IStructuredSelection) this.treeViewer.getSelection();
      StringBuffer buffer = new StringBuffer();

      for (Iterator i = selection.iterator(); i.hasNext();) {
         Object element = i.next();
         if (element instanceof DebugVariableUI) {
            DebugVariableUI variable = (DebugVariableUI) element;
            if (variable.getValue() != null) {
               buffer.append(variable.getValue().getStringValue());
            }
            else {
               buffer.append('\n');
            }
            if (i.hasNext()) {
               buffer.append('\n');
            }
         }
      }

      this.detailsSourceViewer.setDocument(new Document(buffer.toString()));
   }

   /**
    * True only when the selected DebugResultVariableUI found in the tree is a text result and some
    * of the details text is selected; otherwise false.
    */
   boolean hasSelectedTextResult() {
      DebugResultVariableUI result = (DebugResultVariableUI) WorkbenchUtils.getSelectedElement(this.treeViewer,
            DebugResultVariableUI.class);
      if (result != null && result.isText()) {
         return (getTextSelection().getLength() != 0);
      }
      return false;
   }

   ITextSelection getTextSelection() {
      return (ITextSelection) this.detailsSourceViewer.getSelectionProvider().getSelection();
   }

   /**
    * Selects the range in the details text and scrolls so that it is visible.
    */
   void setTextSelection(ITextSelection selection) {
      this.detailsSourceViewer.getSelectionProvider().setSelection(selection);
      this.detailsSourceViewer.revealRange(selection.getOffset(), selection.getLength());
   }

   ISourceViewer getDetailsSourceViewer() {
      return this.detailsSourceViewer;
   }
}
