/*
 * Shows the type hierarchy of one MDW project as a tree, with the scripts of the selected type in
 * a second pane split off by a sash, inside an Eclipse view. createPartControl builds the widgets,
 * actions and listeners. setProject picks a project and then updateHierarchy builds its
 * TypeHierarchy, either directly or under a progress dialog. Selection in the types tree drives
 * the scripts pane, and with linking on, selections are revealed in open editors and editor
 * activation selects the matching type. Workspace deltas and hierarchy-change events either choose
 * a project or queue a refresh on the display thread. Orientation, linking, split ratio, project
 * name and viewer state are kept in the memento.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.NewWizardsActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenViewActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.StatusBarUpdater;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedEvent;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedListener;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;
import com.dorlenex.mdw.platform.ui.viewsupport.SelectionProviderMediator;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.ui.actions.BuildActionGroup;
import org.eclipse.jdt.ui.actions.ProjectActionGroup;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.ViewPart;

/**
 * The hierarchy field is the single source of "which project is shown": null means none, and
 * getProject derives the project from it.
 */
public abstract class InternalScriptsView extends ViewPart implements TypeHierarchyChangedListener, MDWElementChangedListener {

	/**
	 * Maps an element to the viewer that can hold it: a Type goes to the types tree and a Script
	 * to the scripts pane; any other element maps to no viewer.
	 */
	private class FocusSelectionProviderMediator extends SelectionProviderMediator {
		FocusSelectionProviderMediator(StructuredViewer[] viewers) {
			super(viewers);
		}

		@Override
		protected StructuredViewer getViewerForSelection(IStructuredSelection selection) {
			Object element= selection.getFirstElement();
			if (element instanceof Type) {
				return typesViewer;
			} else if (element instanceof Script) {
				return scriptsViewer;
			}
			return null;
		}
	}

	/**
	 * Values 0 to 3 are the only range setLayoutOrientation accepts, and the chosen value is
	 * stored as an integer in the memento.
	 */
	public static final int VIEW_ORIENTATION_VERTICAL = 0;
	public static final int VIEW_ORIENTATION_HORIZONTAL = 1;
	public static final int VIEW_ORIENTATION_SINGLE = 2;
	public static final int VIEW_ORIENTATION_AUTOMATIC = 3;

	/**
	 * Keys of the memento child SETTINGS; the ratio is stored in parts per thousand of the
	 * splitter width.
	 */
	private static final String SETTINGS = "settings"; //$NON-NLS-1$
	private static final String SETTING_VIEW_ORIENTATION = "orientation"; //$NON-NLS-1$
	private static final String SETTING_VIEW_RATIO = "ratio"; //$NON-NLS-1$
	private static final String SETTING_LINK_WITH_EDITOR = "linkWithEditor"; //$NON-NLS-1$
	private static final String SETTING_PROJECT_NAME = "projectName"; //$NON-NLS-1$

	private Composite fParent;
	private SashForm splitter;
	private FocusSelectionProviderMediator selectionMediator;
	private final ISelectionChangedListener fSelectionChangedListener;
	private IPartListener2 fPartListener;

	private CompositeActionGroup actionGroup;
	private MenuManager menuManager;

	private IMemento memento;
	/**
	 * Set by typeHierarchyChanged and cleared only when the queued refresh runs while the view is
	 * visible.
	 */
	private boolean needsRefresh;
	private boolean linkWithEditor;
	private ToggleLinkingAction linkAction;

	private TypeHierarchy hierarchy;
	/**
	 * True while a hierarchy is being built, so elementChanged and processDelta ignore deltas
	 * produced during the build.
	 */
	private boolean isProcessingHierarchy;

	private CLabel projectLabel;
	private ProjectDropDownAction projectAction;

	private PageBook typesPageBook;
	private Link noTypesLink;
	private TypesViewer typesViewer;
	private ViewForm typesViewerForm;
	private Type selectedType;

	private ScriptsViewer scriptsViewer;
	private ViewForm scriptsViewerForm;
	private CLabel scriptsViewerPaneLabel;

	/**
	 * Re-entry guard, so a resize raised while the layout is being changed does not start a nested
	 * computation.
	 */
	private boolean fInComputeOrientation;
	/**
	 * -1 matches no orientation, so the first setLayoutOrientation call in createPartControl
	 * always applies its layout.
	 */
	private int fOrientation= -1;
	/**
	 * The array order is the order of the entries in the Layout submenu; each action carries one
	 * orientation constant.
	 */
	private final ToggleOrientationAction[] fToggleOrientationActions= { new ToggleOrientationAction(this,
			VIEW_ORIENTATION_VERTICAL), new ToggleOrientationAction(this, VIEW_ORIENTATION_HORIZONTAL),
			new ToggleOrientationAction(this, VIEW_ORIENTATION_AUTOMATIC),
			new ToggleOrientationAction(this, VIEW_ORIENTATION_SINGLE) };

	/**
	 * One listener is shared by both viewers; doSelectionChanged tells them apart by the event
	 * source.
	 */
	public InternalScriptsView() {
		fSelectionChangedListener= new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				doSelectionChanged(event);
			}
		};
	}

	@Override
	public void dispose() {
		// listeners are registered once the part control is created
		if (fParent != null) {
			RDTPlugin.getDefault().getWorkspace().removeElementChangedListener(this);
			RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().removeTypeHierarchyChangedListener(this);
		}
		// The action group and the menu manager exist only after createActions, so both can be
		// null if the part control was never built.
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		if (menuManager != null) {
			menuManager.dispose();
		}
		if (fPartListener != null) {
			getSite().getPage().removePartListener(fPartListener);
		}
		super.dispose();
	}

	@Override
	public void createPartControl(Composite container) {
		// Stored first; dispose uses a non-null fParent to know the workspace listeners were
		// added, and computeOrientation reads its size.
		fParent= container;

		ViewForm projectForm= new ViewForm(container, SWT.NONE);
		projectLabel= new CLabel(projectForm, SWT.NONE);
		projectLabel.setFont(projectForm.getFont());
		projectForm.setTopLeft(projectLabel);

		Composite composite= SWTUtils.createComposite(projectForm);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		SWTUtils.setGridLayout(composite, 1, false, false);
		projectForm.setContent(composite);

		splitter= new SashForm(composite, SWT.VERTICAL);
		splitter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The splitter stays hidden until updateHierarchy has a project to show.
		splitter.setVisible(false);

		// The page book switches between the no-types link and the types viewer form; the form is
		// shown first.
		typesPageBook= new PageBook(splitter, SWT.NONE);
		createNoTypesControl(typesPageBook);

		typesViewerForm= new ViewForm(typesPageBook, SWT.NONE);
		typesPageBook.showPage(typesViewerForm);
		Control typeViewerControl= createTypesViewerControl(typesViewerForm);
		typesViewerForm.setContent(typeViewerControl);

		scriptsViewerForm= new ViewForm(splitter, SWT.NONE);
		// Default split of 35 to 65; restoreState may override it with the saved ratio.
		splitter.setWeights(new int[] { 35, 65 });

		Control methodViewerPart= createScriptsViewerControl(scriptsViewerForm);
		scriptsViewerForm.setContent(methodViewerPart);
		scriptsViewerPaneLabel= new CLabel(scriptsViewerForm, SWT.NONE);
		scriptsViewerForm.setTopLeft(scriptsViewerPaneLabel);
		ToolBar methodViewerToolBar= new ToolBar(scriptsViewerForm, SWT.FLAT | SWT.WRAP);
		scriptsViewerForm.setTopCenter(methodViewerToolBar);
		ToolBarManager scriptsToolBarManager= new ToolBarManager(methodViewerToolBar);
		scriptsViewer.fillToolBar(scriptsToolBarManager);
		scriptsToolBarManager.update(true);

		// Must come after both viewers exist. It becomes the site selection provider before
		// createActions runs, so SearchGroup and the registered context menu see this mediator.
		selectionMediator= new FocusSelectionProviderMediator(new StructuredViewer[] { typesViewer, scriptsViewer });
		getSite().setSelectionProvider(selectionMediator);
		selectionMediator.addSelectionChangedListener(new StatusBarUpdater(getViewSite().getActionBars().getStatusLineManager()));

		// Visibility changes of this view drive project selection and pending refreshes;
		// activation or input change of any editor feeds editorActivated for linking.
		fPartListener= new IPartListener2() {
			@Override
			public void partVisible(IWorkbenchPartReference ref) {
				IWorkbenchPart part= ref.getPart(false);
				if (part == InternalScriptsView.this) {
					visibilityChanged(true);
				}
			}

			@Override
			public void partHidden(IWorkbenchPartReference ref) {
				IWorkbenchPart part= ref.getPart(false);
				if (part == InternalScriptsView.this) {
					visibilityChanged(false);
				}
			}

			@Override
			public void partActivated(IWorkbenchPartReference ref) {
				IWorkbenchPart part= ref.getPart(false);
				if (part instanceof IEditorPart) {
					editorActivated((IEditorPart) part);
				}
			}

			@Override
			public void partInputChanged(IWorkbenchPartReference ref) {
				IWorkbenchPart part= ref.getPart(false);
				if (part instanceof IEditorPart) {
					editorActivated((IEditorPart) part);
				}
			}

			@Override
			public void partBroughtToTop(IWorkbenchPartReference ref) {
			}

			@Override
			public void partClosed(IWorkbenchPartReference ref) {
			}

			@Override
			public void partDeactivated(IWorkbenchPartReference ref) {
			}

			@Override
			public void partOpened(IWorkbenchPartReference ref) {
			}
		};
		getSite().getPage().addPartListener(fPartListener);

		// createActions must precede restoreState because setLinkingEnabled calls linkAction.
		// Setting VERTICAL first gives fOrientation a real value before a saved orientation is
		// compared with it.
		createActions();
		setLayoutOrientation(VIEW_ORIENTATION_VERTICAL);
		if (memento != null) {
			restoreState(memento);
		}
		addResizeListener(container);
		// Added last, after every widget exists, matching the fParent check in dispose.
		RDTPlugin.getDefault().getWorkspace().addElementChangedListener(this);
		RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().addTypeHierarchyChangedListener(this);
	}

	@Override
	public void elementChanged(MDWElementChangedEvent event) {
		// only react while no hierarchy is shown
		if ((hierarchy == null) && !isProcessingHierarchy) {
			processDelta(event.getDelta());
		}
	}

	/**
	 * Walks the delta and shows the first project reported when no project is set yet.
	 */
	private void processDelta(MDWElementDelta delta) {
		final MDWElement element= delta.getElement();
		switch (element.getElementType()) {
			// Element type WORKSPACE is only walked for its children. Element type PROJECT is the
			// one cast to MDWProject below.
			case MDWElement.WORKSPACE:
				// Recurses into children of a workspace delta; element types other than WORKSPACE
				// and PROJECT fall through the switch and are ignored.
				for (Object child : delta.getAffectedChildren()) {
					processDelta((MDWElementDelta) child);
				}
				break;

			case MDWElement.PROJECT:
				if (!isProcessingHierarchy && (getProject() == null)) {
					// setProject changes widgets, so it is queued on the display thread. Each
					// project delta seen while no project is shown queues its own call.
					PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							setProject((MDWProject) element);
						}
					});
				}
		}
	}

	private Control createTypesViewerControl(Composite parent) {
		// Hidden until typesRefreshed or the no-types link shows it; post-selection events drive
		// the scripts pane.
		typesViewer= new TypesViewer(this, parent);
		typesViewer.getControl().setVisible(false);
		typesViewer.addPostSelectionChangedListener(fSelectionChangedListener);
		return typesViewer.getControl();
	}

	private Control createScriptsViewerControl(Composite parent) {
		scriptsViewer= new ScriptsViewer(parent);
		scriptsViewer.getControl().setVisible(false);
		scriptsViewer.addPostSelectionChangedListener(fSelectionChangedListener);
		return scriptsViewer.getControl();
	}

	private Control createNoTypesControl(Composite parent) {
		// Clicking the link turns off empty-type filtering and shows the tree even if it is still
		// empty.
		noTypesLink= new Link(parent, SWT.NONE);
		noTypesLink.setText(Messages.InternalScriptsView_messageEmptyTypes);
		noTypesLink.setBackground(PlatformUI.getWorkbench().getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		noTypesLink.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				typesViewer.setFilterEmptyTypes(false);
				typesPageBook.showPage(typesViewerForm);
				typesViewer.getControl().setVisible(true);
			}
		});
		return noTypesLink;
	}

	private void createActions() {
		projectAction= new ProjectDropDownAction(this);

		// Kept in a local so the open strategy below can call runOpen on the same group that fills
		// the menus.
		final OpenActionGroup openActionGroup= new OpenActionGroup(getSite());
		actionGroup= new CompositeActionGroup(new ActionGroup[] {
			new NewWizardsActionGroup(getSite()),
			openActionGroup,
			new BuildActionGroup(this),
			new SearchGroup(getSite().getSelectionProvider()),
			new ProjectActionGroup(this),
			new OpenViewActionGroup(getSite()),
		});

		// Custom actions
		IOpenEventListener openListener= new IOpenEventListener() {
			@Override
			public void handleOpen(SelectionEvent e) {
				openActionGroup.runOpen();
			}
		};
		// Both controls open the selection through the workbench open strategy, which decides
		// whether a single or a double click opens.
		new OpenStrategy(typesViewer.getControl()).addOpenListener(openListener);
		new OpenStrategy(scriptsViewer.getControl()).addOpenListener(openListener);

		// Popup menu
		menuManager= new MenuManager("#PopupMenu"); //$NON-NLS-1$
		// The menu is emptied and rebuilt on every show. The action group gets the current
		// selection as context only while it fills the menu, and the context is cleared
		// afterwards.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				actionGroup.setContext(new ActionContext(getSite().getSelectionProvider().getSelection()));
				RDTUIPlugin.createStandardGroups(manager);
				actionGroup.fillContextMenu(manager);
				actionGroup.setContext(null);
			}
		});
		// One menu manager serves both controls; registering it with the mediator lets
		// contributions see the selection of the viewer in focus.
		typesViewer.getControl().setMenu(menuManager.createContextMenu(typesViewer.getControl()));
		scriptsViewer.getControl().setMenu(menuManager.createContextMenu(scriptsViewer.getControl()));
		getSite().registerContextMenu(menuManager, selectionMediator);

		// Menu actions
		IActionBars actionBars= getViewSite().getActionBars();
		IMenuManager viewMenu= actionBars.getMenuManager();
		final IMenuManager layoutSubMenu= new MenuManager(Messages.InternalScriptsView_menuLayout);
		viewMenu.add(layoutSubMenu);
		for (ToggleOrientationAction fToggleOrientationAction : fToggleOrientationActions) {
			layoutSubMenu.add(fToggleOrientationAction);
		}
		typesViewer.fillMenu(viewMenu);
		scriptsViewer.fillMenu(viewMenu);

		// Toolbar actions
		linkAction= new ToggleLinkingAction(this);
		actionGroup.fillActionBars(getViewSite().getActionBars());
	}

	public boolean isLinkingEnabled() {
		return linkWithEditor;
	}

	public void setLinkingEnabled(boolean linkWithEditor) {
		// No-op when unchanged. Enabling it syncs the view with the active editor right away.
		if (this.linkWithEditor != linkWithEditor) {
			this.linkWithEditor= linkWithEditor;
			linkAction.setChecked(linkWithEditor);
			if (linkWithEditor) {
				IEditorPart editor= getSite().getPage().getActiveEditor();
				if (editor != null) {
					editorActivated(editor);
				}
			}
		}
	}

	private void doSelectionChanged(SelectionChangedEvent e) {
		if (e.getSelectionProvider() == scriptsViewer) {
			scriptSelectionChanged((IStructuredSelection) e.getSelection());
		} else if (e.getSelectionProvider() == typesViewer) {
			typeSelectionChanged((IStructuredSelection) e.getSelection());
		}
	}

	/**
	 * Runs in three phases: reset the label and hide the controls when there is no project or its
	 * hierarchy is not cached yet, then build or fetch the hierarchy, then show the project.
	 * Passing null clears the view and empties the site toolbar.
	 */
	private void updateHierarchy(MDWProject project) {
		// update title and visibility of controls
		if ((project == null) || !RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().contains(project)) {
			if (project == null) {
				projectLabel.setText(Messages.InternalScriptsView_messageEmptyProject);
			} else {
				// The label reads "building" while createTypeHierarchy blocks with its progress
				// dialog.
				projectLabel.setText(Messages.InternalScriptsView_messageBuilding);
			}
			projectLabel.setImage(null);
			splitter.setVisible(false);
			typesViewer.getControl().setVisible(false);
			scriptsViewer.getControl().setVisible(false);
		}

		// update type hierarchy
		if (project != null) {
			if (RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().contains(project)) {
				try {
					this.isProcessingHierarchy= true;
					// The manager already holds this project, so no progress monitor is passed;
					// the flag mutes deltas during the call.
					hierarchy= project.createTypeHierarchy(null);
					this.isProcessingHierarchy= false;
					typesViewer.setTypeHierarchy(hierarchy);
				} catch (CoreException e) {
					ExceptionHandler.log(e);
				}
			} else {
				// build the hierarchy with a progress dialog
				createTypeHierarchy(project);
			}
		}

		// update title and visibility of controls
		if (project != null) {
			// A null image means the controls were just reset, so the toolbar is rebuilt for the
			// current orientation now that fillTypesToolBar has a hierarchy.
			if (projectLabel.getImage() == null) {
				updateTypesToolbar(getOrientation());
			}
			projectLabel.setText(project.getElementName());
			projectLabel.setImage(MDWImageRegistry.get("/icons/obj16/mdw_prj_obj.gif")); //$NON-NLS-1$
			splitter.setVisible(true);
			// The types control is not shown here; typesRefreshed decides between the tree and the
			// no-types link.
			scriptsViewer.getControl().setVisible(true);
		} else {
			clearTypesToolBar(getViewSite().getActionBars().getToolBarManager());
		}
	}

	void typesRefreshed() {
		if (typesViewer == null) {
			return;
		}
		// The link page is shown only when filtering is on and the tree has zero root items; in
		// every other case the tree is shown.
		if (typesViewer.isFilterEmptyTypes() && (typesViewer.getTree().getItemCount() == 0)) {
			typesPageBook.showPage(noTypesLink);
		} else {
			typesPageBook.showPage(typesViewerForm);
			typesViewer.getControl().setVisible(true);
		}
	}

	private void typeSelectionChanged(IStructuredSelection selection) {
		// A single Type fills the scripts pane. A single non-Type clears the pane but is still
		// revealed in an editor. An empty or multiple selection only clears the pane.
		if (selection.size() == 1) {
			Object selectedElement= selection.getFirstElement();
			updateScriptsViewer((selectedElement instanceof Type) ? (Type) selectedElement : null);
			revealElementInEditor(selectedElement);
		} else {
			updateScriptsViewer(null);
		}
	}

	private void scriptSelectionChanged(IStructuredSelection selection) {
		if (selection.size() == 1) {
			Object selectedElement= selection.getFirstElement();
			revealElementInEditor(selectedElement);
		}
	}

	private void addResizeListener(Composite parent) {
		parent.addControlListener(new ControlListener() {
			@Override
			public void controlMoved(ControlEvent e) {
			}

			@Override
			public void controlResized(ControlEvent e) {
				computeOrientation();
			}
		});
	}

	/**
	 * In AUTOMATIC mode the wider side wins. Example: a parent of 800x400 gives HORIZONTAL, with
	 * the panes side by side, and 300x600 gives VERTICAL. A zero width or height means the view is
	 * not laid out yet, so nothing changes. Any other mode simply reapplies fOrientation.
	 */
	private void computeOrientation() {
		if (fInComputeOrientation) {
			return;
		}
		fInComputeOrientation= true;
		try {
			if (fOrientation != VIEW_ORIENTATION_AUTOMATIC) {
				updateOrientationView(fOrientation);
			} else {
				Point size= fParent.getSize();
				if (size.x != 0 && size.y != 0) {
					if (size.x > size.y) {
						updateOrientationView(VIEW_ORIENTATION_HORIZONTAL);
					} else {
						updateOrientationView(VIEW_ORIENTATION_VERTICAL);
					}
				}
			}
		} finally {
			fInComputeOrientation= false;
		}
	}

	public void setLayoutOrientation(int orientation) {
		// Out-of-range input, such as -1 or 7, falls back to VERTICAL.
		if ((orientation < 0) || (orientation > 3)) {
			orientation= VIEW_ORIENTATION_VERTICAL;
		}
		if (fOrientation != orientation) {
			// Called before fOrientation is updated, because updateOrientationView compares the
			// new value with the old one to detect leaving SINGLE.
			updateOrientationView(orientation);
			fOrientation= orientation;
			updateCheckedState();
		}
	}

	public int getLayoutOrientation() {
		return fOrientation;
	}

	/**
	 * Does nothing while the forms are not yet created or are already disposed. SINGLE hides the
	 * scripts pane and clears it. Leaving SINGLE shows the pane again and reloads selectedType
	 * after the layout. AUTOMATIC uses a vertical splitter until computeOrientation runs.
	 */
	private void updateOrientationView(int orientation) {
		boolean methodViewerNeedsUpdate= false;
		if ((scriptsViewerForm == null) || scriptsViewerForm.isDisposed() || (splitter == null) || splitter.isDisposed()) {
			// nothing to change
		} else {
			if (orientation == VIEW_ORIENTATION_SINGLE) {
				scriptsViewerForm.setVisible(false);
				updateScriptsViewer(null);
			} else {
				if (fOrientation == VIEW_ORIENTATION_SINGLE) {
					scriptsViewerForm.setVisible(true);
					methodViewerNeedsUpdate= true;
				}
				boolean horizontal= orientation == VIEW_ORIENTATION_HORIZONTAL;
				splitter.setOrientation(horizontal ? SWT.HORIZONTAL : SWT.VERTICAL);
			}
			updateTypesToolbar(orientation);
			splitter.layout();
		}
		if (methodViewerNeedsUpdate) {
			updateScriptsViewer(selectedType);
		}
	}

	/**
	 * In HORIZONTAL mode the types tools go into their own toolbar at the top left of the types
	 * form and the site toolbar is cleared. Otherwise they go into the site toolbar. The previous
	 * form toolbar is disposed only after it has been replaced.
	 */
	private void updateTypesToolbar(int orientation) {
		IActionBars actionBars= getViewSite().getActionBars();
		IToolBarManager tbmanager= actionBars.getToolBarManager();
		Control oldTypesToolBar= typesViewerForm.getTopLeft();
		if (orientation == VIEW_ORIENTATION_HORIZONTAL) {
			clearTypesToolBar(tbmanager);
			ToolBar typeViewerToolBar= new ToolBar(typesViewerForm, SWT.FLAT | SWT.WRAP);
			fillTypesToolBar(new ToolBarManager(typeViewerToolBar));
			typesViewerForm.setTopLeft(typeViewerToolBar);
		} else {
			typesViewerForm.setTopLeft(null);
			fillTypesToolBar(tbmanager);
		}
		if (oldTypesToolBar != null) {
			oldTypesToolBar.dispose();
		}
	}

	private void clearTypesToolBar(IToolBarManager tbmanager) {
		tbmanager.removeAll();
		tbmanager.update(false);
	}

	/**
	 * With no hierarchy the manager is left empty. The project and link actions always go to the
	 * site toolbar, so in HORIZONTAL mode the site toolbar holds only those two. The separator is
	 * added only when both groups share the site toolbar.
	 */
	private void fillTypesToolBar(IToolBarManager tbmanager) {
		tbmanager.removeAll();

		if (hierarchy == null) {
			return;
		}
		typesViewer.fillToolBar(tbmanager);

		IToolBarManager siteToolBarManager= getViewSite().getActionBars().getToolBarManager();
		if (siteToolBarManager == tbmanager) {
			tbmanager.add(new Separator());
		}
		siteToolBarManager.add(projectAction);
		siteToolBarManager.add(linkAction);
		tbmanager.update(false);
		if (siteToolBarManager != tbmanager) {
			siteToolBarManager.update(false);
		}
	}

	private void updateCheckedState() {
		// The four actions cover the four constants, so exactly one is checked whenever
		// fOrientation is in range.
		for (ToggleOrientationAction fToggleOrientationAction : fToggleOrientationActions) {
			fToggleOrientationAction.setChecked(fOrientation == fToggleOrientationAction.getOrientation());
		}
	}

	@Override
	public void setFocus() {
		// Falls back to the types tree when no viewer has had focus or its control is disposed.
		StructuredViewer viewer= selectionMediator.getViewerInFocus();
		if ((viewer != null) && !viewer.getControl().isDisposed()) {
			viewer.getControl().setFocus();
		} else {
			typesViewer.getControl().setFocus();
		}
	}

	private void updateScriptsViewer(Type type) {
		// selectedType is updated only for a non-null type, so clearing the pane, as SINGLE mode
		// does, keeps the last type for restoring later. The pane title uses the types tree's
		// label provider, so it matches the tree item.
		if (type != null) {
			selectedType= type;
			scriptsViewer.setType(hierarchy, type);
			ILabelProvider labelProvider= (ILabelProvider) typesViewer.getLabelProvider();
			scriptsViewerPaneLabel.setText(labelProvider.getText(type));
			scriptsViewerPaneLabel.setImage(labelProvider.getImage(type));
		} else {
			scriptsViewer.setType(null, null);
			scriptsViewerPaneLabel.setText(""); //$NON-NLS-1$
			scriptsViewerPaneLabel.setImage(null);
		}
	}

	private void revealElementInEditor(Object element) {
		if (!isLinkingEnabled()) {
			return;
		}
		// When an editor is the active part, as during editorActivated, the selection it sets is
		// not revealed back into that editor.
		if (getSite().getPage().getActivePart() != this) {
			return;
		}
		// The element must come from the focused viewer: Types and metamodel references from the
		// tree, everything else from the scripts pane.
		if (element instanceof Type || element instanceof MetamodelReference) {
			if (selectionMediator.getViewerInFocus() != typesViewer) {
				return;
			}
		} else if (selectionMediator.getViewerInFocus() != scriptsViewer) {
			return;
		}

		IEditorPart editorPart= null;
		if (element instanceof MetamodelReference) {
			editorPart= OpenModelActionUtil.isOpenInEditor((MetamodelReference) element);
		} else if (element instanceof Type) {
			editorPart= OpenActionUtil.isOpenInEditor((Type) element);
		} else if (element instanceof Script) {
			editorPart= OpenActionUtil.isOpenInEditor((Script) element);
		} else if (element instanceof EStructuralFeature) {
			editorPart= OpenModelActionUtil.isOpenInEditor((EStructuralFeature) element);
		}

		if (editorPart != null) {
			// The part listener is detached while the editor is brought to top and then
			// reattached, so events raised by that step do not reach this view's handlers.
			getSite().getPage().removePartListener(fPartListener);
			getSite().getPage().bringToTop(editorPart);
			try {
				// A MetamodelReference is only brought to top; only the other three element kinds
				// are revealed at a position.
				if (element instanceof Type) {
					OpenActionUtil.revealInEditor(editorPart, (Type) element);
				} else if (element instanceof Script) {
					OpenActionUtil.revealInEditor(editorPart, (Script) element);
				} else if (element instanceof EStructuralFeature) {
					OpenModelActionUtil.revealInEditor(editorPart, (EStructuralFeature) element);
				}
			} catch (CoreException e) {
				ExceptionHandler.log(e);
			}
			getSite().getPage().addPartListener(fPartListener);
		}
	}

	private void editorActivated(final IEditorPart editor) {
		if (!isLinkingEnabled()) {
			return;
		}
		// Linking acts only once a hierarchy is shown.
		if (hierarchy == null) {
			return;
		}
		if (editor.getEditorInput() instanceof IFileEditorInput) {
			final IFile file= ((IFileEditorInput) editor.getEditorInput()).getFile();
			if (file.exists()) {
				MDWProject project= RDTPlugin.getDefault().create(file.getProject());
				if (project != null) {
					// May replace the hierarchy with the file's project, so the type lookup below
					// uses the new hierarchy.
					setProject(project);
				}
				MDWElement element= RDTPlugin.getDefault().create(file);
				if (element != null) {
					// Element type SCRIPT_CONTAINER is the ancestor cast to ScriptContainer. The
					// file may have none, and the hierarchy may hold no type for it.
					ScriptContainer scriptContainer= (ScriptContainer) element.getAncestor(MDWElement.SCRIPT_CONTAINER);
					if (scriptContainer != null) {
						Type type= hierarchy.getType(scriptContainer);
						if (type != null) {
							selectionMediator.setSelection(new StructuredSelection(type));
						}
					}
				}
			}
		}
	}

	private void visibilityChanged(boolean isVisible) {
		if (isVisible) {
			// Hidden events are ignored. On becoming visible with no hierarchy, a default project
			// is picked; otherwise any pending refresh is applied.
			if (hierarchy == null) {
				setProject(null);
			} else {
				ensureRefreshed();
			}
		}
	}

	public MDWProject getProject() {
		if (hierarchy != null) {
			return hierarchy.getProject();
		}
		return null;
	}

	public void setProject(MDWProject project) {
		// Tries these in order until a usable project is found: the argument, the UI context
		// project, the project named in the memento, then the first of the sorted projects. A
		// nonexistent or inaccessible candidate keeps the current hierarchy if there is one;
		// otherwise the search moves on. Example: with no context and a memento naming a closed
		// project, the first sorted project is shown.
		if ((hierarchy != null) && hierarchy.getProject().equals(project)) {
			return;
		}

		if (project == null) {
			UIContext context= UIContextHelper.getContext();
			if (context != null) {
				project= context.getProject();
			}
		}
		if ((project != null) && !project.exists()) {
			if (hierarchy != null) {
				return;
			}
			project= null;
		}

		if ((project == null) && (memento != null)) {
			// get last project from memento
			IMemento settings= memento.getChild(SETTINGS);
			if (settings != null) {
				String projectName= settings.getString(SETTING_PROJECT_NAME);
				if (projectName != null) {
					project= RDTPlugin.getDefault().getWorkspace().getProject(projectName);
				}
			}
		}

		if ((project != null) && (!project.exists() || !project.getProject().isAccessible())) {
			if (hierarchy != null) {
				return;
			}
			project= null;
		}

		if (project == null) {
			try {
				// A CoreException leaves project null, so the view shows the empty-project
				// message.
				List projects= ProjectDropDownAction.getSortedProjects();
				if (!projects.isEmpty()) {
					project= (MDWProject) projects.get(0);
				}
			} catch (CoreException e) {
				// ignore
			}
		}

		// Cleared before rebuilding so getProject and fillTypesToolBar see no project until the
		// new hierarchy exists.
		hierarchy= null;
		updateHierarchy(project);
	}

	private void createTypeHierarchy(final MDWProject project) {
		try {
			// Fork and cancel are both true, so the build runs outside the UI thread behind a
			// progress dialog while this call waits. The viewer update is sent back to the display
			// thread with syncExec.
			getViewSite().getPage().getWorkbenchWindow().run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						isProcessingHierarchy= true;
						hierarchy= project.createTypeHierarchy(monitor);
						isProcessingHierarchy= false;
						PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
							@Override
							public void run() {
								typesViewer.setTypeHierarchy(hierarchy);
							}
						});
					} catch (CoreException e) {
						// Wrapped so the failure reaches the handler below, which reports it and
						// falls back through setProject(null).
						throw new InvocationTargetException(e);
					}
				}
			});
		} catch (InvocationTargetException e) {
			ExceptionHandler.handle(e);
			clearHierarchy();
		} catch (InterruptedException e) {
			// Restores the interrupt flag, then falls back to a default project the same way as a
			// failure.
			Thread.currentThread().interrupt();
			clearHierarchy();
		}
	}

	private void clearHierarchy() {
		setProject(null);
	}

	@Override
	public void typeHierarchyChanged(TypeHierarchyChangedEvent event) {
		// Reacts to changes of the shown project, or to any change while no project is shown.
		if ((hierarchy == null) || event.getProject().equals(hierarchy.getProject())) {
			needsRefresh= true;
			ensureRefreshed();
		}
	}

	private void ensureRefreshed() {
		if (needsRefresh) {
			// Deferred to the display thread. While the view is hidden, needsRefresh stays set and
			// visibilityChanged retries. A project that no longer exists is replaced through
			// setProject(null).
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (!getSite().getPage().isPartVisible(InternalScriptsView.this)) {
						return; // not visible, try again when visibility changes
					}
					needsRefresh= false;
					if (typesViewer.getControl().isDisposed()) {
						return;
					}
					if (getProject() != null) {
						if (getProject().exists()) {
							typesViewer.refresh();
							scriptsViewer.refresh();
						} else {
							setProject(null);
						}
					} else {
						setProject(null);
					}
				}
			});
		}
	}

	@Override
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		super.init(site, memento);
		// Kept for restoreState and for the project lookup in setProject; it is null for a view
		// without saved state.
		this.memento= memento;

		// check access
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateRDTPart();
	}

	private void restoreState(IMemento memento) {
		IMemento settings= memento.getChild(SETTINGS);
		if (settings != null) {

			// restore link with editor
			setLinkingEnabled(Boolean.valueOf(settings.getString(SETTING_LINK_WITH_EDITOR)));

			// restore orientation
			Integer orientationKind= settings.getInteger(SETTING_VIEW_ORIENTATION);
			if (orientationKind != null) {
				setLayoutOrientation(orientationKind.intValue());
			}

			// restore orientation ratio
			Integer ratio= settings.getInteger(SETTING_VIEW_RATIO);
			if (ratio != null) {
				// The ratio is in thousandths; for example, 350 restores weights of 350 and 650.
				splitter.setWeights(new int[] { ratio.intValue(), 1000 - ratio.intValue() });
			}
		}

		// restore viewers
		IMemento typesMemento= memento.getChild("types"); //$NON-NLS-1$
		if (typesMemento != null) {
			typesViewer.restoreState(typesMemento);
		}
		IMemento scriptsMemento= memento.getChild("scripts"); //$NON-NLS-1$
		if (scriptsMemento != null) {
			scriptsViewer.restoreState(scriptsMemento);
		}
	}

	@Override
	public void saveState(IMemento memento) {
		// save custom settings
		IMemento settings= memento.getChild(SETTINGS);
		if (settings == null) {
			settings= memento.createChild(SETTINGS);
		}

		// save the name of the current project
		MDWProject project= getProject();
		// The project name is written only while a project is shown.
		if (project != null) {
			settings.putString(SETTING_PROJECT_NAME, project.getElementName());
		}

		// save linkWithEditor
		settings.putString(SETTING_LINK_WITH_EDITOR, String.valueOf(isLinkingEnabled()));

		// save orientation
		settings.putInteger(SETTING_VIEW_ORIENTATION, getLayoutOrientation());
		int[] weigths= splitter.getWeights();
		// Example: weights of 35 and 65 give 35 * 1000 / 100 = 350, the value restoreState reads
		// back.
		int ratio= (weigths[0] * 1000) / (weigths[0] + weigths[1]);
		settings.putInteger(SETTING_VIEW_RATIO, ratio);

		// save viewers
		IMemento typesMemento= memento.getChild("types"); //$NON-NLS-1$
		if (typesMemento == null) {
			typesMemento= memento.createChild("types"); //$NON-NLS-1$
		}
		typesViewer.saveState(typesMemento);
		IMemento scriptsMemento= memento.getChild("scripts"); //$NON-NLS-1$
		if (scriptsMemento == null) {
			scriptsMemento= memento.createChild("scripts"); //$NON-NLS-1$
		}
		scriptsViewer.saveState(scriptsMemento);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// A UIContext exists only while the scripts pane shows a type; it carries the hierarchy,
		// that type and the scripts pane selection.
		if (adapter == UIContext.class) {
			Type type= scriptsViewer.getType();
			if (type != null) {
				return new TypeUIContext(hierarchy, type, (IStructuredSelection) scriptsViewer.getSelection());
			} else {
				return null;
			}
		}
		return super.getAdapter(adapter);
	}

}
