package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.ext.platform.model.editors.MetamodelEditor;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.registry.EditorPageDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.PropertyPageDescriptor;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.editors.MetamodelEditorOutlinePage;
import com.dorlenex.mdw.platform.model.editors.ModelEditorOutlinePage;
import com.dorlenex.mdw.platform.model.editors.ModelOutlinePage;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.properties.FeaturesPage;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Adapter for supplementary model impl.
 */
public class ModelPluginAdapter {

	/**
	 * Returns if the current security session is allowed to edit the model. Useful to disable UI.
	 */
	public boolean isModelEditable() {
		// The result is cached after the first check, so later changes to the security session are
		// not seen by this adapter. A null field means the check has not run yet.
		if (isModelEditable == null) {
			// Any Throwable from the check, not only a security refusal, marks the model as
			// read-only.
			try {
				((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkEditModel();
				isModelEditable = Boolean.TRUE;
			} catch (Throwable e) {
				isModelEditable = Boolean.FALSE;
			}
		}
		return isModelEditable;
	}

	/**
	 * Returns if the workbench is in workspace-enabled mode, as reported by the IDE adapter.
	 */
	public boolean isWorkspaceEnabled() {
		return IDEAdapter.getDefault().isWorkspaceEnabled();
	}

	/**
	 * Allows a specific page to be excluded from display. This method is invoked for each potential page and returns true to
	 * exclude the page, or false to include it.
	 * 
	 * @param pageID refers to a form page descriptor or a property page descriptor ID
	 */
	protected boolean isExcludedPage(String pageID) {
		return false;
	}

	/**
	 * Adds editor pages to the form editor.
	 */
	public void addEditorPages(FormEditor editor) {

		List<IFormPage> pages = new ArrayList<IFormPage>();
		// Excluded pages are never created. The pages that are created keep the order of the
		// descriptors.
		for (EditorPageDescriptor descriptor : EditorPageDescriptor.getDescriptors(editor)) {
			if (!isExcludedPage(descriptor.getID())) {
				try {
					pages.add(descriptor.createPage());
				} catch (CoreException e) {
					// A page that fails to be created is logged and skipped, so the remaining
					// pages still appear.
					ModelPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		addEditorPages(editor, pages);
	}

	/**
	 * Adds the resulting page list to the editor.
	 */
	protected void addEditorPages(FormEditor editor, List<IFormPage> pages) {
		for (IFormPage page : pages) {
			try {
				// Each page is initialized with the editor before it is added. A page whose
				// initialization fails is logged and never added.
				page.initialize(editor);
				editor.addPage(page);
			} catch (PartInitException e) {
				ModelPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
	}

	/**
	 * Adds property sheet pages to the property sheet.
	 */
	public void addPropertiesPages(FeaturesPropertySheetPage propertyPage) {

		List<FeaturesPage> pages = new ArrayList<FeaturesPage>();
		for (PropertyPageDescriptor descriptor : PropertyPageDescriptor.getDescriptors()) {
			if (!isExcludedPage(descriptor.getID())) {
				try {
					pages.add(descriptor.createPage());
				} catch (CoreException e) {
					ModelPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
		}
		addPropertiesPages(propertyPage, pages);
	}

	/**
	 * Adds the resulting page list to the property page.
	 */
	protected void addPropertiesPages(FeaturesPropertySheetPage propertyPage, List<FeaturesPage> pages) {
		for (FeaturesPage page : pages) {
			propertyPage.addPage(page);
		}
	}

	/**
	 * Creates an outline page. By default, this creates a {@link ModelEditorOutlinePage} or {@link MetamodelEditorOutlinePage},
	 * depending on the editor type.
	 */
	public ModelOutlinePage createOutlinePage(FormEditor editor, ModelSite modelSite) {
		// Only these two editor types are supported. Any other FormEditor gets an
		// UnsupportedOperationException instead of null.
		if (editor instanceof ModelEditor) {
			return new ModelEditorOutlinePage((ModelEditor) editor, modelSite);
		} else if (editor instanceof MetamodelEditor) {
			return new MetamodelEditorOutlinePage((MetamodelEditor) editor, modelSite);
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Creates a label provider for model elements. Implementation can customize this method to return a customized label provider.
	 * By default, the base model viewer label provider instance is returned.
	 * 
	 * @param inputProvider an input provider
	 */
	public ILabelProvider createBaseLabelProvider(IInputProvider inputProvider) {
		return new BaseModelLabelProvider(inputProvider);
	}

	/**
	 * Creates a content provider for model elements. Implementation can customize this method to return a customized content
	 * provider. By default, the base model viewer content provider instance is returned.
	 */
	public ITreeContentProvider createBaseContentProvider() {
		return new BaseModelContentProvider();
	}

	/**
	 * Creates a viewer sorter for model elements. Implementation can customize this method to return a customized viewer sorter.
	 * By default, the base model viewer sorter instance is returned.
	 */
	public FilteredViewerSorter createBaseViewerSorter() {
		return new BaseModelViewerSorter();
	}

	// ----

	private IdentityHashMap<Metamodel, MetamodelContentAdapter> metamodelAdapters;

	/**
	 * Entry point of all metamodel-related UI/Edition extensions.
	 * <p>
	 * Gives access to metamodel-related UI (labels, icons...), and to metamodel-specific operations (creation of new elements...).
	 * One adapter is cached per metamodel.
	 * </p>
	 */
	public final MetamodelContentAdapter getMetamodelAdapter(Metamodel metamodel) {
		// The map is created lazily, on the first request.
		if (metamodelAdapters == null) {
			// The map is keyed by object identity, so two distinct Metamodel objects that are
			// equal still get separate adapters.
			metamodelAdapters = new IdentityHashMap<Metamodel, MetamodelContentAdapter>();
		}
		MetamodelContentAdapter adapter = metamodelAdapters.get(metamodel);
		if (adapter == null) {
			// This builds the adapter through the overridable createMetamodelAdapter.
			adapter = createMetamodelAdapter(metamodel);
			metamodelAdapters.put(metamodel, adapter);
		}
		return adapter;
	}

	/**
	 * Creates a metamodel content adapter for the given metamodel.
	 */
	protected MetamodelContentAdapter createMetamodelAdapter(Metamodel metamodel) {
		return new MetamodelContentAdapter(metamodel);
	}

	// ----

	/**
	 * Contributes to the given context menu. The base implementation provides the separator structure and then lets the action
	 * group fill the menu.
	 */
	public void fillContextMenu(IMenuManager manager, ActionGroup actionGroup) {

		// These separators and group markers set up named slots in a fixed order. They must be
		// added before the action group fills the menu, so its contributions can target them by
		// id. Separators draw a line between non-empty groups, while group markers are invisible.
		manager.add(new Separator("group.new")); //$NON-NLS-1$

		// Go into menu
		manager.add(new GroupMarker("group.goto")); //$NON-NLS-1$

		manager.add(new Separator("group.open")); //$NON-NLS-1$
		manager.add(new GroupMarker("group.show")); //$NON-NLS-1$
		manager.add(new Separator("group.edit")); //$NON-NLS-1$

		manager.add(new Separator("group.reorganize")); //$NON-NLS-1$
		manager.add(new Separator("group.search")); //$NON-NLS-1$
		manager.add(new Separator("group.build")); //$NON-NLS-1$

		// "additions" is the conventional slot for contributions that name no specific group.
		manager.add(new Separator("additions")); //$NON-NLS-1$
		manager.add(new Separator("group.properties")); //$NON-NLS-1$

		// The action group runs last, once every named group exists.
		actionGroup.fillContextMenu(manager);
	}

	// ----

	private Boolean isModelEditable;

	private EditingDomaingUIAdapter editingDomainUIAdapter;

	protected EditingDomaingUIAdapter createEditingDomainUIAdapter() {
		return new EditingDomaingUIAdapter();
	}

	/**
	 * The getter is final and creates the adapter lazily through the overridable factory method.
	 * Subclasses customize by overriding createEditingDomainUIAdapter.
	 */
	public final EditingDomaingUIAdapter getEditingDomainUIAdapter() {
		if (editingDomainUIAdapter == null) {
			editingDomainUIAdapter = createEditingDomainUIAdapter();
		}
		return editingDomainUIAdapter;
	}

}
