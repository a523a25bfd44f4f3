/*
 * Searches before the dialog opens and lists each match that a subclass accepts in a two-pane
 * selector. open asks the subclass for a pattern through createSearchPattern and runs
 * SearchEngine.search in the given runnable context. The inner requestor adds each match whose
 * element passes accept to a list, and that list becomes the dialog's elements. If the search
 * fails or is cancelled, open returns CANCEL and the window is never shown.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.TwoPaneElementSelector;

public abstract class ElementSelectionDialog extends TwoPaneElementSelector {

   /**
    * Collects matches into the list it is given. That list is the same collection search returns,
    * so results reach the dialog only through this shared list.
    */
   private class ElementSearchRequestor extends SearchRequestor {

      private final Collection elements;

      ElementSearchRequestor(Collection elements) {
         this.elements = elements;
      }

      public void acceptMatch(SearchMatch match) {
         if (accept(match.getElement())) {
            elements.add(match.getElement());
         }
      }

   }

   private final IRunnableContext context;
   private final SearchScope searchScope;

   public ElementSelectionDialog(Shell parent, IRunnableContext context, SearchScope searchScope, ILabelProvider qualifiedLabelProvider) {
      // The upper pane shows elements with overlay icons. The lower, qualified pane uses the label
      // provider the caller passes in.
      super(parent, new MDWElementLabelProvider(JavaElementLabelProvider.SHOW_OVERLAY_ICONS), qualifiedLabelProvider);
      this.context = context;
      this.searchScope = searchScope;
   }

   /**
    * Blocks until the search in the context finishes and then returns every accepted element. The
    * list may be empty.
    */
   private Collection search(IRunnableContext context, final SearchScope scope, final SearchPattern pattern) throws InvocationTargetException, InterruptedException {
      final Collection elements = new ArrayList();
      IRunnableWithProgress runnable = new IRunnableWithProgress() {
         public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            try {
               SearchEngine.search(pattern, scope, new ElementSearchRequestor(elements), monitor);
            }
            catch (CoreException e) {
               throw new InvocationTargetException(e);
            }
         }
      };
      // The first true forks the search off the UI thread and the second lets the user cancel it,
      // which surfaces as InterruptedException.
      context.run(true, true, runnable);
      return elements;
   }

   protected abstract SearchPattern createSearchPattern();

   protected abstract boolean accept(MDWElement element);

   @Override
   public int open() {
      try {
         setElements(search(context, searchScope, createSearchPattern()).toArray());
      }
      catch (InterruptedException e) {
         // Restores the interrupt flag that catching the exception cleared, so callers up the
         // stack can still see the cancellation.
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
