/*
 * Renders a diagram for a model object outside any view by building a hidden diagram page and
 * delegating to the DiagramProvider that page adapts to. getDiagram runs getDiagramInUI on the
 * display thread through syncExec. There a display-sized Shell is made, the page named by the
 * "diagram" option is created with a minimal model site, and the page is given the object as its
 * selection. For multi-part pages the part named by "template" is then activated. The shell is
 * disposed in a finally block, and a CoreException raised on the UI thread is carried back and
 * rethrown to the caller.
 */
package com.dorlenex.mdw.platform.model.diagrams;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.DiagramPageDescriptor;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPage;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPart;
import com.dorlenex.mdw.platform.model.diagrams.pages.MultiDiagramPage;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;

public class Draw2dDiagramProvider implements DiagramProvider {

    /**
     * Model site for pages created without a workbench part: only the plug-in's preference store
     * is supplied, every other accessor returns null and registrations do nothing. Pages used here
     * must cope with missing action bars, site and editing domain.
     */
    private static class DiagramProviderModelSite implements ModelSite {

        @Override
        public IActionBars getActionBars() {
            return null;
        }

        @Override
        public IAdaptable getAdaptable() {
            return null;
        }

        @Override
        public MetamodelReference getMetamodelReference() {
            return null;
        }

        @Override
        public IPreferenceStore getPreferenceStore() {
            return DiagramsPlugin.getDefault().getPreferenceStore();
        }

        @Override
        public IWorkbenchSite getWorkbenchSite() {
            return null;
        }

        @Override
        public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
        }

        @Override
        public void registerModelViewer(Viewer viewer) {
        }

        @Override
        public EditingDomain getEditingDomain() {
            return null;
        }

    }

    /**
     * Returns the page of the first registered descriptor whose id matches exactly. The page is
     * initialized with a fresh site before its control is created under parent. Returns null when
     * no id matches, which the caller turns into an exception.
     */
    private DiagramPage getDiagramPage(Composite parent, String pageId) {
        for (DiagramPageDescriptor descriptor : DiagramPageDescriptor.getDescriptors()) {
            if (descriptor.getID().equals(pageId)) {
                DiagramPage page = descriptor.createPage();
                page.init(new DiagramProviderModelSite());
                page.createControl(parent);
                return page;
            }
        }
        return null;
    }

    private DiagramPage getDiagramPage(Composite parent, MDWObject object, DiagramOptions options) throws CoreException {
        // The value is checked for null or empty before trimming, so for example " overview " is
        // looked up as "overview".
        String pageId = (String) options.getProperties().get("diagram"); //$NON-NLS-1$
        if (pageId == null || pageId.length() == 0) {
            throw new CoreException("Missing required option 'diagram'"); //$NON-NLS-1$
        }
        pageId = pageId.trim();
        DiagramPage page = getDiagramPage(parent, pageId);
        if (page == null) {
            throw new CoreException("No such diagram " + pageId); //$NON-NLS-1$
        }

        IStructuredSelection selection = new StructuredSelection(object);
        // A null part is passed here and to selectionChanged below because no workbench part
        // exists in this context.
        if (!page.isEnabled(null, selection)) {
            throw new CoreException("Diagram " + pageId + " is not enabled for " + object + " (" + object.eMetaTypeName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        // lay out the top-level shell so the page controls get their size before rendering
        Composite parent2 = parent;
        while (parent2 != null) {
            if (parent2.getParent() == null) {
                parent2.layout();
                break;
            }
            parent2 = parent2.getParent();
        }
        page.selectionChanged(null, selection);
        return page;
    }

    /**
     * Used only for multi-part pages, so "template" is ignored elsewhere. Unlike "diagram", the
     * value is not trimmed and must equal a part site id exactly; a missing or unknown id raises
     * CoreException.
     */
    private void configureTemplate(MultiDiagramPage page, DiagramOptions options) throws CoreException {
        String templateId = (String) options.getProperties().get("template"); //$NON-NLS-1$
        if (templateId == null || templateId.length() == 0) {
            throw new CoreException("Missing required option 'template'"); //$NON-NLS-1$
        }
        DiagramPart part = findDiagramPart(page, templateId);
        if (part == null) {
            throw new CoreException("No such template " + templateId); //$NON-NLS-1$
        }
        page.setActivePart(part);
    }

    private DiagramPart findDiagramPart(MultiDiagramPage page, String templateId) throws CoreException {
        for (DiagramPart part : page.getDiagramParts()) {
            if (part.getPartSite().getId().equals(templateId)) {
                return part;
            }
        }
        return null;
    }

    private DiagramImage getDiagramInUI(MDWObject object, DiagramOptions options, ConnectorContext context) throws CoreException {
        // The shell is never opened; it is sized to the whole display so the page's controls have
        // room to lay out before rendering.
        Shell shell = new Shell(PlatformUI.getWorkbench().getDisplay());
        Rectangle bounds = PlatformUI.getWorkbench().getDisplay().getBounds();
        shell.setSize(bounds.width, bounds.height);
        shell.setLayout(new GridLayout(1, false));
        try {
            DiagramPage page = getDiagramPage(shell, object, options);
            shell.layout();
            if (page instanceof MultiDiagramPage) {
                configureTemplate((MultiDiagramPage) page, options);
            }

            // The nested provider produces the image while the shell and page still exist; the
            // finally block disposes them right after it returns.
            DiagramProvider nestedProvider = page.getAdapter(DiagramProvider.class);
            if (nestedProvider == null) {
                throw new CoreException("The diagram " + page.getPageId() + " does not support diagram embedding"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return nestedProvider.getDiagram(object, options, context);
        } finally {
            shell.dispose();
        }
    }

    @Override
    public DiagramImage getDiagram(final MDWObject object, final DiagramOptions options, final ConnectorContext context) throws CoreException {
        // One-element array that carries either the image or the CoreException out of the
        // Runnable, since syncExec can neither return a value nor throw checked exceptions.
        final Object[] result = new Object[1];
        // syncExec blocks the calling thread until the runnable has finished on the UI thread,
        // where SWT widgets must be created.
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = getDiagramInUI(object, options, context);
                } catch (CoreException e) {
                    result[0] = e;
                }
            }
        });

        if (result[0] instanceof CoreException) {
            throw (CoreException) result[0];
        }

        // Any result that is not an exception is whatever the nested provider returned, possibly
        // null.
        return (DiagramImage) result[0];
    }

}
