/*
 * Builds a horizontal sash holding a single-selection tree viewer and a table viewer, and makes
 * the container selected in the tree the table's input, so the list content provider receives that
 * container. Callers listen to and select in the table through the group, and can drive the tree
 * with selectAndRevealFolder, whose selection triggers the same tree-to-list update.
 */
package com.dorlenex.mdw.internal.platform.model.ide.dialog;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * A tree of containers beside a list of the elements of the container selected in the tree. The
 * selection listeners and double-click listeners added to the group hear the list.
 */
class TreeAndListGroup {

   private final TreeViewer treeViewer;
   private final TableViewer listViewer;

   /**
    * @param multiSelection whether several list elements can be selected
    */
   TreeAndListGroup(Composite parent, Object rootObject, ITreeContentProvider treeContentProvider, ILabelProvider treeLabelProvider,
         IStructuredContentProvider listContentProvider, ILabelProvider listLabelProvider, int style, int width, int height, boolean multiSelection) {
      // The caller's style bits are added to the sash; width and height are only size hints in
      // GridData, so the parent must use a GridLayout.
      SashForm sash = new SashForm(parent, SWT.HORIZONTAL | style);
      GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
      data.widthHint = width;
      data.heightHint = height;
      sash.setLayoutData(data);

      // A single-selection tree means exactly one container, or none, feeds the list at a time.
      this.treeViewer = new TreeViewer(sash, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
      this.treeViewer.setContentProvider(treeContentProvider);
      this.treeViewer.setLabelProvider(treeLabelProvider);
      // ViewerComparator with no collator sorts both viewers by their label text.
      this.treeViewer.setComparator(new ViewerComparator());
      this.treeViewer.setInput(rootObject);

      // Only the list honours multiSelection; the tree is always single selection.
      this.listViewer = new TableViewer(sash, (multiSelection ? SWT.MULTI : SWT.SINGLE) | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
      this.listViewer.setContentProvider(listContentProvider);
      this.listViewer.setLabelProvider(listLabelProvider);
      this.listViewer.setComparator(new ViewerComparator());

      this.treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
         public void selectionChanged(SelectionChangedEvent event) {
            // An empty tree selection gives a null first element, so the list's input becomes
            // null.
            Object container = ((IStructuredSelection) event.getSelection()).getFirstElement();
            listViewer.setInput(container);
         }
      });
   }

   TreeViewer getTreeViewer() {
      return this.treeViewer;
   }

   TableViewer getListViewer() {
      return this.listViewer;
   }

   void addSelectionChangedListener(ISelectionChangedListener listener) {
      this.listViewer.addSelectionChangedListener(listener);
   }

   void addDoubleClickListener(IDoubleClickListener listener) {
      this.listViewer.addDoubleClickListener(listener);
   }

   /**
    * Selects the container in the tree (expanding its parents); the list then shows its elements.
    */
   void selectAndRevealFolder(IContainer container) {
      this.treeViewer.expandToLevel(container, 0);
      // Setting the selection from code fires the tree listener too, which makes the container the
      // list's input; true scrolls it into view.
      this.treeViewer.setSelection(new StructuredSelection(container), true);
   }

   void selectAndRevealFile(IFile file) {
      // The file can only be selected when it is among the list's current elements, so its
      // container has to be shown first, for example through selectAndRevealFolder.
      this.listViewer.setSelection(new StructuredSelection(file), true);
   }
}
