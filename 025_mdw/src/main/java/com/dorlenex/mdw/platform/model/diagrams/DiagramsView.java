/*
 * Workbench view that follows the active editor's selection and shows the diagram pages that fit
 * it. createPartControl builds a header Link above a PageBook holding a DiagramPageTabFolder,
 * publishes the folder's selection to the site, and registers a part listener. partActivated and
 * partClosed then move this view's selection listener between editors' selection providers. Every
 * selection goes through notifyEditorSelectionChanged, which forwards it to the model site and
 * folder while the book is visible; when it is hidden, visibilityChanged later replays the
 * editor's current selection.
 */
package com.dorlenex.mdw.platform.model.diagrams;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramModelSite;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPage;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPageFolder;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPageTabFolder;
import com.dorlenex.mdw.platform.model.editors.ShowInTargetList;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;
import com.dorlenex.mdw.platform.ui.viewsupport.WeakSelectionProvider;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * <p>
 * Diagrams view.
 * 
 * @see DiagramPage
 */
public class DiagramsView extends ViewPart implements ISelectionChangedListener {

    private static final boolean LISTEN_TO_EDITOR_ONLY = true;

    private PageBook book;
    private Composite emptyPage;
    private DiagramPageTabFolder folder;
    private IPartListener2 fPartListener;
    /**
     * Selection provider of the tracked editor, taken when it was activated; visibilityChanged
     * rereads its selection and dispose detaches from it.
     */
    private ISelectionProvider currentPartSelectionProvider;
    /**
     * Editor whose selection this view follows, or null when none is tracked; it is passed as the
     * part to the model site and folder.
     */
    private IWorkbenchPart currentWorkbenchPart;
    private SubModelSite modelSite;
    /**
     * Set when a selection arrives while the book is hidden. Once set, later hidden selections are
     * not forwarded again, and visibilityChanged replays the current selection whenever the view
     * becomes visible.
     */
    private boolean deferredUpdate;
    private Link contentDescriptionLink;
    
    /**
     * Keeps the header link in step with the folder: on every folder selection change it shows the
     * active page's description, or the empty-view message when no page is active.
     */
    private class ContentDescriptionUpdater implements ISelectionChangedListener {

        @Override
        public void selectionChanged(SelectionChangedEvent event) {
            DiagramPage page = folder.getActivePage();
            if (page != null) {
                setContentDescription(page.getPageDescription());
            } else {
                setContentDescription(Messages.DiagramsView_emptyContentDescription); 
            }
        }
        
    }

    @Override
    public void init(IViewSite site) throws PartInitException {
        super.init(site);
        InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreatePart();
    }

    @Override
    public void createPartControl(Composite parent) {
        GridLayoutFactory.fillDefaults().applyTo(parent);

        // Created first because the tab folder below is built on this site.
        modelSite = new DiagramModelSite(getViewSite(), getViewSite().getActionBars());

        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        composite.setLayout(layout);

        // Together with verticalSpacing 1 below, this background shows through the one-pixel gap
        // between header and book as a separator line. GridLayout reads its fields at layout time,
        // so setting the spacing after setLayout still takes effect.
        composite.setBackground(composite.getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));

        layout.verticalSpacing = 1;

        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        // The header is created before the book so the single-column grid places it above the
        // book.
        createContentDescription(composite);

        book = new PageBook(composite, SWT.NONE);
        book.setBackground(parent.getBackground());
        book.setLayoutData(new GridData(GridData.FILL_BOTH));

        folder = new DiagramPageTabFolder(this.modelSite);

        folder.createControl(book);
        
        folder.getSelectionProvider().addSelectionChangedListener(new ContentDescriptionUpdater());

        // allow other parts (Editors, PropertySheet, ...) to add their menu
        // actions
        getSite().setSelectionProvider(new WeakSelectionProvider(folder.getSelectionProvider()));

        // Only visibility events for this view itself reach visibilityChanged. Activation and
        // input changes of any part go to partActivated, which ignores non-editors, and closing
        // goes to partClosed.
        this.fPartListener = new IPartListener2() {
            public void partVisible(IWorkbenchPartReference ref) {
                if (ref.getPart(false) == DiagramsView.this) {
                    DiagramsView.this.visibilityChanged();
                }
            }

            public void partHidden(IWorkbenchPartReference ref) {
                if (ref.getPart(false) == DiagramsView.this) {
                    DiagramsView.this.visibilityChanged();
                }
            }

            public void partActivated(IWorkbenchPartReference ref) {
                IWorkbenchPart part = ref.getPart(false);
                DiagramsView.this.partActivated(part);
            }

            // An input change is handled like an activation, so the editor's current selection for
            // its new input is pushed again.
            public void partInputChanged(IWorkbenchPartReference ref) {
                IWorkbenchPart part = ref.getPart(false);
                DiagramsView.this.partActivated(part);
            }

            public void partBroughtToTop(IWorkbenchPartReference ref) {
            }

            public void partClosed(IWorkbenchPartReference ref) {
                IWorkbenchPart part = ref.getPart(false);
                DiagramsView.this.partClosed(part);
            }

            public void partDeactivated(IWorkbenchPartReference ref) {
            }

            public void partOpened(IWorkbenchPartReference ref) {
            }
        };

        getSite().getPage().addPartListener(this.fPartListener);

        // The listener reports only later activations, so an editor that is already active is
        // picked up here.
        IWorkbenchPart activePart = null;
        activePart = getSite().getPage().getActiveEditor();
        if (activePart != null) {
            partActivated(activePart);
        }
    }

    /**
     * Builds the header row. It uses the grandparent's background so the shadow colour of the
     * middle composite shows only in the gap. Clicks on the link are passed to the active page's
     * description listener; they are dropped when there is no page or the page has no listener.
     */
    private void createContentDescription(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setBackground(parent.getParent().getBackground());
        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 2;
        layout.marginWidth = 2;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        this.contentDescriptionLink = new Link(composite, SWT.NONE);
        this.contentDescriptionLink.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        setContentDescription(" "); //$NON-NLS-1$
        this.contentDescriptionLink.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                DiagramPage page = folder.getActivePage();
                if (page != null) {
                    SelectionListener selectionlistener = page.getPageDescriptionSelectionListener();
                    if (selectionlistener != null) {
                        selectionlistener.widgetSelected(e);
                    }
                }
            }
        });
    }

    /**
     * Overrides the workbench part's content description without calling super, so the text
     * appears only in this link; Link renders anchor markup in it as clickable text.
     */
    protected void setContentDescription(String description) {
        this.contentDescriptionLink.setText(description);
    }

    public DiagramPageFolder getDiagramPageFolder() {
        return this.folder;
    }

    /**
     * ShowInTargetList is asked of the active editor and falls through to super when no editor is
     * open. Each property sheet request gets a new FeaturesPropertySheetPage. Other adapters are
     * tried on the folder first and then on super.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
        if (adapter == ShowInTargetList.class) {
            IEditorPart editor = getSite().getPage().getActiveEditor();
            if (editor != null) {
                return editor.getAdapter(adapter);
            }
        } else if (adapter == IPropertySheetPage.class) {
            return (T) new FeaturesPropertySheetPage();
        } else if (this.folder != null) {
            Object result = this.folder.getAdapter(adapter);
            if (result != null) {
                return (T) result;
            }
        }
        return super.getAdapter(adapter);
    }

    /**
     * Non-editor parts are ignored, so activating another view keeps the last editor's diagrams.
     * If the same editor is activated again, its listener is first removed and then added back, so
     * it is never registered twice. An editor without a selection provider is treated as having an
     * empty selection.
     */
    private void partActivated(IWorkbenchPart activePart) {
        if (!(activePart instanceof IEditorPart)) {
            return;
        }

        if (this.currentWorkbenchPart != null) {
            ISelectionProvider oldProvider = this.currentWorkbenchPart.getSite().getSelectionProvider();
            if (oldProvider != null) {
                oldProvider.removeSelectionChangedListener(this);
            }
        }
        this.currentWorkbenchPart = activePart;
        this.currentPartSelectionProvider = activePart.getSite().getSelectionProvider();
        if (this.currentPartSelectionProvider != null) {
            this.currentPartSelectionProvider.addSelectionChangedListener(this);
            notifyEditorSelectionChanged(this.currentPartSelectionProvider.getSelection());
        } else {
            notifyEditorSelectionChanged(StructuredSelection.EMPTY);
        }

    }

    /**
     * Acts only for the tracked editor. The fields are cleared before notifying, so the model site
     * and folder receive a null part with the empty selection and drop that editor's diagrams.
     */
    private void partClosed(IWorkbenchPart activePart) {
        if (!(activePart instanceof IEditorPart) || activePart != this.currentWorkbenchPart) {
            return;
        }

        this.currentWorkbenchPart = null;
        this.currentPartSelectionProvider = null;

        ISelectionProvider oldProvider = activePart.getSite().getSelectionProvider();
        if (oldProvider != null) {
            oldProvider.removeSelectionChangedListener(this);
        }

        notifyEditorSelectionChanged(StructuredSelection.EMPTY);

    }

    @Override
    public void setFocus() {
        this.folder.setFocus();
    }

    @Override
    public void dispose() {
        // The null checks cover a view that was disposed before createPartControl ran.
        super.dispose();
        if (this.folder != null) {
            this.folder.dispose();
        }

        if (this.fPartListener != null) {
            getSite().getPage().removePartListener(this.fPartListener);
        }

        if (this.currentPartSelectionProvider != null) {
            this.currentPartSelectionProvider.removeSelectionChangedListener(this);
        }
    }

    /**
     * Called by the tracked editor's selection provider, where partActivated registered this view.
     */
    public void selectionChanged(SelectionChangedEvent event) {
        notifyEditorSelectionChanged(event.getSelection());
    }

    /**
     * Example: two selections arrive while hidden. The first sends an empty selection and sets
     * deferredUpdate, and the second is dropped. When visible, the selection goes to the model
     * site and then the folder, and the book shows the folder, or a lazily created blank page
     * reused once folder has no diagram pages.
     */
    private void notifyEditorSelectionChanged(ISelection selection) {
        if (!this.book.isVisible()) {
            // delay update if folder is not visible
            if (!this.deferredUpdate) {
                this.deferredUpdate = true;
                // The hidden folder is cleared rather than given the real selection;
                // visibilityChanged later rereads the editor's selection instead of using this
                // one.
                this.modelSite.selectionChanged(this.currentWorkbenchPart, StructuredSelection.EMPTY);
                this.folder.selectionChanged(this.currentWorkbenchPart, StructuredSelection.EMPTY);

            }
        } else {

            this.modelSite.selectionChanged(this.currentWorkbenchPart, selection);
            this.folder.selectionChanged(this.currentWorkbenchPart, selection);

            if (this.folder.getDiagramPages().isEmpty()) {
                if (this.emptyPage == null) {
                    this.emptyPage = new Composite(this.book, SWT.NONE);
                }
                this.book.showPage(this.emptyPage);
            } else {
                this.book.showPage(this.folder.getControl());
            }

        }
    }

    /**
     * Runs on both shown and hidden events, but acts only once the book is visible and an update
     * was deferred. Without a tracked provider it replays an empty selection.
     */
    private void visibilityChanged() {
        if (this.book.isVisible()) {
            if (this.deferredUpdate) {
                if (this.currentPartSelectionProvider != null) {
                    notifyEditorSelectionChanged(this.currentPartSelectionProvider.getSelection());
                } else {
                    notifyEditorSelectionChanged(StructuredSelection.EMPTY);
                }
            }
        }
    }

}
