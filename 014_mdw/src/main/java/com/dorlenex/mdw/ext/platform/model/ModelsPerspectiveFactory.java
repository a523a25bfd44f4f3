/*
 * Builds the initial workbench page layout for a models perspective and chooses between two
 * arrangements. If the IDE adapter reports the workspace enabled and the running product is not
 * the deploy application, the IDE layout is used. It puts explorers on the left, outline and model
 * views below them, properties and diagrams on the right, and output views at the bottom.
 * Otherwise a compact layout hides the editor area and shows the services view above a report and
 * console folder. Optional views are added as placeholders only when registered, so views from
 * absent plug-ins are skipped.
 */
package com.dorlenex.mdw.ext.platform.model;

import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.PlatformUI;

public class ModelsPerspectiveFactory implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {

		// Both conditions are needed for the IDE layout, so a deployed product gets the compact
		// layout even when a workspace is enabled.
		if (IDEAdapter.getDefault().isWorkspaceEnabled() && !isDeployedRCP()) {
			createInitialLayoutIDE(layout);
		} else {
			createInitialLayoutRCP(layout);
		}
	}

	private boolean isDeployedRCP() {
		IProduct product = Platform.getProduct();
		// A null product counts as not deployed, and calling equals on the literal stays null-safe
		// if the application id is null.
		if (product != null && "com.dorlenex.mdw.product.deploy.mdw".equals(product.getApplication())) {
			return true;
		}
		return false;
	}

	private void createInitialLayoutRCP(IPageLayout layout) {
		String editorArea = layout.getEditorArea();

		layout.setEditorAreaVisible(false);

		// The console is only a placeholder in the folder below, so it appears there once opened
		// rather than at startup.
		layout.addView("com.dorlenex.mdw.platform.services.servicesView", IPageLayout.TOP, 0.65f, editorArea);

		IFolderLayout folder = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.65f, editorArea);
		folder.addView("com.dorlenex.mdw.ide.ui.reportView");
		folder.addPlaceholder("org.eclipse.ui.console.ConsoleView");

		layout.addShowViewShortcut("com.dorlenex.mdw.platform.services.servicesView");
		layout.addShowViewShortcut("com.dorlenex.mdw.ide.ui.reportView");
		layout.addShowViewShortcut("org.eclipse.ui.console.ConsoleView");
	}

	private void createInitialLayoutIDE(IPageLayout layout) {
		String editorArea = layout.getEditorArea();

		// Put file browsers in a folder on the left
		IFolderLayout packageFolder = layout.createFolder("left", IPageLayout.LEFT, 0.25f, editorArea);
		// The project explorer is always added; the other entries are placeholders added only if
		// their view is registered, since JDT views may not be installed.
		packageFolder.addView(IPageLayout.ID_PROJECT_EXPLORER);
		addPlaceHolderIfExists(packageFolder, "com.dorlenex.mdw.ide.ui.scriptsView");
		addPlaceHolderIfExists(packageFolder, "com.dorlenex.mdw.ide.ui.packageView");
		addPlaceHolderIfExists(packageFolder, "org.eclipse.jdt.ui.PackagesView");
		addPlaceHolderIfExists(packageFolder, "org.eclipse.jdt.ui.TypeHierarchy");

		// Positioned relative to the "left" folder id, so it must be created after that folder; it
		// splits the left column vertically.
		IFolderLayout outlineFolder = layout.createFolder("outline", IPageLayout.BOTTOM, 0.40f, "left");
		outlineFolder.addView(IPageLayout.ID_OUTLINE);
		outlineFolder.addView("com.dorlenex.mdw.ide.ui.modelView");

		IFolderLayout propertiesfolder = layout.createFolder("right", IPageLayout.RIGHT, 0.55f, editorArea);
		propertiesfolder.addView(IPageLayout.ID_PROP_SHEET);

		propertiesfolder.addView("com.dorlenex.mdw.platform.model.diagrams.diagramView");

		// Problems, console, search, bookmarks, progress and report entries are placeholders added
		// without a registry check, so they open here when first shown.
		IFolderLayout outputfolder = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.75f, editorArea);
		outputfolder.addView("com.dorlenex.mdw.platform.services.servicesView");
		outputfolder.addPlaceholder(IPageLayout.ID_PROBLEM_VIEW);
		addPlaceHolderIfExists(outputfolder, "org.eclipse.jdt.ui.JavadocView");
		addPlaceHolderIfExists(outputfolder, "org.eclipse.jdt.ui.SourceView");
		outputfolder.addPlaceholder("org.eclipse.ui.console.ConsoleView");
		outputfolder.addPlaceholder("org.eclipse.search.ui.views.SearchView");
		outputfolder.addPlaceholder(IPageLayout.ID_BOOKMARKS);
		outputfolder.addPlaceholder("org.eclipse.ui.views.ProgressView");
		outputfolder.addPlaceholder("com.dorlenex.mdw.ide.ui.reportView");

		// add the action sets, view shortcuts and new wizard shortcuts
		layout.addActionSet("org.eclipse.ui.NavigateActionSet");
		layout.addActionSet("com.dorlenex.mdw.platform.model.ModelElementCreationActionSet");

		layout.addShowViewShortcut(IPageLayout.ID_PROJECT_EXPLORER);
		layout.addShowViewShortcut("com.dorlenex.mdw.ide.ui.modelView");
		layout.addShowViewShortcut("com.dorlenex.mdw.platform.model.diagrams.diagramView");
		layout.addShowViewShortcut("com.dorlenex.mdw.ide.ui.reportView");
		layout.addShowViewShortcut("com.dorlenex.mdw.platform.services.servicesView");
		layout.addShowViewShortcut("org.eclipse.search.ui.views.SearchView");
		layout.addShowViewShortcut("org.eclipse.ui.console.ConsoleView");
		layout.addShowViewShortcut(IPageLayout.ID_OUTLINE);
		layout.addShowViewShortcut(IPageLayout.ID_PROBLEM_VIEW);

		layout.addNewWizardShortcut("com.dorlenex.mdw.ide.ui.NewModelWizard");
		layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.folder"); //$NON-NLS-1$
		layout.addNewWizardShortcut("org.eclipse.ui.wizards.new.file"); //$NON-NLS-1$

		layout.addShowInPart(IPageLayout.ID_PROJECT_EXPLORER);
	}

	private void addPlaceHolderIfExists(IPlaceholderFolderLayout folder, String id) {
		// Looks the id up in the workbench view registry; ids with no registered view are silently
		// skipped.
		if (PlatformUI.getWorkbench().getViewRegistry().find(id) != null) {
			folder.addPlaceholder(id);
		}
	}
}
