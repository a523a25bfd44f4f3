/*
 * An abstract Eclipse text editor for ML source that binds the open document to an MDW package
 * element and keeps a parsed AST in step with the text, through a reconciling strategy set from
 * outside by setReconcilingStrategy. The AST accessors reparse only when the hash the strategy
 * stored for its last parse differs from the hash of the current text. createPartControl sets up
 * projection (folding) support, a selection listener that clears the status line, and an
 * occurrences updater; the outline page, folding annotations, parse-problem annotations and the
 * search context menu are all driven from the AST or from code assist at the cursor. Two
 * preference keys, markOccurrences and showSelectedElementOnly, are read in initializeEditor and
 * reread in propertyChange. Subclasses supply the viewer configuration and document provider
 * through hooks called from the constructor.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors;

import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;
import com.dorlenex.mdw.internal.platform.rdt.ml.debug.ToggleBreakpointAdapter;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions.OpenDeclarationAction;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline.OutlinePage;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.CodeTemplateMessages;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.OccurrencesUpdater;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.CodeAssist;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.preferences.MDWLanguagesPreferencesConstants;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import freemarker.core.ParseException;
import freemarker.core.TokenMgrError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jdt.internal.ui.viewsupport.IViewPartInputProvider;
import org.eclipse.jdt.ui.actions.IJavaEditorActionDefinitionIds;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.projection.ProjectionAnnotation;
import org.eclipse.jface.text.source.projection.ProjectionAnnotationModel;
import org.eclipse.jface.text.source.projection.ProjectionSupport;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.texteditor.ContentAssistAction;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;
import org.eclipse.ui.texteditor.TextOperationAction;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public abstract class MDWLEditor extends TextEditor implements IPropertyChangeListener, IViewPartInputProvider {
	/**
	 * Annotation type for parse problems; the private addProblemAnnotation and removeProblems both
	 * delete every annotation of this type, so each new problem replaces all earlier ones of this
	 * type.
	 */
	public static final String ERROR_ANNOTATION_TYPE = "org.eclipse.jdt.ui.error";

	/**
	 * Clears the status line messages on each selection change; created and installed in
	 * createPartControl and uninstalled in dispose.
	 */
	private class EditorSelectionChangedListener implements ISelectionChangedListener {

		/**
		 * Installs this selection changed listener with the given selection
		 * provider. If the selection provider is a post selection provider,
		 * post selection changed events are the preferred choice, otherwise
		 * normal selection changed events are requested.
		 *
		 * @param selectionProvider
		 */
		public void install(ISelectionProvider selectionProvider) {
			// A null provider, e.g. before a viewer exists, makes this a no-op.
			if (selectionProvider == null) {
				return;
			}

			if (selectionProvider instanceof IPostSelectionProvider) {
				IPostSelectionProvider provider = (IPostSelectionProvider) selectionProvider;
				provider.addPostSelectionChangedListener(this);
			} else {
				selectionProvider.addSelectionChangedListener(this);
			}
		}

		/**
		 * Removes this selection changed listener from the given selection
		 * provider.
		 *
		 * @param selectionProvider the selection provider
		 */
		public void uninstall(ISelectionProvider selectionProvider) {
			// Uses the same post-selection versus plain-selection choice as install, so the
			// listener is removed from the list it was added to.
			if (selectionProvider == null) {
				return;
			}

			if (selectionProvider instanceof IPostSelectionProvider) {
				IPostSelectionProvider provider = (IPostSelectionProvider) selectionProvider;
				provider.removePostSelectionChangedListener(this);
			} else {
				selectionProvider.removeSelectionChangedListener(this);
			}
		}

		/*
		 * @see ISelectionChangedListener#selectionChanged
		 */
		public void selectionChanged(SelectionChangedEvent event) {
			// clear any status line message
			updateStatusLine();
		}
	}

	@Override
	protected void doSetInput(IEditorInput input) throws CoreException {
		super.doSetInput(input);

		// Cleared first so an input of another kind, or null, leaves no element from the previous
		// input.
		fMDWPackageElement = null;
		if (input != null) {
			if (input instanceof MDWPackageElementEditorInput) {
				// resolved element
				fMDWPackageElement = ((MDWPackageElementEditorInput) input).getPackageElement();
			} else if (input instanceof IFileEditorInput) {
				// have to resolve element
				IFile file = ((IFileEditorInput) input).getFile();
				// Plain workspace files are resolved through RDTPlugin.create, and the result is
				// cast to a package element.
				fMDWPackageElement = (MDWPackageElement) RDTPlugin.getDefault().create(file);
			}
		}
	}

	/**
	 * Returns the source package element as the result of a parse of this
	 * editor.
	 * <p>
	 * Note that this method is synchronous and operates directly on the
	 * structures in the editor.
	 * </p>
	 * 
	 * @return the source Package Element as the result of a parse of this
	 *         editor, or null if there is no AST.
	 */
	public ASTPackageElement getSourcePackageElement() {
		// Reparses first if the text changed since the last parse; if parsing leaves no AST the
		// method returns null.
		synchronizeAST();
		if (getReconcilingStrategy().getAST() != null) {
			return getReconcilingStrategy().getAST().getSourcePackageElement();
		}
		return null;
	}

	/**
	 * Returns the element resolved in doSetInput without resolving again; null for inputs that are
	 * neither package-element nor file inputs.
	 */
	public MDWPackageElement resolveMDWPackageElement() {
		return fMDWPackageElement;
	}

	/**
	 * May run a full parse before returning, and may still return null if parsing produced no AST.
	 */
	public AST getSynchronizedAST() {
		synchronizeAST();
		return getReconcilingStrategy().getAST();
	}

	public boolean isDirtyAST(){
		// Clean only when an AST exists and the hash stored at parse time equals String.hashCode
		// of the current text; for example typing a character and undoing it restores the same
		// text and hash, so no reparse follows.
		if (getReconcilingStrategy().getAstHashcode() == getDocument().get().hashCode() && 
				getReconcilingStrategy().getAST() != null)
			return false;
		else{
			// the AST is missing or was built from another document content
			return true;
		}
	}
	
	/**
	 * Parsing is lazy: callers such as getSourcePackageElement and getSynchronizedAST pay for a
	 * parse only when the text has changed.
	 */
	private void synchronizeAST() {
		if ( isDirtyAST())
			getReconcilingStrategy().parse();
	}
	
	public MDWLEditor() {
		super();
		// The abstract hooks run inside this constructor, so a subclass override runs before that
		// subclass's own field initializers and constructor body.
		initSourceViewerConfiguration();
		initDocumentProvider();
	}

	public MLResourceKind getResourceKind() {
		return Utils.getResourceKind(getEditorInput());
	}

	/**
	 * Returns true if this editor is active, false otherwise
	 * 
	 * @return true if this editor is active, false otherwise
	 */
	protected boolean isActivePart() {
		// Compares the active part of this editor's window with this instance; false when no part
		// is active.
		IWorkbenchPart part = getActivePart();
		if (part != null && part.equals(this))
			return true;
		return false;
	}

	/**
	 * Returns the IWorkbenchPart that is currently active within
	 * the window of this editor
	 */
	private IWorkbenchPart getActivePart() {
		IWorkbenchWindow window = getSite().getWorkbenchWindow();
		IPartService service = window.getPartService();
		IWorkbenchPart part = service.getActivePart();
		return part;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Security Manager
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateRDTPart();

		super.init(site, input);
	}

	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		
		// Each preference is read only when the store exists; otherwise the flag keeps its false
		// default.
		if(MDWLanguagesPreferencesConstants.getPreferenceStore() != null) {
			fMarkOccurrenceAnnotations = MDWLanguagesPreferencesConstants.getPreferenceStore().getBoolean("markOccurrences");
		}

		if(MDWLanguagesPreferencesConstants.getPreferenceStore() != null) {
			fShowSelectedElementOnly = MDWLanguagesPreferencesConstants.getPreferenceStore().getBoolean("showSelectedElementOnly");
			// Applies the preference so that, when it is on, only the highlight range set later by
			// highlightNode is shown.
			showHighlightRangeOnly(fShowSelectedElementOnly);
		}

	}

	/**
	 * Called from the constructor, before any subclass fields are initialized.
	 */
	protected abstract void initSourceViewerConfiguration();

	protected abstract void initDocumentProvider();

	protected ColorManager getColorManager() {
		return MLUIPlugin.getDefault().getColorManager();
	}
	
	/**
	 * Returns the line number containing the given offset.
	 * 
	 * @param anOffset
	 *            offset to find line for
	 * @return the line number for the given offset
	 */
	public int getLine(int anOffset) {
		int line;
		try {
			// The document counts lines from zero, so one is added: an offset in the first line
			// gives 1, and an offset outside the document gives -1.
			line = getSourceViewer().getDocument().getLineOfOffset(anOffset) + 1;
		} catch (BadLocationException e) {
			line = -1;
		}
		return line;
	}

	@Override
	public void dispose() {
		// Uninstalls from the current selection provider, mirroring the install in
		// createPartControl, and clears the field so a second dispose does nothing.
		if (fEditorSelectionChangedListener != null) {
			fEditorSelectionChangedListener.uninstall(getSelectionProvider());
			fEditorSelectionChangedListener = null;
		}

		MDWLanguagesPreferencesConstants.getPreferenceStore().removePropertyChangeListener(this);

		// do it last
		super.dispose();
	}

	/**
	 * Only the page this editor handed out is forgotten, so the disposal of some other page leaves
	 * the current one in place.
	 */
	public void outlineDisposed(OutlinePage page) {
		if (page == fOutlinePage) {
			fOutlinePage = null;
		}
	}

	/**
	 * No-op until getAdapter has created an outline page.
	 */
	public void updateOutlinePage(AST ast) {
		if (fOutlinePage != null) {
			fOutlinePage.update(ast);
		}
	}

	/**
	 * Views that follow the editor get the Java fragment behind the element's package fragment;
	 * null when no element was resolved.
	 */
	public Object getViewPartInput() {
		if (fMDWPackageElement != null)
			return fMDWPackageElement.getPackageFragment().getJavaFragment();
		return null;
	}

	@Override
	public Object getAdapter(Class aClass) {
		// The outline page is created on first request and the same instance is returned
		// afterwards.
		if (aClass.equals(IContentOutlinePage.class)) {
			if (fOutlinePage == null) {
				fOutlinePage = new OutlinePage(this);
			}
			return fOutlinePage;
		}
		if (aClass.equals(IResource.class)) {
			// Without a resolved element the IResource request falls through to super.getAdapter.
			if (fMDWPackageElement != null)
				return fMDWPackageElement.getAdapter(aClass);
		} else if (ProjectionAnnotationModel.class.equals(aClass)) {
			if (fProjectionSupport != null) {
				Object adapter = fProjectionSupport.getAdapter(getSourceViewer(), aClass);
				if (adapter != null) {
					return adapter;
				}
			}
		} else if (IToggleBreakpointsTarget.class == aClass) {
			// A new breakpoint adapter is created on every request.
			return new ToggleBreakpointAdapter();
		}
		return super.getAdapter(aClass);
	}
	
	/**
	 * Highlight the node doing a selectAndReveal on the nameRange. <br>
	 * Soon after setHighlightRange on the Range and if fShowSelectedElementOnly, then all
	 * editor's content is folded except the range that is highlighted.
	 */
	public void highlightNode(ASTSourceElement aNode) {
		try {
			// When the node has no name range, the whole source range is selected instead.
			SourceRange nameRange = aNode.getNameRange();
			SourceRange sourceRange = aNode.getSourceRange();

			if (nameRange == null){
				nameRange = sourceRange;
			}			
			
			// The third argument of setHighlightRange says whether the cursor moves; hiding text
			// outside the range comes from the showHighlightRangeOnly mode set from the
			// preference.
			setHighlightRange(sourceRange.getOffset(), sourceRange.getLength(), fShowSelectedElementOnly);
			selectAndReveal(nameRange.getOffset(), nameRange.getLength());
			
			// update "Marks Occurrence" annotations according to new selection
			if(isMarkingOccurrences())
				fOccurrencesUpdater.update(getSourceViewer());
		} catch (Throwable e) {
			// Any failure, such as a node with no source range, drops the highlight range instead
			// of leaving a partial one.
			resetHighlightRange();
		}
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// The cast holds because createSourceViewer builds a ProjectionViewer.
		ProjectionViewer viewer = (ProjectionViewer) getSourceViewer();
		fProjectionSupport = new ProjectionSupport(viewer, getAnnotationAccess(), getSharedColors());
		fProjectionSupport.install();

		fEditorSelectionChangedListener = new EditorSelectionChangedListener();
		fEditorSelectionChangedListener.install(getSelectionProvider());

		// Projection starts disabled on a ProjectionViewer; this toggle turns it on so folding
		// annotations take effect.
		viewer.doOperation(ProjectionViewer.TOGGLE);
		
		// Until this assignment updateFoldingStructure records annotations but cannot add them to
		// a model.
		annotationModel = viewer.getProjectionAnnotationModel();
		
		// Created last, so updateMarkOccurences does nothing before the part control exists.
		fOccurrencesUpdater = new OccurrencesUpdater(this);	
	}

	@Override
	protected void createActions() {
		super.createActions();

		IAction action = new ContentAssistAction(MDWLEditorMessages.getBundleForConstructedKeys(), "ContentAssist.", this);
		action.setActionDefinitionId(ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);
		setAction("com.dorlenex.mdw.platform.rdt.ml.ui.actions.ContentAssist", action);

		// Runs the viewer's content assist operation, with labels taken from keys prefixed
		// Editor.template_proposals_action.; being state dependent, its enablement is refreshed
		// when the editor state changes.
		action = new TextOperationAction(CodeTemplateMessages.getResourceBundle(), "Editor." + TEMPLATE_PROPOSALS + ".", this, ISourceViewer.CONTENTASSIST_PROPOSALS);//$NON-NLS-1$
		action.setActionDefinitionId(ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);
		setAction(TEMPLATE_PROPOSALS, action);
		markAsStateDependentAction(TEMPLATE_PROPOSALS, true);
		
		action = new OpenDeclarationAction(MDWLEditorMessages.getBundleForConstructedKeys(), "OpenEditor.", this);
	    action.setActionDefinitionId(IJavaEditorActionDefinitionIds.OPEN_EDITOR);
	    setAction(IJavaEditorActionDefinitionIds.OPEN_EDITOR, action);

		// The composite wraps the search group so the context menu can set a context and fill the
		// menu through one object; updateSearchGroup feeds the group its target first.
		searchGroup = new SearchGroup(true);
		searchActionGroup = new CompositeActionGroup(new ActionGroup[] {
				searchGroup
		});
	}

	/**
	 * 
	 * @return The ActionGroup of Search contributions
	 */
	public ActionGroup getSearchActionGroup() {
		return searchActionGroup;
	}
	
	@Override
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		super.editorContextMenuAboutToShow(menu);

		// Adds an open group after the save group for the open-declaration action, then a search
		// group after the rest group.
		menu.appendToGroup("group.save", new Separator("group.open"));
		addAction(menu, "group.open", IJavaEditorActionDefinitionIds.OPEN_EDITOR);
		
		menu.appendToGroup("group.rest", new Separator("group.search"));
		updateSearchGroup();
		// The selection is set as context only while the menu is filled and then cleared, so the
		// group keeps no reference to it afterwards.
		searchActionGroup.setContext(new ActionContext(getSite().getSelectionProvider().getSelection()));
		searchActionGroup.fillContextMenu(menu);
		searchActionGroup.setContext(null);
	}

	private void updateSearchGroup() {
		// Resolves what lies under the cursor, trying model elements first and AST elements
		// second; the first match sets the search target and returns.
		CodeAssist codeAssist = new CodeAssist(this);

		// try to find a MDWElement at the highest level
		MDWElement mdwElement = codeAssist.getMDWElementAt(getCursorOffset());
		if (mdwElement != null) {
			if (mdwElement instanceof Script) {
				searchGroup.setSelection(MDWElement.SCRIPT, mdwElement.getElementName(), ((Script) mdwElement).getParameterCount());
				return;
			} else if (mdwElement instanceof ProjectUnit) {
				// If the unit's parameters cannot be read, the search uses a count of 0.
				int parametersCount = 0;
				try {
					parametersCount = ((ProjectUnit) mdwElement).getParameters().size();
				} catch (CoreException e) {
					// not used then
				}
				searchGroup.setSelection(mdwElement.getElementType(), ((ProjectUnit) mdwElement).getQualifiedName(), parametersCount);
				return;
			} else if (mdwElement instanceof Rule) {
				searchGroup.setSelection(MDWElement.RULE, ((Rule) mdwElement).getQualifiedName(), ((Rule) mdwElement).getParameterCount());
				return;
			}
		}

		// otherwise, try to find an ASTElement
		ASTElement astElement = codeAssist.getASTElementAt(getCursorOffset());

		if (astElement != null) {
			// A cursor on a unit declaration searches for the element that encloses it.
			if (astElement instanceof ASTUnitDeclaration) {
				// interested only in its parent
				astElement = ((ASTUnitDeclaration) astElement).getParent();
			}
			if (astElement instanceof ASTRule) {
				ASTRule rule = (ASTRule) astElement;
				searchGroup.setSelection(MDWElement.RULE, getQualifiedName(rule.getRuleSet(), rule), rule.getParameterCount());
				return;
			} else if (astElement instanceof ASTScript) {
				ASTScript script = (ASTScript) astElement;
				searchGroup.setSelection(MDWElement.SCRIPT, getQualifiedName(script.getScriptContainer(), script), script.getParameterCount());
				return;
			} else if (astElement instanceof ASTMacro) {
				ASTMacro macro = (ASTMacro) astElement;
				searchGroup.setSelection(MDWElement.MACRO, getQualifiedName(macro.getCompilationUnit(), macro), macro.getParameterCount());
				return;
			} else if (astElement instanceof ASTTextTemplate) {
				ASTTextTemplate template = (ASTTextTemplate) astElement;
				searchGroup.setSelection(MDWElement.TEXT_TEMPLATE, template.getQualifiedName(), template.getParameterCount());
				return;
			} else if (astElement instanceof ASTRuleSet) {
				ASTRuleSet ruleSet = (ASTRuleSet) astElement;
				searchGroup.setSelection(MDWElement.RULE_SET, ruleSet.getQualifiedName(), ruleSet.getParameterCount());
				return;
			} else if (astElement instanceof ASTLibrary) {
				ASTLibrary library = (ASTLibrary) astElement;
				searchGroup.setSelection(MDWElement.LIBRARY, library.getQualifiedName(), library.getParameterCount());
				return;
			}
		}

		// nothing found
		searchGroup.clearSelection();
	}

	/**
	 * Joins container and element names with a dot, e.g. container a.b and element r give a.b.r; a
	 * null container name becomes the text null.
	 */
	private static String getQualifiedName(ASTPackageElement packageElement, ASTElement element) {
		return new StringBuilder(String.valueOf(packageElement.getQualifiedName())).append('.').append(element.getElementName()).toString();
	}

	/**
	 * Set in createPartControl; oldAnnotations holds the folding annotations added by the previous
	 * updateFoldingStructure call.
	 */
	private ProjectionAnnotationModel annotationModel;
	private Annotation[] oldAnnotations;
	
	/**
	 * Builds one new projection annotation per Position in the list and swaps out the previous set
	 * in a single modifyAnnotations call; e.g. three regions followed by two gives three removed
	 * and two added. On the first call the old set is null, so nothing is removed.
	 */
	public void updateFoldingStructure(List positions) {
		
		Annotation[] annotations = new Annotation[positions.size()];
		HashMap newAnnotations = new HashMap();
		for (int i = 0; i < positions.size(); i++) {
			ProjectionAnnotation annotation = new ProjectionAnnotation();
			newAnnotations.put(annotation, positions.get(i));
			annotations[i] = annotation;
		}
		
		if (annotationModel != null)
			annotationModel.modifyAnnotations(oldAnnotations, newAnnotations, null);
		
		// Recorded even when no model exists, so the next call removes exactly this set.
		oldAnnotations = annotations;
	}

	/**
	 * Asks the reconciling strategy to recompute the folding regions.
	 */
	public void resetFoldingStructure() {
		getReconcilingStrategy().updateFoldingStructure();
	}

	public boolean isMarkingOccurrences() {
		return fMarkOccurrenceAnnotations;
	}
	
	protected ISourceViewer createSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {
		// A ProjectionViewer is required here because createPartControl casts the viewer to one.
		ISourceViewer viewer = new ProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);

		// ensure decoration support has been created and configured.
		getSourceViewerDecorationSupport(viewer);

		return viewer;
	}

	void addProblemAnnotation(String aMessage) {
		// A problem without a position is shown at the start of the text: line 1, column 0.
		addProblemAnnotation(aMessage, 1, 0);
	}

	/**
	 * Places the problem at the line and column the FreeMarker parser reports.
	 */
	void addProblemAnnotation(ParseException e) {
		int line = e.getLineNumber();
		int column = e.getColumnNumber();
		addProblemAnnotation(e.getMessage(), line, column);
	}

	void addProblemAnnotation(TokenMgrError e) {
		int line = e.getErrorLine();
		int column = e.getErrorColumn();
		addProblemAnnotation(e.getMessage(), line, column);
	}

	/**
	 * Every error annotation is removed before the new one is added. The caret position becomes
	 * the word around the offset; a zero-length word on a non-whitespace character is widened to
	 * one character, e.g. a lone brace, so the marker stays visible; with no word found, a
	 * zero-length position at the offset is used. Any failure, such as a line beyond the document,
	 * is swallowed after the old annotations are gone, leaving none.
	 */
	private void addProblemAnnotation(String aMessage, int aLine, int aColumn) {
		try {
			IAnnotationModel model = getSourceViewer().getAnnotationModel();
			for (Iterator it = model.getAnnotationIterator(); it.hasNext();) {
				Annotation annotation = (Annotation) it.next();
				if (ERROR_ANNOTATION_TYPE.equals(annotation.getType())) {
					model.removeAnnotation(annotation);
				}
			}

			Annotation annotation = new Annotation(ERROR_ANNOTATION_TYPE, false, aMessage);
			// Converts the parser's 1-based line plus column to a document offset, e.g. line 3,
			// column 5 is the offset where line index 2 starts, plus 5.
			int offset = getSourceViewer().getDocument().getLineOffset(aLine - 1) + aColumn;
			Position position = new Position(offset);
			IRegion region = WordFinder.findWord(getDocument().get(), offset);
			if (region != null) {
				int length = region.getLength();
				if (length == 0 && !Character.isWhitespace(getDocument().getChar(offset))) {
					length = 1;
				}

				position = new Position(region.getOffset(), length);
			}
			model.addAnnotation(annotation, position);
		} catch (Throwable t) {
			// act silent
		}
	}

	void removeProblems() {
		// Problem annotations are cleared only for file inputs; other inputs keep theirs.
		if (!(getEditorInput() instanceof IFileEditorInput)) {
			return;
		}
		IAnnotationModel model = getSourceViewer().getAnnotationModel();
		for (Iterator it = model.getAnnotationIterator(); it.hasNext();) {
			Annotation annotation = (Annotation) it.next();
			if (ERROR_ANNOTATION_TYPE.equals(annotation.getType())) {
				model.removeAnnotation(annotation);
			}
		}
	}

	/**
	 * Null until setReconcilingStrategy is called; every AST method dereferences it, so it must be
	 * set before any of them runs.
	 */
	private ReconcilingStrategy getReconcilingStrategy() {
		return fReconcilingStrategy;
	}

	void setReconcilingStrategy(ReconcilingStrategy reconcilingStrategy) {
		fReconcilingStrategy = reconcilingStrategy;
	}

	@Override
	protected void handleCursorPositionChanged() {
		super.handleCursorPositionChanged();
		
		// don't parse on cursor moves while the AST is out of date
		if(isDirtyAST())
			return;

		ASTSourceElement sourceElement = getSynchronizedAST().getSourceElement(getCursorOffset());
		// The outline is told only when the element under the cursor changes, compared by
		// identity.
		if (fLastSourceElement != sourceElement) {
			fLastSourceElement = sourceElement;
			if (fOutlinePage != null) {
				fOutlinePage.selectNodeFromEditor(sourceElement);
			}
		}
	}

	public IDocument getDocument() {
		// Null until the part control and its viewer exist.
		if (getSourceViewer() != null) {
			return getSourceViewer().getDocument();
		}
		return null;
	}

	public int getCursorOffset() {
		int offset = -1;
		ISourceViewer sourceViewer = getSourceViewer();
		if (sourceViewer != null) {
			StyledText styledText = sourceViewer.getTextWidget();
			// The widget offset is mapped to a document offset because folded regions make the two
			// differ.
			int caret = widgetOffset2ModelOffset(sourceViewer, styledText.getCaretOffset());
			offset = caret;
		}
		return offset;
	}

	public int getCursorLine() {
		int line = -1;
		ISourceViewer sourceViewer = getSourceViewer();
		if (sourceViewer != null) {
			StyledText styledText = sourceViewer.getTextWidget();
			int caret = widgetOffset2ModelOffset(sourceViewer, styledText.getCaretOffset());
			IDocument document = sourceViewer.getDocument();
			if (document != null) {
				try {
					// Converted to a 1-based line; stays -1 without a viewer or document, or for
					// an offset outside the document.
					line = document.getLineOfOffset(caret) + 1;
				} catch (BadLocationException exc) {
					// ignore - line stays -1
				}
			}
		}
		return line;
	}

	public void propertyChange(PropertyChangeEvent anEvent) {
		String prop = anEvent.getProperty();
		// The two keys are checked independently; other properties are ignored.
		if(prop.equals("markOccurrences")) {
			updateMarkOccurences();
		}
		if(prop.equals("showSelectedElementOnly")) {
			updateShowHighligtRangeOnly();
		}
	}
	
	private void updateMarkOccurences() {
		// Rereads the preference, then adds or removes occurrence annotations to match.
		fMarkOccurrenceAnnotations = MDWLanguagesPreferencesConstants.getPreferenceStore().getBoolean("markOccurrences");
		if (fOccurrencesUpdater != null) {
			if (fMarkOccurrenceAnnotations) {
				fOccurrencesUpdater.update(getSourceViewer());			
			} else {
				fOccurrencesUpdater.remove(getSourceViewer());			
			}
		}
	}

	/**
	 * Update the "Show Selected Element Only" preference from the active Editor.
	 */
	private void updateShowHighligtRangeOnly() {
		// Remembers the current highlight range and resets it, flips the showHighlightRangeOnly
		// mode to the negation of its current state, recomputes folding when the preference is
		// off, and then restores the remembered range with the cursor moved to it.
		fShowSelectedElementOnly = MDWLanguagesPreferencesConstants.getPreferenceStore().getBoolean("showSelectedElementOnly");
		
		IRegion remembered = getHighlightRange();
		resetHighlightRange();

		boolean showAll = !showsHighlightRangeOnly();

		if (!fShowSelectedElementOnly)
			resetFoldingStructure();
		
		showHighlightRangeOnly(showAll);
 
		if (remembered != null)
			setHighlightRange(remembered.getOffset(), remembered
					.getLength(), true);
	}
	
	private void updateStatusLine() {
		// Both the error message and the normal message are cleared.
		getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(null);
		getEditorSite().getActionBars().getStatusLineManager().setMessage(null);
	}

	/**
	 * Action id, also used to build the resource keys Editor.template_proposals_action. for the
	 * template proposals action.
	 */
	private static final String TEMPLATE_PROPOSALS = "template_proposals_action"; //$NON-NLS-1$
	private EditorSelectionChangedListener fEditorSelectionChangedListener;
	private ProjectionSupport fProjectionSupport;
	/**
	 * Created lazily in getAdapter and cleared in outlineDisposed.
	 */
	private OutlinePage fOutlinePage;
	private MDWPackageElement fMDWPackageElement;
	private boolean fShowSelectedElementOnly;
	private SearchGroup searchGroup;
	private CompositeActionGroup searchActionGroup;
	/**
	 * Element under the cursor at the last outline sync, kept so the outline is updated only when
	 * it changes.
	 */
	private ASTSourceElement fLastSourceElement;
	private boolean fMarkOccurrenceAnnotations;
	private ReconcilingStrategy fReconcilingStrategy;
	private OccurrencesUpdater fOccurrencesUpdater;
}
