/*
 * Holds the matches of an MDWSearchQuery and serves as its own editor and file match adapter, so
 * the search view asks this object which matches belong to an open editor or file. Label, tooltip
 * and image all come from the query set by setQuery, which must be called before any of them is
 * used. Matches for a file or for a package-element editor are gathered by walking the element
 * tree from that element downward. Each node's reported matches go into a set, which is returned
 * as an array.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.EditorUtil;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.IEditorMatchAdapter;
import org.eclipse.search.ui.text.IFileMatchAdapter;
import org.eclipse.search.ui.text.Match;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;

/**
 * Search result presentation.
 */
public abstract class InternalMDWSearchResult extends AbstractTextSearchResult implements IEditorMatchAdapter, IFileMatchAdapter {

   /**
    * Stays null until setQuery runs; until then getLabel and getImageDescriptor throw
    * NullPointerException.
    */
   private MDWSearchQuery query;

   /**
    * Initializes the query associated to this result.
    */
   void setQuery(MDWSearchQuery query) {
      this.query = query;
   }

   @Override
   public IEditorMatchAdapter getEditorMatchAdapter() {
      return this;
   }

   @Override
   public IFileMatchAdapter getFileMatchAdapter() {
      return this;
   }

   @Override
   public String getLabel() {
      // The label is rebuilt on each call from the current match count, so it follows matches as
      // they are added.
      return this.query.getLabel(this.getMatchCount());
   }

   @Override
   public String getTooltip() {
      return this.getLabel();
   }

   @Override
   public ImageDescriptor getImageDescriptor() {
      return this.query.getImageDescriptor();
   }

   @Override
   public ISearchQuery getQuery() {
      return this.query;
   }

   @Override
   public Match[] computeContainedMatches(AbstractTextSearchResult result, IEditorPart editor) {
      IEditorInput editorInput = editor.getEditorInput();
      // File editors delegate to the file overload. Package-element editors are walked from their
      // element. Any other input yields an empty array.
      if (editorInput instanceof IFileEditorInput) {
         IFileEditorInput fileEditorInput = (IFileEditorInput) editorInput;
         return this.computeContainedMatches(result, fileEditorInput.getFile());
      }
      if (editorInput instanceof MDWPackageElementEditorInput) {
         MDWPackageElementEditorInput input = (MDWPackageElementEditorInput) editorInput;
         // The set drops a match that is reached more than once during the walk.
         Set<Match> matches = new HashSet<Match>();
         this.collectMatches(matches, input.getPackageElement());
         return matches.toArray(new Match[matches.size()]);
      }
      return new Match[0];
   }

   @Override
   public Match[] computeContainedMatches(AbstractTextSearchResult result, IFile file) {
      MDWElement mdwElement = RDTPlugin.getDefault().create(file);
      // A file that maps to no element, or to an element that is not a ProjectUnit, yields no
      // matches, since instanceof is false for null as well.
      if (!(mdwElement instanceof ProjectUnit)) {
         return new Match[0];
      }
      Set<Match> matches = new HashSet<Match>();
      this.collectMatches(matches, mdwElement);
      return matches.toArray(new Match[matches.size()]);
   }

   /**
    * Depth first: first this element's matches from the inherited getMatches, then each child's,
    * recursively. If getChildren fails with CoreException, that element's subtree is skipped but
    * matches already gathered are kept.
    */
   private void collectMatches(Set<Match> matches, MDWElement element) {
      Match[] found = this.getMatches(element);
      if (found.length != 0) {
         for (Match match : found) {
            matches.add(match);
         }
      }
      try {
         Iterator<?> children = element.getChildren().iterator();
         while (children.hasNext()) {
            this.collectMatches(matches, (MDWElement) children.next());
         }
      } catch (CoreException e) {
         // cannot track children
      }
   }

   @Override
   public IFile getFile(Object element) {
      // An MDW element whose resource is missing or not a file yields null, as does any object
      // that is neither an MDW element nor a file.
      if (element instanceof MDWElement) {
         IResource resource = ((MDWElement) element).getResource();
         return (resource instanceof IFile) ? (IFile) resource : null;
      } else if (element instanceof IFile) {
         return (IFile) element;
      }
      return null;
   }

   @Override
   public boolean isShownInEditor(Match match, IEditorPart editor) {
      IEditorInput editorInput = editor.getEditorInput();
      if (match.getElement() instanceof MDWElement) {
         MDWElement element = (MDWElement) match.getElement();
         // An MDW match counts as shown only when its package element's freshly created editor
         // input equals the editor's input. With no package element it is never shown.
         MDWPackageElement packageElement = OpenActionUtil.getPackageElement(element);
         if (packageElement != null) {
            return editorInput.equals(EditorUtil.createEditorInput(packageElement));
         }
         return false;
      } else if (match.getElement() instanceof IFile && editorInput instanceof IFileEditorInput) {
         return ((IFileEditorInput) editorInput).getFile().equals(match.getElement());
      }
      return false;
   }

}
