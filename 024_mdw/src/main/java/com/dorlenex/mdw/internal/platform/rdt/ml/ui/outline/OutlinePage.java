/*
 * Provides the outline tree for an MDWLEditor, showing the editor's AST with four user toggles:
 * alphabetical sorting, a script and rule visibility filter, parameter display, and flat versus
 * hierarchical layout. Each toggle is read from the plugin preference store in createControl and
 * written back by its setter. createControl must run before any setter, because the setters use
 * the tree viewer and the actions and helpers created there. Selection flows both ways: a user
 * pick in the tree highlights the source and updates the search context menu, and
 * selectNodeFromEditor moves the tree to the node under the editor's selection. update swaps in a
 * new AST, and problem-marker changes in the annotation model also trigger a refresh.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.TogglePresentationAction;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationModelEvent;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModelListener;
import org.eclipse.jface.text.source.IAnnotationModelListenerExtension;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.texteditor.MarkerAnnotation;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class OutlinePage extends ContentOutlinePage {

   /**
    * Preference keys that createControl reads and that each setter rewrites whenever its value
    * actually changes.
    */
   private static final String SETTING_LAYOUT = "com.dorlenex.mdw.platform.rdt.ml.outline.layoutKind";
   private static final String SETTING_SORT = "com.dorlenex.mdw.platform.rdt.ml.outline.sort";
   private static final String SETTING_FILTER_VISIBILITY = "com.dorlenex.mdw.platform.rdt.ml.outline.filterVisibility";
   private static final String SETTING_SHOW_PARAMETERS = "com.dorlenex.mdw.platform.rdt.ml.outline.showParameters";

   /**
    * The layout values; setLayoutKind turns any number outside 0..1 into LAYOUT_FLAT.
    */
   public static final int LAYOUT_HIERARCHICAL = 0;
   public static final int LAYOUT_FLAT = 1;

   private final MDWLEditor fEditor;
   /**
    * Starts as the editor's synchronized AST in createControl, is replaced by update, and is read
    * by expandMainElement.
    */
   private AST ast;
   /**
    * Stays null unless the editor input is a file input, so dispose only unregisters when a
    * listener was actually added.
    */
   private IAnnotationModel annotationModel;
   private IAnnotationModelListener annotationModelListener;

   /**
    * Ranks elements by checking pairs in a fixed order. Two scripts, or two rules, compare by name
    * and then by parameter count. Package declarations come before Strings, then unit
    * declarations, then package elements, then parameters. Everything left falls to the label
    * comparison of the base class.
    */
   private static class AlphabeticalSorter extends ViewerSorter {

      public AlphabeticalSorter() {
         super();
      }

      @Override
      public int compare(Viewer viewer, Object e1, Object e2) {
         // Same-named scripts differ by arity, so foo with 1 parameter sorts before foo with 2,
         // and the order of overloads stays stable.
         if (e1 instanceof ASTScript && e2 instanceof ASTScript) {
            ASTScript s1 = (ASTScript) e1;
            ASTScript s2 = (ASTScript) e2;
            int result = getComparator().compare(s1.getElementName(), s2.getElementName());
            if (result != 0) {
               return result;
            }
            return Integer.valueOf(s1.getParameterCount()).compareTo(s2.getParameterCount());
         }
         if (e1 instanceof ASTRule && e2 instanceof ASTRule) {
            ASTRule s1 = (ASTRule) e1;
            ASTRule s2 = (ASTRule) e2;
            int result = getComparator().compare(s1.getElementName(), s2.getElementName());
            if (result != 0) {
               return result;
            }
            return Integer.valueOf(s1.getParameterCount()).compareTo(s2.getParameterCount());
         }
         // The String checks come before the unit and package-element rules, so a String still
         // lands after a package declaration but before the other two kinds.
         if (e1 instanceof String && e2 instanceof ASTPackageDeclaration) {
            return 1;
         }
         if (e2 instanceof String && e1 instanceof ASTPackageDeclaration) {
            return -1;
         }
         if (e1 instanceof String && e2 instanceof ASTPackageElement) {
            return -1;
         }
         if (e2 instanceof String && e1 instanceof ASTPackageElement) {
            return 1;
         }
         if (e1 instanceof String && e2 instanceof ASTUnitDeclaration) {
            return -1;
         }
         if (e2 instanceof String && e1 instanceof ASTUnitDeclaration) {
            return 1;
         }
         if (e1 instanceof ASTPackageDeclaration && e2 instanceof ASTPackageElement) {
            return -1;
         }
         if (e2 instanceof ASTPackageDeclaration && e1 instanceof ASTPackageElement) {
            return 1;
         }
         if (e1 instanceof ASTPackageDeclaration && e2 instanceof ASTUnitDeclaration) {
            return -1;
         }
         if (e2 instanceof ASTPackageDeclaration && e1 instanceof ASTUnitDeclaration) {
            return 1;
         }
         // Once neither element is a String or a package declaration, a unit declaration goes
         // ahead of any other kind.
         if (e1 instanceof ASTUnitDeclaration && !(e2 instanceof ASTUnitDeclaration)) {
            return -1;
         }
         if (e2 instanceof ASTUnitDeclaration && !(e1 instanceof ASTUnitDeclaration)) {
            return 1;
         }
         if (e1 instanceof ASTPackageElement && !(e2 instanceof ASTPackageElement)) {
            return -1;
         }
         if (e2 instanceof ASTPackageElement && !(e1 instanceof ASTPackageElement)) {
            return 1;
         }
         if (e1 instanceof ASTParameter && !(e2 instanceof ASTParameter)) {
            return -1;
         }
         if (e2 instanceof ASTParameter && !(e1 instanceof ASTParameter)) {
            return 1;
         }
         // ViewerSorter's default compare orders by category, then by the viewer label text.
         return super.compare(viewer, e1, e2);
      }

   }

   /**
    * Hides scripts whose visibility text is not PUBLIC, and rules whose visibility is neither
    * PUBLIC nor ENTRY_POINT. A null visibility also hides the element, because equals(null) is
    * false. All other element kinds stay visible.
    */
   private static class VisibilityFilter extends ViewerFilter {

      public VisibilityFilter() {
         super();
      }

      public boolean select(Viewer viewer, Object parentElement, Object element) {
         if (element instanceof ASTScript && !VisibilityKind.PUBLIC.toString().equals(((ASTScript) element).getVisibility())) {
            return false;
         }
         if (element instanceof ASTRule && !VisibilityKind.PUBLIC.toString().equals(((ASTRule) element).getVisibility()) && !VisibilityKind.ENTRY_POINT.toString().equals(((ASTRule) element).getVisibility())) {
            return false;
         }
         return true;
      }

   }

   /**
    * Keeps the problem-marker annotations it has seen, so that later change or removal events for
    * them can also trigger a refresh.
    */
   private class AnnotationModelListener implements IAnnotationModelListener, IAnnotationModelListenerExtension {

      private final List oldAnnotations;

      AnnotationModelListener() {
         this.oldAnnotations = new ArrayList();
      }

      /**
       * Left empty; the work is done in the event-based overload from
       * IAnnotationModelListenerExtension.
       */
      @Override
      public void modelChanged(IAnnotationModel model) {
      }

      @Override
      public void modelChanged(AnnotationModelEvent event) {
         boolean needRefresh = false;
         // An added annotation counts only if it is a marker annotation whose marker still exists
         // and is a problem subtype. A CoreException just skips that annotation.
         for (int i = 0; i < event.getAddedAnnotations().length; i++) {
            Annotation annotation = event.getAddedAnnotations()[i];
            if (annotation instanceof MarkerAnnotation) {
               IMarker marker = ((MarkerAnnotation) annotation).getMarker();
               try {
                  if (marker.exists() && marker.isSubtypeOf(IMarker.PROBLEM)) {
                     oldAnnotations.add(annotation);
                     needRefresh = true;
                  }
               }
               catch (CoreException e) {
                  // ignore
               }
            }
         }

         // The changed and removed lists are scanned only while no refresh has been decided yet.
         if (!needRefresh) {
            for (int i = 0; i < event.getChangedAnnotations().length; i++) {
               Annotation annotation = event.getChangedAnnotations()[i];
               if (oldAnnotations.contains(annotation)) {
                  needRefresh = true;
               }
            }
         }
         if (!needRefresh) {
            for (int i = 0; i < event.getRemovedAnnotations().length; i++) {
               Annotation annotation = event.getRemovedAnnotations()[i];
               if (oldAnnotations.contains(annotation)) {
                  oldAnnotations.remove(annotation);
                  needRefresh = true;
               }
            }
         }

         // Copied into a final local so the anonymous Runnable can read it.
         final boolean refresh = needRefresh;
         // Posted to the UI thread, since the tree can only be touched there; the post happens
         // even when no refresh is needed.
         PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
               // The page may have been disposed before the runnable runs, so the control is
               // checked first.
               if (refresh && !getTreeViewer().getControl().isDisposed()) {
                  // Redraw is suspended around the refresh to avoid flicker while the tree
                  // rebuilds.
                  getTreeViewer().getControl().setRedraw(false);
                  getTreeViewer().refresh();
                  getTreeViewer().getControl().setRedraw(true);
               }
            }
         });
      }
   }

   /**
    * Each toggle keeps its state here and mirrors it in the action's check mark. The sorter and
    * filter objects are reused across toggles.
    */
   private boolean isSorted;
   private AlphabeticalSorter alphabeticalSorter;
   private AlphabeticSortingAction alphabeticalSortingAction;

   private boolean filterVisibility;
   private VisibilityFilter visibilityFilter;
   private FilterVisibilityAction filterVisibilityAction;

   private boolean showParameters;
   private ShowParametersAction showParametersAction;

   private CompositeActionGroup actionGroup;
   private MenuManager menuManager;
   private SearchGroup searchGroup;

   /**
    * Starts at -1 so the first setLayoutKind call in createControl always applies. An unset
    * preference reads as 0 from the store, which gives LAYOUT_HIERARCHICAL.
    */
   private int layoutKind = -1;
   private ToggleLayoutKindAction toggleLayoutKindAction;

   private final TogglePresentationAction fTogglePresentation;

   /**
    * Only the presentation toggle is built here; the viewer, the other actions and the menus wait
    * for createControl.
    */
   public OutlinePage(MDWLEditor editor) {
      super();
      fEditor = editor;
      fTogglePresentation = new TogglePresentationAction();
      fTogglePresentation.setEditor(fEditor);
   }

   /**
    * For file inputs, the base provider is wrapped with a problem decorator, and the annotation
    * listener is registered so decorations refresh. Other inputs get the plain provider and no
    * listener.
    */
   private ILabelProvider createLabelProvider() {
      ILabelProvider labelProvider = new OutlineLabelProvider(this);
      if (fEditor.getEditorInput() instanceof IFileEditorInput) {
         // decorate label for problems
         annotationModelListener = new AnnotationModelListener();
         annotationModel = fEditor.getDocumentProvider().getAnnotationModel(fEditor.getEditorInput());
         annotationModel.addAnnotationModelListener(annotationModelListener);
         labelProvider = new DecoratingLabelProvider(labelProvider, new ASTProblemsLabelDecorator(annotationModel));
      }
      return labelProvider;
   }

   @Override
   public void createControl(Composite parent) {
      // Creates the tree viewer, so it must come before every getTreeViewer call below.
      super.createControl(parent);

      // setup tree viewer
      getTreeViewer().setContentProvider(new OutlineContentProvider(fEditor, this));
      getTreeViewer().setLabelProvider(createLabelProvider());

      // actions (in view's toolbar menu)
      this.alphabeticalSortingAction = new AlphabeticSortingAction(this);
      this.alphabeticalSorter = new AlphabeticalSorter();
      this.filterVisibilityAction = new FilterVisibilityAction(this);
      this.visibilityFilter = new VisibilityFilter();
      this.showParametersAction = new ShowParametersAction(this);
      this.toggleLayoutKindAction = new ToggleLayoutKindAction(this);

      IPreferenceStore store = MLUIPlugin.getDefault().getPreferenceStore();
      // toggle sort
      setSorted(store.getBoolean(SETTING_SORT));
      // toggle filter visibility
      setFilterVisibility(store.getBoolean(SETTING_FILTER_VISIBILITY));
      // setup show parameter value (must be true the first time the plugin is launched)
      store.setDefault(SETTING_SHOW_PARAMETERS, true);
      // Boolean fields start false, so on first launch the default true differs and is applied. A
      // stored false just leaves the option off.
      setShowParameters(store.getBoolean(SETTING_SHOW_PARAMETERS));
      // setup layout value
      setLayoutKind(store.getInt(SETTING_LAYOUT));

      // update toolbar actions
      IToolBarManager mgr = getSite().getActionBars().getToolBarManager();
      mgr.add(toggleLayoutKindAction);
      mgr.add(alphabeticalSortingAction);
      mgr.add(filterVisibilityAction);
      mgr.update(true);

      // update menu actions
      getSite().getActionBars().getMenuManager().add(showParametersAction);
      // Parameter display is offered only when the editor's source package element is a rule set.
      showParametersAction.setEnabled(fEditor.getSourcePackageElement() instanceof ASTRuleSet);
      getSite().getActionBars().getMenuManager().update(true);

      // setup global action handlers
      IActionBars bars = getSite().getActionBars();

      // Binds the workbench command id to this page's presentation toggle while the outline is
      // active.
      bars.setGlobalActionHandler("org.eclipse.ui.edit.text.toggleShowSelectedElementOnly", fTogglePresentation);

      // setup action group
      CompositeActionGroup fActionGroups = new CompositeActionGroup(new ActionGroup[] { });
      fActionGroups.fillActionBars(bars);

      // setup context menu (AST element)
      searchGroup = new SearchGroup(false);
      // The context menu's search entries come from this group, which updateActionGroups feeds the
      // current selection.
      this.actionGroup = new CompositeActionGroup(new ActionGroup[] { searchGroup });

      // show context menu
      this.menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
      // The menu is cleared on each opening and rebuilt by the listener, so its entries always
      // match the current selection.
      menuManager.setRemoveAllWhenShown(true);
      menuManager.addMenuListener(new IMenuListener() {
         @Override
         public void menuAboutToShow(IMenuManager manager) {
            // The context is set only while the menu fills and is cleared right after, so the
            // group keeps no stale selection.
            actionGroup.setContext(new ActionContext(getSite().getSelectionProvider().getSelection()));
            RDTUIPlugin.createStandardGroups(manager);
            actionGroup.fillContextMenu(manager);
            actionGroup.setContext(null);
         }
      });
      // install context menu
      getTreeViewer().getControl().setMenu(menuManager.createContextMenu(getTreeViewer().getControl()));

      // register context menu associated with the viewer
      getSite().registerContextMenu(menuManager.getId(), menuManager, getTreeViewer());

      // initialize input
      ast = fEditor.getSynchronizedAST();
      // The viewer input is the editor input. ast was assigned just before, so expandMainElement
      // can find the main element.
      getTreeViewer().setInput(fEditor.getEditorInput());

      expandMainElement();
   }

   @Override
   public void dispose() {
      // Null checks cover a page disposed before createControl ran, or one with no annotation
      // model.
      if (actionGroup != null) {
         actionGroup.dispose();
      }
      if (menuManager != null) {
         menuManager.dispose();
      }
      if (annotationModel != null) {
         annotationModel.removeAnnotationModelListener(annotationModelListener);
      }
      if (fEditor != null) {
         // Notifies the editor that this outline page is going away.
         fEditor.outlineDisposed(this);
      }
      super.dispose();
   }

   public boolean isFilterVisibility() {
      return filterVisibility;
   }
   
   public boolean isShowParameters() {
      return showParameters;
   }
   
   public boolean isSorted() {
      return isSorted;
   }

   /**
    * Like the other setters, this does nothing if the value is unchanged; otherwise it syncs the
    * field, the action check, the viewer and the preference.
    */
   public void setFilterVisibility(boolean filterVisibility) {
      if (this.filterVisibility != filterVisibility) {
         this.filterVisibility = filterVisibility;
         filterVisibilityAction.setChecked(filterVisibility);
         if (filterVisibility) {
            getTreeViewer().addFilter(visibilityFilter);
         }
         else {
            getTreeViewer().removeFilter(visibilityFilter);
         }
         MLUIPlugin.getDefault().getPreferenceStore().setValue(SETTING_FILTER_VISIBILITY, filterVisibility);
      }
   }

   public void setShowParameters(boolean showParameters) {
      if (this.showParameters != showParameters) {
         this.showParameters = showParameters;
         showParametersAction.setChecked(showParameters);
         // Parameter display is neither a filter nor a sorter, so a full refresh is needed to
         // redraw the labels.
         getTreeViewer().refresh();
         MLUIPlugin.getDefault().getPreferenceStore().setValue(SETTING_SHOW_PARAMETERS, showParameters);
      }
   }
   
   public void setSorted(boolean isSorted) {
      if (this.isSorted != isSorted) {
         this.isSorted = isSorted;
         alphabeticalSortingAction.setChecked(isSorted);
         // A null sorter returns the tree to the content provider's own order.
         getTreeViewer().setSorter(isSorted ? alphabeticalSorter : null);
         MLUIPlugin.getDefault().getPreferenceStore().setValue(SETTING_SORT, isSorted);
      }
   }

   public int getLayoutKind() {
      return layoutKind;
   }

   public void setLayoutKind(int kind) {
      // For example, a stored 5 or -1 becomes LAYOUT_FLAT.
      if (kind < LAYOUT_HIERARCHICAL || kind > LAYOUT_FLAT) {
         kind = LAYOUT_FLAT;
      }
      if (layoutKind != kind) {
         this.layoutKind = kind;
         getTreeViewer().refresh();
         // A checked toggle action means hierarchical layout.
         toggleLayoutKindAction.setChecked(layoutKind == LAYOUT_HIERARCHICAL);
         MLUIPlugin.getDefault().getPreferenceStore().setValue(SETTING_LAYOUT, kind);
      }
   }

   @Override
   public void selectionChanged(SelectionChangedEvent event) {
      super.selectionChanged(event);
      // Tree focus marks a user pick; a programmatic setSelection from selectNodeFromEditor
      // happens without focus and so does not send the editor back to the node.
      if (getTreeViewer().getTree().isFocusControl()) {
         // selection initiated from the tree viewer => refresh editor
         highlightSelection((IStructuredSelection) event.getSelection());
      }
      // The search context is updated for every selection, whatever its source.
      updateActionGroups((IStructuredSelection) event.getSelection());
      // Makes the editor's action bar contributor active again, so editor actions stay bound while
      // the outline has focus.
      fEditor.getEditorSite().getActionBarContributor().setActiveEditor(fEditor);
   }

   /**
    * For example, package element a.b with element r gives a.b.r.
    */
   private static String getQualifiedName(ASTPackageElement packageElement, ASTElement element) {
      return packageElement.getQualifiedName() + '.' + element.getElementName();
   }

   private void updateActionGroups(IStructuredSelection selection) {
      Object element = WorkbenchUtils.getSelectedElement(selection);
      if (element != null) {
         // A unit declaration stands in for its parent, so searching from the unit header searches
         // the containing element.
         if (element instanceof ASTUnitDeclaration) {
            // handle package unit container
            element = ((ASTUnitDeclaration) element).getParent();
         }
         if (element instanceof ASTRule) {
            ASTRule rule = (ASTRule) element;
            // Rules, scripts and macros are qualified through their container, while templates,
            // rule sets and libraries use their own qualified names.
            searchGroup.setSelection(MDWElement.RULE, getQualifiedName(rule.getRuleSet(), rule), rule.getParameterCount());
            return;
         }
         else if (element instanceof ASTScript) {
            ASTScript script = (ASTScript) element;
            searchGroup.setSelection(MDWElement.SCRIPT, getQualifiedName(script.getScriptContainer(), script), script.getParameterCount());
            return;
         }
         else if (element instanceof ASTMacro) {
            ASTMacro macro = (ASTMacro) element;
            searchGroup.setSelection(MDWElement.MACRO, getQualifiedName(macro.getCompilationUnit(), macro), macro.getParameterCount());
            return;
         }
         else if (element instanceof ASTTextTemplate) {
            ASTTextTemplate template = (ASTTextTemplate) element;
            searchGroup.setSelection(MDWElement.TEXT_TEMPLATE, template.getQualifiedName(), template.getParameterCount());
            return;
         }
         else if (element instanceof ASTRuleSet) {
            ASTRuleSet ruleSet = (ASTRuleSet) element;
            searchGroup.setSelection(MDWElement.RULE_SET, ruleSet.getQualifiedName(), ruleSet.getParameterCount());
            return;
         }
         else if (element instanceof ASTLibrary) {
            ASTLibrary library = (ASTLibrary) element;
            searchGroup.setSelection(MDWElement.LIBRARY, library.getQualifiedName(), library.getParameterCount());
            return;
         }
      }
      // Reached when nothing is selected or the type is not searchable, so stale search entries
      // are cleared.
      this.searchGroup.clearSelection();
   }

   private void highlightSelection(IStructuredSelection selection) {
      // An empty selection leaves the editor's highlight as it is; a non-source element resets it.
      if (!selection.isEmpty()) {
         Object selected = selection.getFirstElement();
         if (selected instanceof ASTSourceElement) {
            fEditor.highlightNode((ASTSourceElement) selected);
         }
         else {
            fEditor.resetHighlightRange();
         }
      }
   }

   /**
   * @param sourceElement
   * @return containing "method" element
   */
   private ASTMethodElement getParentMethod(ASTSourceElement sourceElement) {
      // The climb starts at the parent, so the element itself is never returned. Null comes back
      // when no ancestor is a method element.
      ASTElement parent = sourceElement.getParent();
      while (parent != null) {
         if (parent instanceof ASTMethodElement) {
            return (ASTMethodElement) parent;
         }
         else {
            parent = parent.getParent();
         }
      }
      return null;
   }

   /**
   * Method called when the current selection is changed in the text editor. The corresponding node in the outline
   * tree may be selected.
   *
   * @param sourceElement
   */
   public void selectNodeFromEditor(ASTSourceElement sourceElement) {
      // This guard and the focus check in selectionChanged keep the editor and the tree from
      // feeding selections back and forth.
      if (getTreeViewer().getControl().isFocusControl()) {
         // selection initiated from the editor when focus is on the tree viewer
         // => do not refresh the tree selection to avoid unexpected behaviors
         return;
      }
      if (sourceElement != null) {
         ASTSourceElement parentMethod = getParentMethod(sourceElement);
         if (parentMethod != null) {
            // Inner nodes map to their enclosing method element, and reveal set to true scrolls
            // the node into view.
            getTreeViewer().setSelection(new StructuredSelection(parentMethod), true);
         }
         else {
            getTreeViewer().setSelection(new StructuredSelection(sourceElement), true);
         }
      }
   }

   public void update(AST newAST) {
      // The AST is stored even when no viewer exists yet, so a later createControl or expand still
      // uses the newest tree.
      this.ast = newAST;
      TreeViewer viewer = getTreeViewer();
      if (viewer != null) {
         Control control = viewer.getControl();
         if (control != null && !control.isDisposed()) {
            control.setRedraw(false);
            getTreeViewer().refresh();
            // The main element is expanded only when nothing is selected, so an existing selection
            // keeps its place after a rebuild.
            if (getTreeViewer().getSelection().isEmpty()) {
               expandMainElement();
            }
            control.setRedraw(true);
         }
      }
   }

   private void expandMainElement() {
      // Expands one level under the source package element. For a project unit that has a unit
      // declaration, it expands that declaration instead.
      if (ast != null && ast.getSourcePackageElement()!=null) {
         Object expandedElement = ast.getSourcePackageElement();
         if (ast.getSourcePackageElement() instanceof ASTProjectUnit && ((ASTProjectUnit) ast.getSourcePackageElement()).getUnitDeclaration() != null) {
            expandedElement = ((ASTProjectUnit) ast.getSourcePackageElement()).getUnitDeclaration();
         }
         getTreeViewer().expandToLevel(expandedElement, 1);
      }
   }

   public AST getAST() {
      return this.ast;
   }

}
