/*
 * Tree viewer that lists, for one type of a type hierarchy, its structural features and its
 * scripts, optionally grouped under project and package nodes. setType stores the hierarchy and
 * type, which the content provider, sorter and label provider all read. Each view option is a
 * boolean field mirrored by a checkable action, and changing it either refreshes the tree or adds
 * or removes a filter. The options are written to and read back from a memento, and expanded
 * project and package nodes are restored by matching saved names against the current tree.
 * Selected elements can be dragged out as comma-separated text.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemsLabelDecorator;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.provider.EcoreItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PlatformUI;

/**
 * {@link HierarchyViewer} viewer to access owned scripts and features of a {@link Type}.
 */
class ScriptsViewer extends HierarchyViewer {

	// settings keys
	private static final String SETTINGS = "settings"; //$NON-NLS-1$
	/**
	 * Keys under the settings child of the memento; each holds "true" or "false" as written by
	 * saveState.
	 */
	private static final String SETTING_GROUP_BY_PROJECTS = "groupByProjects"; //$NON-NLS-1$
	private static final String SETTING_GROUP_BY_PACKAGES = "groupByPackages"; //$NON-NLS-1$
	private static final String SETTING_FILTER_FEATURES = "filterFeatures"; //$NON-NLS-1$
	private static final String SETTING_FILTER_VISIBILITY = "filterVisibility"; //$NON-NLS-1$
	private static final String SETTING_SHOW_INHERITED = "showInherited"; //$NON-NLS-1$
	private static final String SETTING_SHOW_RETURN_TYPE = "showReturnType"; //$NON-NLS-1$
	private static final String SETTING_SHOW_DECLARING_TYPE = "showDeclaringType"; //$NON-NLS-1$

	// memento keys
	private static final String MEMENTO_TYPE_PROJECT = "project"; //$NON-NLS-1$
	/**
	 * Item types stored with saved expansion state, compared again in restoreStateExpansion to
	 * tell project nodes from package nodes.
	 */
	private static final String MEMENTO_TYPE_PACKAGE = "package"; //$NON-NLS-1$
	
	/**
	 * Separator between a feature name and its type name when return types are shown, as in "name
	 * : EString".
	 */
	private static final String CONCAT_RETURN_STRING = " : "; //$NON-NLS-1$
	
	// current type data
	private TypeHierarchy hierarchy;
	/**
	 * Type whose members are shown; while it is null the content provider returns no elements.
	 */
	private Type type;
	
	// label provider
	private final ScriptLabelProvider scriptLabelProvider;

	// view settings
	private final GroupByAction[] groupByActions;
	/**
	 * Each flag below is changed only through its setter, which also updates the checked state of
	 * the matching action, so toolbar and menu stay in step with restored settings.
	 */
	private boolean groupByProjects;
	private boolean groupByPackages;
	private boolean filterFeatures;
	private final FilterFeaturesAction filterFeaturesAction;
	private final FeaturesFilter featuresFilter;
	private boolean filterVisibility;
	private final FilterVisibilityAction filterVisibilityAction;
	private final VisibilityFilter visibilityFilter;
	private boolean showInherited;
	private final ShowInheritedAction showInheritedAction;
	private boolean showDeclaringType;
	private final ShowDeclaringTypeAction showDeclaringTypeAction;
	private boolean showReturnType;
	private final ShowReturnTypeAction showReturnTypeAction;
	
	
	/**
	 * Orders scripts by name and then parameter count, and other elements of the same kind by
	 * name. When features sit beside project or package nodes, it puts every feature after them.
	 */
	private class ScriptSorter extends ViewerComparator {

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof Script && e2 instanceof Script) {
				Script s1 = (Script) e1;
				Script s2 = (Script) e2;
				int result = getComparator().compare(s1.getElementName(), s2.getElementName());
				if (result != 0) {
					return result;
				}
				// Overloads are ordered by arity: two scripts named run with 1 and 2 parameters
				// give a negative result, so the one-parameter run comes first.
				return Integer.compare(s1.getParameterCount(), s2.getParameterCount());
			}
			if (e1 instanceof MDWElement && e2 instanceof MDWElement) {
				return getComparator().compare(((MDWElement)e1).getElementName(), ((MDWElement)e2).getElementName());
			}
			if (e1 instanceof EStructuralFeature && e2 instanceof EStructuralFeature) {
				return getComparator().compare(((EStructuralFeature)e1).getName(), ((EStructuralFeature)e2).getName());
			}
			// Exactly one side is a feature here. Without grouping the other side is a script, and
			// the two are compared by name, so features and scripts mix alphabetically.
			if (e1 instanceof EStructuralFeature || e2 instanceof EStructuralFeature) {
				if (!isGroupByProjects() && !isGroupByPackages()) {
					if (e1 instanceof EStructuralFeature && e2 instanceof Script) {
						return getComparator().compare(((EStructuralFeature)e1).getName(), ((Script)e2).getElementName());
					}
					if (e1 instanceof Script && e2 instanceof EStructuralFeature) {
						return getComparator().compare(((Script)e1).getElementName(), ((EStructuralFeature)e2).getName());
					}
					return super.compare(viewer, e1, e2);
				}
				// With grouping the other side is a project or package node; returning -1 when e2
				// is the feature and 1 otherwise places all features below the group nodes.
				if (e2 instanceof EStructuralFeature) {
					return -1;
				}
				return 1;
			}
			return super.compare(viewer, e1, e2);
		}
	}

	/**
	 * Builds the tree from the current hierarchy and type. Roots are the features plus either
	 * projects, packages or flat scripts, depending on the grouping flags, and only project and
	 * package nodes have children.
	 */
	private class ScriptContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if (type == null) {
				return new Object[0];
			}
			
			Collection elements = new ArrayList();
			
			// features
			if (type.isResolved()) {
				MetaObject metaObject = type.getMetaObject();
				// With inherited members shown, features come from all supertypes; otherwise only
				// those declared on the meta object itself are listed.
				if (isShowInherited()) {
					elements.addAll(metaObject.getEAllStructuralFeatures());
				} else {
					elements.addAll(metaObject.getEStructuralFeatures());
				}
			}

			// projects/packages/scripts
			if (isGroupByProjects()) {
				elements.addAll(getProjects());
			} else if (isGroupByPackages()) {
				elements.addAll(getPackages(null));
			} else {
				elements.addAll(hierarchy.getScripts(type, isShowInherited(), true));
			}
			return elements.toArray();
		}

		@Override
		public boolean hasChildren(Object element) {
			// A project or package is reported as expandable without computing its children;
			// scripts and features are always leaves.
			if (element instanceof MDWProject || element instanceof MDWPackageFragment) {
				return true;
			}
			return false;
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			try {
				if (parentElement instanceof MDWProject) {
					MDWProject project = (MDWProject) parentElement;
					// When also grouped by packages, a project shows package nodes built from its
					// own containers; otherwise it shows its scripts directly.
					if (isGroupByPackages()) {
						return getPackages(project).toArray();
					} else {
						return getScripts(project, null).toArray();
					}
				}
				if (parentElement instanceof MDWPackageFragment) {
					MDWPackageFragment fragment = (MDWPackageFragment)parentElement;
					// Scripts are matched by package name, within the project of the fragment
					// used for this node only when also grouped by projects.
					return getScripts(isGroupByProjects() ? fragment.getMDWProject() : null, fragment).toArray();
				}
			} catch (CoreException e) {
				// A failure while reading a script's project or package is logged, and the node
				// then shows no children.
				ExceptionHandler.log(e);
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			// Parents mirror getChildren: a package belongs to its project only when projects are
			// roots.
			if (isGroupByProjects() && element instanceof MDWPackageFragment) {
				return ((MDWPackageFragment)element).getMDWProject();
			}
			if (element instanceof Script) {
				Script script = (Script) element;
				// Package grouping is checked first because, with both groupings on, scripts sit
				// under package nodes, not directly under projects.
				if (isGroupByPackages()) {
					return script.getScriptContainer().getPackageFragment();
				} else if (isGroupByProjects()) {
					return script.getScriptContainer().getMDWProject();
				} else {
					return null;
				}
			}
			return null;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
		
		/**
		 * Distinct projects owning any script container of the type; the set drops duplicates when
		 * several containers share a project.
		 */
		private Collection getProjects() {
			Set projects = new HashSet();
			Iterator i = hierarchy.getScriptContainers(type, isShowInherited()).iterator();
			while (i.hasNext()) {
				projects.add(((ScriptContainer)i.next()).getMDWProject());
			}
			return projects;
		}
		
		/**
		 * Returns one fragment per package name and keeps the first fragment met. With a null
		 * project, same-named packages from different projects merge: two projects each holding
		 * package a.b give a single a.b node.
		 */
		private Collection getPackages(MDWProject project) {
			Map packages = new HashMap();
			Iterator i = hierarchy.getScriptContainers(type, isShowInherited()).iterator();
			while (i.hasNext()) {
				ScriptContainer container = (ScriptContainer) i.next();
				if (project == null || project.equals(container.getMDWProject())) {
					MDWPackageFragment fragment = container.getPackageFragment();
					if (!packages.containsKey(fragment.getElementName())) {
						packages.put(fragment.getElementName(), fragment);
					}
				}
			}
			return packages.values();
		}
		
		/**
		 * Filters the type's scripts by project and by package name. A null argument disables that
		 * test, so getScripts(null, null) returns every script the hierarchy gives.
		 */
		private Collection getScripts(MDWProject project, MDWPackageFragment fragment) throws CoreException {
			Collection scripts = new ArrayList();
			Iterator i = hierarchy.getScripts(type, isShowInherited(), true).iterator();
			while (i.hasNext()) {
				Script script = (Script) i.next();
				if ((project == null || project.equals(script.getMDWProject()))
				&& (fragment == null || fragment.getElementName().equals(script.getScriptContainer().getPackageFragment().getElementName()))) {
					scripts.add(script);
				}
			}
			return scripts;
		}
	}

	/**
	 * Hides every structural feature while leaving scripts and group nodes visible.
	 */
	private static class FeaturesFilter extends ViewerFilter {

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof EStructuralFeature) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Hides scripts whose visibility string differs from the name of PUBLIC; a script with null
	 * visibility is hidden too, since equals on null returns false. Other elements pass.
	 */
	private static class VisibilityFilter extends ViewerFilter {

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (element instanceof Script) {
				if (!VisibilityKind.PUBLIC.toString().equals(((Script)element).getVisibility())) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Labels features with EMF images and custom text, and delegates other elements to the base
	 * MDW label provider. It also colours members declared by the current type itself.
	 */
	private class ScriptLabelProvider extends MDWElementLabelProvider implements IColorProvider {

		private AdapterFactoryLabelProvider emfProvider;
		/**
		 * Both fields are created lazily on first use.
		 */
		private Color darkBlueColor;
		
		@Override
		public String getText(Object element) {
			if (element instanceof EStructuralFeature) {
				return getFeatureText((EStructuralFeature) element);
			}
			return super.getText(element);
		}
		
		private String getFeatureText(EStructuralFeature feature) {
			StringBuffer buffer = new StringBuffer();
			// A derived feature gets a leading slash. With return type and declaring type shown, a
			// derived feature size of type EInt declared in List reads "/size : EInt", then the
			// JDT concatenation separator, then "List".
			if (feature.isDerived()) {
				buffer.append("/"); //$NON-NLS-1$
			}
			buffer.append(feature.getName());
			if (isShowReturnType()) {
				buffer.append(CONCAT_RETURN_STRING);
				buffer.append(feature.getEType().getName());
			}
			// The declaring type is added only while inherited members are shown, matching the
			// enabled state of its action.
			if (isShowInherited() && isShowDeclaringType()) {
				buffer.append(JavaElementLabels.CONCAT_STRING);
				buffer.append(EMFUtils.getEContainingClass(feature).getName());
			}
			return buffer.toString();
		}
		
		@Override
		public Image getImage(Object element) {
			if (element instanceof EStructuralFeature) {
				return getEMFProvider().getImage(element);
			}
			return super.getImage(element);
		}

		@Override
		public Color getForeground(Object element) {
			// Only with inherited members shown is there anything to tell apart: members declared
			// by the current type are dark blue, and inherited ones keep the default colour
			// (null).
			if (isShowInherited()) {
				if (element instanceof EStructuralFeature) {
					MetaObject metaObject = type.getMetaObject();
					// A feature counts as the type's own when its containing EClass is the EClass
					// of the type's meta object.
					if (metaObject != null && metaObject.getEClass().equals(EMFUtils.getEContainingClass((EStructuralFeature)element))) {
						return getDarkBlueColor();
					}
				} else if (element instanceof Script) {
					try {
						MetaObject metaObject = type.getMetaObject();
						// The container is read as an InternalScriptContainer to reach its meta
						// object; a script counts as the type's own when that meta object equals
						// the type's.
						InternalScriptContainer container = (InternalScriptContainer) ((Script)element).getScriptContainer();
						if (metaObject != null && metaObject.equals(container.getMetaObject())) {
							return getDarkBlueColor();
						}
					} catch (CoreException e) {
						// On failure the script keeps the default colour.
						ExceptionHandler.log(e);
						return null;
					}
				}
			}
			return null;
		}

		@Override
		public Color getBackground(Object element) {
			return null;
		}
		
		private Color getDarkBlueColor() {
			if (darkBlueColor == null) {
				// Display.getCurrent() returns the display of the calling thread, so this runs on
				// the UI thread; system colours belong to the display and are not disposed here.
				darkBlueColor = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE);
			}
			return darkBlueColor;
		}

		private AdapterFactoryLabelProvider getEMFProvider() {
			if (emfProvider == null) {
				// The Ecore item providers supply the icons shown for features.
				emfProvider = new AdapterFactoryLabelProvider(new EcoreItemProviderAdapterFactory());
			}
			return emfProvider;
		}
	}
	
	
	public ScriptsViewer(Composite parent) {
		// SWT.MULTI allows several elements to be selected, which the drag listener joins into one
		// string.
		super(parent, SWT.MULTI);
		
		setContentProvider(new ScriptContentProvider());
		setComparator(new ScriptSorter());
		
		// Called before the label provider and actions exist; it uses only the tree widget and,
		// while dragging, the selection.
		createDndListeners(this);

		// label provider
		scriptLabelProvider = new ScriptLabelProvider();
		scriptLabelProvider.addLabelDecorator(new MDWProblemsLabelDecorator());
		// Problem markers are decorated first, then the workbench's general decorators.
		scriptLabelProvider.addLabelDecorator(PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
		setLabelProvider(scriptLabelProvider);
		
		// actions (0: group by projects, 1: group by packages)
		groupByActions = new GroupByAction[] {
				new GroupByAction(this, GroupByAction.GROUP_BY_PROJECTS, groupByProjects),
				new GroupByAction(this, GroupByAction.GROUP_BY_PACKAGES, groupByPackages)
		};
		// Like the group-by actions above, which receive the flags' initial false values, each
		// action keeps this viewer and calls back into its setters when toggled.
		filterFeaturesAction = new FilterFeaturesAction(this);
		filterVisibilityAction = new FilterVisibilityAction(this);
		showInheritedAction = new ShowInheritedAction(this);
		showReturnTypeAction = new ShowReturnTypeAction(this);
		showDeclaringTypeAction = new ShowDeclaringTypeAction(this);
		
		// filters
		featuresFilter = new FeaturesFilter();
		// Filters are built once, then added or removed by the filter setters and never recreated.
		visibilityFilter = new VisibilityFilter();
	}
	
	public Type getType() {
		return type;
	}
	
	/**
	 * Compares by identity: passing the type already shown does nothing, even with a different
	 * hierarchy. Otherwise both are stored before setInput, so the content provider reads the new
	 * pair.
	 */
	public void setType(TypeHierarchy hierarchy, Type type) {
		if (this.type != type) {
			this.hierarchy = hierarchy;
			this.type = type;
			setInput(type);
		}
	}
	
	/**
	 * @return true if scripts or features are grouped by projects
	 */
	public boolean isGroupByProjects() {
		return this.groupByProjects;
	}

	/**
	 * Allows grouping scripts or features by projects
	 * @param groupByProjects  true if grouping by projects
	 */
	public void setGroupByProjects(boolean groupByProjects) {
		// Unchanged values are ignored, so restoreState can call every setter without extra
		// refreshes; groupByActions[0] is the projects action.
		if (this.groupByProjects != groupByProjects) {
			this.groupByProjects = groupByProjects;
			groupByActions[0].setChecked(groupByProjects);
			refresh();
		}
	}

	/**
	 * @return true if scripts or features are grouped by packages
	 */
	public boolean isGroupByPackages() {
		return groupByPackages;
	}

	/**
	 * Allows grouping scripts or features by packages
	 * @param groupByPackages  true if grouping by packages
	 */
	public void setGroupByPackages(boolean groupByPackages) {
		if (this.groupByPackages != groupByPackages) {
			this.groupByPackages = groupByPackages;
			// Index 1 is the packages action.
			groupByActions[1].setChecked(groupByPackages);
			refresh();
		}
	}

	/**
	 * @return true if features are filtered
	 */
	public boolean isFilterFeatures() {
		return filterFeatures;
	}

	/**
	 * Filters scripts by removing features.
	 * @param filterFeatures  true if features are filtered.
	 */
	public void setFilterFeatures(boolean filterFeatures) {
		if (this.filterFeatures != filterFeatures) {
			this.filterFeatures = filterFeatures;
			filterFeaturesAction.setChecked(filterFeatures);
			// StructuredViewer.addFilter and removeFilter refresh the viewer themselves, so no
			// explicit refresh follows.
			if (filterFeatures) {
				addFilter(featuresFilter);
			} else {
				removeFilter(featuresFilter);
			}
		}
	}
	
	/**
	 * @return true if not public operations are filtered.
	 */
	public boolean isFilterVisibility() {
		return filterVisibility;
	}

	/**
	 * Filters scripts by removing operations not public.
	 * @param filterVisibility  true if not public operations are filtered.
	 */
	public void setFilterVisibility(boolean filterVisibility) {
		if (this.filterVisibility != filterVisibility) {
			this.filterVisibility = filterVisibility;
			filterVisibilityAction.setChecked(filterVisibility);
			if (filterVisibility) {
				addFilter(visibilityFilter);
			} else {
				removeFilter(visibilityFilter);
			}
		}
	}
	
	/**
	 * @return true if inherited scripts or features are shown
	 */
	public boolean isShowInherited() {
		return showInherited;
	}

	/**
	 * Allow displaying scripts and features that are inherited 
	 * @param showInherited  true if showing inherited scripts or features
	 */
	public void setShowInherited(boolean showInherited) {
		if (this.showInherited != showInherited) {
			this.showInherited = showInherited;
			showInheritedAction.setChecked(showInherited);
			// The declaring type is only shown for inherited members, so its action is enabled
			// only while they are shown.
			showDeclaringTypeAction.setEnabled(showInherited);
			// Label flags are updated before refresh, so the rebuilt labels use them.
			refreshLabelProvider();
			refresh();
		}
	}
	
	private void refreshLabelProvider() {
		// update provider to display or not that script or feature is inherited
		if (isShowInherited() && isShowDeclaringType()) {
			// Flags are changed with bit operations so other bits on the provider are kept. For
			// example, with M_APP_RETURNTYPE already set, OR-ing ALL_POST_QUALIFIED keeps both,
			// and AND-ing its complement clears only that bit.
			scriptLabelProvider.setTextFlags(scriptLabelProvider.getTextFlags() | JavaElementLabels.ALL_POST_QUALIFIED);
		} else {
			scriptLabelProvider.setTextFlags(scriptLabelProvider.getTextFlags() & ~JavaElementLabels.ALL_POST_QUALIFIED);
		}
		// update provider to display or not scripts or features return type
		if (isShowReturnType()) {
			scriptLabelProvider.setTextFlags(scriptLabelProvider.getTextFlags() | JavaElementLabels.M_APP_RETURNTYPE);
		} else {
			scriptLabelProvider.setTextFlags(scriptLabelProvider.getTextFlags() & ~JavaElementLabels.M_APP_RETURNTYPE);
		}
	}
	
	/**
	 * @return true if return type is displayed for scripts or features.
	 */
	public boolean isShowReturnType() {
		return showReturnType;
	}

	/**
	 * Allow displaying return types for scripts and features.
	 * @param showReturnType  true if showing return types for scripts or features.
	 */
	public void setShowReturnType(boolean showReturnType) {
		if (this.showReturnType != showReturnType) {
			this.showReturnType = showReturnType;
			showReturnTypeAction.setChecked(showReturnType);
			refreshLabelProvider();
			refresh();
		}
	}

	/**
	 * @return true if declaring type is displayed for scripts or features.
	 */
	public boolean isShowDeclaringType() {
		return showDeclaringType;
	}

	/**
	 * Allow displaying declaring type for scripts or features.
	 * @param hideDeclaringType  true if showing declaring type for scripts or features.
	 */
	public void setShowDeclaringType(boolean hideDeclaringType) {
		// The flag affects labels only while inherited members are shown; see getFeatureText and
		// refreshLabelProvider.
		if (showDeclaringType != hideDeclaringType) {
			showDeclaringType = hideDeclaringType;
			showDeclaringTypeAction.setChecked(hideDeclaringType);
			refreshLabelProvider();
			refresh();
		}
	}

	@Override
	void fillToolBar(IToolBarManager tbmanager) {
		// Toolbar order is the inherited toggle, then the two filters, then the group-by actions
		// in array order: projects, then packages.
		tbmanager.add(showInheritedAction);
		tbmanager.add(new Separator());

		tbmanager.add(filterFeaturesAction);
		tbmanager.add(filterVisibilityAction);
		tbmanager.add(new Separator());

		for (GroupByAction groupByAction : groupByActions) {
			tbmanager.add(groupByAction);
		}
	}

	@Override
	void fillMenu(IMenuManager menuManager) {
		// The view menu gets the label options after a separator.
		menuManager.add(new Separator());
		menuManager.add(showReturnTypeAction);
		menuManager.add(showDeclaringTypeAction);
	}

	@Override
	boolean isExpansionIgnorable() {
		// True while no type is set, when the tree has no elements.
		if (type == null) {
			return true;
		}
		return false;
	}

	@Override
	boolean saveStateExpansionItem(IMemento memento, TreeItem item, Object data) {
		// Projects and packages are recorded by element name together with their item type. It
		// answers true for a project and false for a package; any other element is not recorded
		// and also gets false.
		if (data instanceof MDWProject) {
			saveStateExpansionItem(memento, item, MEMENTO_TYPE_PROJECT, ((MDWProject)data).getElementName());
			return true;
		}
		if (data instanceof MDWPackageFragment) {
			saveStateExpansionItem(memento, item, MEMENTO_TYPE_PACKAGE, ((MDWPackageFragment)data).getElementName());
			return false;
		}
		return false;
	}

	@Override
	void restoreStateExpansion(IMemento[] mementos) {
		// Only group nodes can be expanded, so flat views have nothing to restore.
		if (isGroupByProjects() || isGroupByPackages()) {
			// restore expanded projects or packages
			Collection expanded = new ArrayList();
			Collection packages = null;
			if (isGroupByPackages()) {
				// Packages are matched against the root-level package nodes of all projects, built
				// once before the loop.
				packages = ((ScriptContentProvider) getContentProvider()).getPackages(null); // resolve top level packages
			}
			for (IMemento memento : mementos) {
				String itemType = memento.getString("type"); //$NON-NLS-1$
				String id = memento.getString("id"); //$NON-NLS-1$
				if (isExpanded(memento)) {
					if (isGroupByProjects() && itemType.equals(MEMENTO_TYPE_PROJECT)) {
						MDWProject project = RDTPlugin.getDefault().getWorkspace().getProject(id);
						// A project saved earlier may no longer exist in the workspace; it is then
						// skipped.
						if (project.exists()) { // in case project has been deleted
							expanded.add(project);
						}
					} else if (isGroupByPackages() && itemType.equals(MEMENTO_TYPE_PACKAGE)) {
						Iterator j = packages.iterator();
						while (j.hasNext()) {
							MDWPackageFragment fragment = (MDWPackageFragment) j.next();
							// Packages are matched by name only, and the first fragment with that
							// name is taken, just as getPackages keeps one fragment per name.
							if (fragment.getElementName().equals(id)) {
								expanded.add(fragment);
								break;
							}
						}
					}
				}
			}
			
			// All matched nodes are expanded in a single call after the loop.
			setExpandedElements(expanded);
		}
	}

	@Override
	void restoreState(IMemento memento) {
		// view options
		IMemento settings = memento.getChild(SETTINGS);
		if (settings != null) {
			// Boolean.valueOf yields false for a missing key, so an absent setting turns its
			// option off. The declaring type is restored before inherited, so when
			// setShowInherited updates the labels both flags are already set.
			setGroupByProjects(Boolean.valueOf(settings.getString(SETTING_GROUP_BY_PROJECTS)));
			setGroupByPackages(Boolean.valueOf(settings.getString(SETTING_GROUP_BY_PACKAGES)));
			setFilterFeatures(Boolean.valueOf(settings.getString(SETTING_FILTER_FEATURES)));
			setFilterVisibility(Boolean.valueOf(settings.getString(SETTING_FILTER_VISIBILITY)));
			setShowDeclaringType(Boolean.valueOf(settings.getString(SETTING_SHOW_DECLARING_TYPE)));
			setShowInherited(Boolean.valueOf(settings.getString(SETTING_SHOW_INHERITED)));
			setShowReturnType(Boolean.valueOf(settings.getString(SETTING_SHOW_RETURN_TYPE)));
		}
		// The base class restores its own state afterwards, once the options that shape the tree
		// are in place.
		super.restoreState(memento);
	}

	@Override
	void saveState(IMemento memento) {
		// view options
		IMemento settings = memento.getChild(SETTINGS);
		// An existing settings child is reused, so repeated saves overwrite values instead of
		// adding children.
		if (settings == null) {
			settings = memento.createChild(SETTINGS);
		}
		settings.putString(SETTING_GROUP_BY_PROJECTS, String.valueOf(isGroupByProjects()));
		settings.putString(SETTING_GROUP_BY_PACKAGES, String.valueOf(isGroupByPackages()));
		settings.putString(SETTING_FILTER_FEATURES, String.valueOf(isFilterFeatures()));
		settings.putString(SETTING_FILTER_VISIBILITY, String.valueOf(isFilterVisibility()));
		settings.putString(SETTING_SHOW_DECLARING_TYPE, String.valueOf(isShowDeclaringType()));
		settings.putString(SETTING_SHOW_INHERITED, String.valueOf(isShowInherited()));
		settings.putString(SETTING_SHOW_RETURN_TYPE, String.valueOf(isShowReturnType()));
		super.saveState(memento);
	}

	
	/**
	 * Initialize drag and drop capability.
	 */
	private void createDndListeners(final ScriptsViewer scriptsViewer) {
		// enable this viewer as a dragging source
		Transfer[] types = new Transfer[] {TextTransfer.getInstance()};
		int operations = DND.DROP_COPY | DND.DROP_MOVE;
		DragSource source = new DragSource(getTree(), operations);
		source.setTransfer(types);
		source.addDragListener(new DragSourceAdapter() {
			// Joins the selected elements' names with ", " in selection order, so selecting a
			// feature "name" and a script "run" gives "name, run". Features use their EMF name,
			// MDW elements their element name, and anything else its toString.
			public void dragSetData(DragSourceEvent event) {
				StringBuffer buffer = new StringBuffer();
				Iterator i = ((IStructuredSelection) ScriptsViewer.this.getSelection()).iterator();
				while (i.hasNext()) {
					if (buffer.length() != 0) {
						buffer.append(", "); //$NON-NLS-1$
					}
					Object element = i.next();
					if (element instanceof EStructuralFeature) {
						buffer.append(((EStructuralFeature)element).getName());
					} else if (element instanceof MDWElement) {
						buffer.append(((MDWElement)element).getElementName());
					} else {
						buffer.append(element.toString());
					}
				}
				event.data = buffer.toString();
			}
		});

	}
}
