/*
 * Presents search results only as a tree, using a problem-decorating tree viewer, a tree content
 * provider, a name-based sorter and a listener that updates the status line. Framework change and
 * clear events are forwarded to the content provider, which exists only once configureTreeViewer
 * has run. setViewPart builds the open and search action groups that fill the context menu, so it
 * must run before any menu is shown. showMatch opens matches through a lazily created EditorOpener
 * and rethrows CoreException as PartInitException.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemTreeViewer;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemsLabelDecorator;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.StatusBarUpdater;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.text.AbstractTextSearchViewPage;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

public abstract class InternalSearchResultPage extends AbstractTextSearchViewPage {

   private SearchTreeContentProvider contentProvider;
   private CompositeActionGroup actionGroup;
   private EditorOpener editorOpener;

   public InternalSearchResultPage() {
      // Requests the tree layout only, which is why the table viewer hook below is left empty.
      super(FLAG_LAYOUT_TREE);
   }

   @Override
   protected void elementsChanged(final Object[] objects) {
      // The provider is null until configureTreeViewer runs; change events arriving earlier are
      // dropped.
      if (this.contentProvider != null) {
         this.contentProvider.elementsChanged(objects);
      }
   }

   @Override
   protected void clear() {
      if (this.contentProvider != null) {
         this.contentProvider.clear();
      }
   }

   @Override
   protected TreeViewer createTreeViewer(final Composite parent) {
      return new MDWProblemTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
   }

   @Override
   protected void configureTreeViewer(final TreeViewer viewer) {
      // Labels are decorated first with problem markers, then with the workbench's own decorators,
      // in the order they are added.
      SearchLabelProvider labelProvider = new SearchLabelProvider(this);
      labelProvider.addLabelDecorator(new MDWProblemsLabelDecorator());
      labelProvider.addLabelDecorator(PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
      viewer.setLabelProvider(labelProvider);
      this.contentProvider = new SearchTreeContentProvider(viewer);
      viewer.setContentProvider(this.contentProvider);
      viewer.setComparator(new MDWElementSorter());
      // Each selection change in the tree updates the status line of this page's site.
      viewer.addSelectionChangedListener(new StatusBarUpdater(this.getSite().getActionBars().getStatusLineManager()));
   }

   @Override
   protected void configureTableViewer(final TableViewer viewer) {
      // no table viewer in this page
   }

   @Override
   public void setViewPart(final ISearchResultViewPart part) {
      super.setViewPart(part);
      // Both groups use the view part's site. fillContextMenu calls actionGroup without a null
      // check, so this must have run first.
      this.actionGroup = new CompositeActionGroup(new ActionGroup[] {
            new OpenActionGroup(part.getSite()), new SearchGroup(part.getSite().getSelectionProvider()) });
   }

   @Override
   public void dispose() {
      // Guards the case where setViewPart was never called and no group was built.
      if (this.actionGroup != null) {
         this.actionGroup.dispose();
      }
      super.dispose();
   }

   @Override
   protected void fillContextMenu(final IMenuManager mgr) {
      super.fillContextMenu(mgr);
      this.actionGroup.fillContextMenu(mgr);
   }

   @Override
   protected void showMatch(final Match match, final int currentOffset, final int currentLength, final boolean activate) throws PartInitException {
      // Created on the first shown match and reused for every later one.
      if (this.editorOpener == null) {
         this.editorOpener = new EditorOpener();
      }
      try {
         this.editorOpener.openMatch(match);

      } catch (CoreException e) {
         // Keeps the original status so the caller still sees the underlying failure.
         throw new PartInitException(e.getStatus());
      }
   }

   @Override
   protected StructuredViewer getViewer() {
      // Overriding in this package lets other classes of the same package call the method, which
      // the inherited protected method alone would not allow.
      return super.getViewer();
   }

}
