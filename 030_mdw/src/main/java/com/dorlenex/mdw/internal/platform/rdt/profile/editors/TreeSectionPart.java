/*
 * Base form section that hosts a tree viewer beside a column of Add, Edit and Remove buttons, with
 * a context menu and a TreeActionGroup. A subclass's createPartControl() builds a composite and
 * passes it to createPartControl(Composite). That method creates the viewer, then the buttons,
 * sets the section client, and only then creates the actions, since the action group needs the
 * finished tree. Viewer selection changes reach selectionChanged, which enables Remove and
 * forwards the event to the group, and a double-click runs the group's open action. Subclasses
 * supply the add, edit, remove and open handlers and may override canOpen, canRemove, and the
 * viewer and Edit button factories.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.Section;

abstract class TreeSectionPart extends SectionPart implements ISelectionChangedListener, IMenuListener {

   /**
    * Content is flat: no element has children or a parent, and an input change needs no reaction,
    * so subclasses supply only getElements.
    */
   protected abstract static class AbstractTreeContentProvider implements ITreeContentProvider {
      @Override
      public Object[] getChildren(Object parentElement) {
         return new Object[0];
      }

      @Override
      public Object getParent(Object element) {
         return null;
      }

      @Override
      public boolean hasChildren(Object element) {
         return false;
      }

      @Override
      public void dispose() {
         // nothing
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // nothing
      }
   }

   private final InternalProfileEditor editor;
   private TreeViewer treeViewer;
   private MenuManager menuManager;
   private TreeActionGroup editGroup;
   private Button buttonAdd;
   private Button buttonEdit;
   private Button buttonRemove;

   TreeSectionPart(InternalProfileEditor editor, Section section) {
      super(section);
      this.editor = editor;
   }

   final InternalProfileEditor getEditor() {
      return this.editor;
   }

   public abstract void createPartControl();

   /**
    * The order matters. createActions attaches listeners and the context menu to the tree control,
    * and the double-click listener reads editGroup, which exists only after createActions.
    */
   protected void createPartControl(Composite parent) {
      createTreeViewer(parent);
      createButtons(parent);
      getSection().setClient(parent);
      createActions();
   }

   /**
    * Hook called with the created tree, so that subclasses can return a specialised viewer.
    */
   protected TreeViewer createTreeViewer(Tree tree) {
      return new TreeViewer(tree);
   }

   private void createTreeViewer(Composite parent) {
      Tree tree = FormUtil.createTree(getManagedForm().getToolkit(), parent);
      this.treeViewer = createTreeViewer(tree);
      // The part listens to its own viewer, so the selection drives button and action enablement.
      this.treeViewer.addSelectionChangedListener(this);
      this.treeViewer.addDoubleClickListener(new IDoubleClickListener() {
         @Override
         public void doubleClick(DoubleClickEvent event) {
            TreeSectionPart.this.editGroup.getOpenAction().run();
         }
      });
   }

   private void createButtons(Composite parent) {
      Composite buttonsComposite = getManagedForm().getToolkit().createComposite(parent);
      // The button column sits at the top of its cell without grabbing space. The one-column,
      // equal-width grid stacks the buttons, and each button fills the column width.
      buttonsComposite.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));
      buttonsComposite.setLayout(new GridLayout(1, true));

      this.buttonAdd = getManagedForm().getToolkit().createButton(buttonsComposite, Messages.TreeSectionPart_buttonAdd, SWT.PUSH);
      this.buttonAdd.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

      createEditButton(buttonsComposite);

      this.buttonRemove = getManagedForm().getToolkit().createButton(buttonsComposite, Messages.TreeSectionPart_buttonRemove, SWT.PUSH);
      this.buttonRemove.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
   }

   /**
    * Creates the Edit button; subclasses may override to change its layout.
    */
   protected void createEditButton(Composite buttonsComposite) {
      this.buttonEdit = getManagedForm().getToolkit().createButton(buttonsComposite, Messages.TreeSectionPart_buttonEdit, SWT.PUSH);
      this.buttonEdit.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
   }

   @Override
   public void dispose() {
      // Null when createActions never ran, so dispose also works on a part whose controls were
      // never built.
      if (this.menuManager != null) {
         this.menuManager.dispose();
      }
      super.dispose();
   }

   final Button getButtonAdd() {
      return this.buttonAdd;
   }

   final Button getButtonEdit() {
      return this.buttonEdit;
   }

   final Button getButtonRemove() {
      return this.buttonRemove;
   }

   void createActions() {
      this.editGroup = new TreeActionGroup(this);
      // The group keeps the editor's action bars so that it can bind Delete when the tree gains
      // focus.
      this.editGroup.fillActionBars(getEditor().getEditorSite().getActionBars());

      // context menu of the tree, refilled each time it is shown
      this.menuManager = new MenuManager("#Popup"); //$NON-NLS-1$
      this.menuManager.add(new Separator("additions")); //$NON-NLS-1$
      // menuAboutToShow does the refilling, asking the action group which entries this part gets.
      this.menuManager.setRemoveAllWhenShown(true);
      this.menuManager.addMenuListener(this);
      Menu menu = this.menuManager.createContextMenu(getTreeViewer().getControl());
      getTreeViewer().getControl().setMenu(menu);
   }

   @Override
   public void menuAboutToShow(IMenuManager manager) {
      this.editGroup.fillContextMenu(manager);
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      IStructuredSelection structuredSel = (IStructuredSelection) event.getSelection();
      // Only the Remove button is enabled here, through canRemove; the actions set their own
      // enabled state from the same event.
      this.buttonRemove.setEnabled(canRemove(structuredSel));
      this.editGroup.selectionChanged(event);
   }

   /**
    * By default any non-empty selection can be opened; subclasses can narrow the rule, as
    * canRemove below does for removal.
    */
   protected boolean canOpen(IStructuredSelection selection) {
      return !selection.isEmpty();
   }

   protected boolean canRemove(IStructuredSelection selection) {
      return !selection.isEmpty();
   }

   protected abstract Object handleAdd();

   protected abstract void handleRemove(IStructuredSelection selection);

   protected abstract Object handleEdit(IStructuredSelection selection);

   protected abstract void handleOpen(IStructuredSelection selection);

   protected TreeViewer getTreeViewer() {
      return this.treeViewer;
   }

   @Override
   public void setFocus() {
      getTreeViewer().getTree().setFocus();
   }
}
