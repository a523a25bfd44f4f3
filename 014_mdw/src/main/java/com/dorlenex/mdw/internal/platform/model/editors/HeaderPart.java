/*
 * Form part that draws a header row on a model form page. The row holds a bold title, an optional
 * line listing applied metamodel extensions, and a toolbar area with a text-search button,
 * contributed actions and a drop-down view menu. initialize builds the controls and then calls
 * updateText, and setFormInput refreshes both the title and the extensions line. Subclasses supply
 * the title text, the reference whose metamodel decides whether the extensions line exists, and
 * the toolbar and menu contributions. AbstractModelPage calls showActivity to add the activity
 * name to the title.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;

public abstract class HeaderPart extends AbstractFormPart {
    
    private final IFormPage page;
    
    /**
     * Last text passed to setText; showActivity builds both its decorated and plain titles from
     * this value.
     */
    private String title;
    private CLabel titleLabel;
    /**
     * Created only if the metamodel had applicable extensions when the controls were built;
     * otherwise it stays null, which updateExtensionsHyperlink checks.
     */
    private CLabel extensionsLabel;
    
    /**
     * Layout that fills its composite with one label and takes its preferred size from that label.
     */
    private static class CLabelLayout extends Layout {
        private final Composite label;
        
        private CLabelLayout(Composite label) {
            this.label = label;
        }

        @Override
        protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
            // An unbounded width hint is replaced by 5 so the header does not ask for the label's
            // full text width; the grabbing GridData then stretches it across the space that is
            // free.
            if (wHint == SWT.DEFAULT) {
                wHint = 5;
            }
            return this.label.computeSize(wHint, hHint, flushCache);
        }

        /**
         * The label covers the whole client area, and then its own contents are laid out.
         */
        @Override
        protected void layout(Composite composite, boolean flushCache) {
            Rectangle carea = composite.getClientArea();
            this.label.setBounds(carea);
            this.label.layout(flushCache);
        }
    }
    
    /**
     * Toolbar button that opens the menu manager's items as a pop-up menu just below the toolbar.
     */
    private static class ViewMenuAction extends Action {
        private final ToolBarManager toolBarManager;
        private final MenuManager menuManager;
        ViewMenuAction(ToolBarManager toolBarManager, MenuManager menuManager) {
            this.toolBarManager = toolBarManager;
            this.menuManager = menuManager;
            setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_VIEW_MENU));
        }
        @Override
        public void run() {
            Control control = this.toolBarManager.getControl();
            Menu menu = this.menuManager.createContextMenu(control);
            // Converting (0, height) to display coordinates puts the menu's corner at the
            // toolbar's bottom-left edge; for a 24-pixel-high toolbar, that is 24 pixels below its
            // origin.
            menu.setLocation(control.toDisplay(0, control.getSize().y));
            menu.setVisible(true);
        }
    }

    public HeaderPart(IFormPage page) {
        this.page = page;
    }
    
    protected final IFormPage getPage() {
        return this.page;
    }

    /**
     * Order matters: setText writes to titleLabel, so updateText must run only after
     * createClientControl has built the labels.
     */
    @Override
    public void initialize(IManagedForm form) {
        super.initialize(form);
        createClientControl(getManagedForm().getForm().getBody());
        updateText();
    }
    
    private void createClientControl(Composite parent) {
        Composite composite = getManagedForm().getToolkit().createComposite(parent);
        composite.setBackground(parent.getBackground());
        composite.setLayoutData(new GridData(SWT.FILL, 0, true, false));
        // Two columns: the title area grabs the spare width and the toolbar area sits to its
        // right.
        SWTUtils.setGridLayout(composite, 2, false, false);
        createTitle(composite);
        createToolBarPart(composite);
    }
    
    private void createTitle(Composite parent) {
        Composite titleParent = parent;
        // Checked once, at creation; whether the extensions line exists is fixed from then on.
        boolean hasApplicableExtensions = hasApplicableExtensions();
        // With extensions, a one-column inner composite stacks the title above the extensions line
        // with no vertical gap.
        if (hasApplicableExtensions) {
            titleParent = getManagedForm().getToolkit().createComposite(parent);
            titleParent.setBackground(parent.getBackground());
            titleParent.setLayoutData(new GridData(SWT.FILL, 0, true, false));
            GridLayout layout = SWTUtils.setGridLayout(titleParent, 1, false, false);
            layout.verticalSpacing = 0;
        }
        Composite composite = getManagedForm().getToolkit().createComposite(titleParent);
        composite.setBackground(titleParent.getBackground());
        composite.setLayoutData(new GridData(SWT.FILL, 0, true, false));

        this.titleLabel = new CLabel(composite, SWT.LEFT);
        getManagedForm().getToolkit().adapt(this.titleLabel, false, false);
        this.titleLabel.setForeground(getManagedForm().getToolkit().getColors().getColor("org.eclipse.ui.forms.TITLE")); //$NON-NLS-1$
        this.titleLabel.setFont(FontUtils.getHeaderBold());
        composite.setLayout(new CLabelLayout(this.titleLabel));
        
        if (hasApplicableExtensions) {
            Composite extensionsComposite = getManagedForm().getToolkit().createComposite(titleParent);
            extensionsComposite.setBackground(titleParent.getBackground());
            extensionsComposite.setLayoutData(new GridData(SWT.FILL, 0, true, false));

            this.extensionsLabel = new CLabel(extensionsComposite, SWT.LEFT);
            getManagedForm().getToolkit().adapt(this.extensionsLabel, false, false);
            this.extensionsLabel.setForeground(getManagedForm().getToolkit().getColors().getColor("org.eclipse.ui.forms.TITLE")); //$NON-NLS-1$
            extensionsComposite.setLayout(new CLabelLayout(this.extensionsLabel));
        }
    }
    
    private void createToolBarPart(Composite parent) {
        Composite composite = getManagedForm().getToolkit().createComposite(parent);
        composite.setBackground(parent.getBackground());
        // Starts with three columns and gains a fourth when the view menu is added; each toolbar
        // created below takes one cell.
        GridLayout layout = SWTUtils.setGridLayout(composite, 3, false, false);
        layout.horizontalSpacing = 0;
        createDefaultToolBarPart(composite);

        ToolBarManager manager = new ToolBarManager(8650752);
        contributeToolBar(manager);
        // The contributed toolbar is only created when the subclass added items, so an empty
        // contribution leaves no control.
        if (manager.getItems().length != 0) {
            ToolBar toolBar = manager.createControl(composite);
            toolBar.setBackground(parent.getBackground());
        }

        MenuManager menuManager = new MenuManager();
        contributeMenuManager(menuManager);
        // The view-menu button appears only when the subclass added menu items.
        if (menuManager.getItems().length != 0) {
            layout.numColumns++;
            ToolBarManager viewMenuManager = new ToolBarManager(8650752);
            viewMenuManager.add(new ViewMenuAction(viewMenuManager, menuManager));
            ToolBar toolbar = viewMenuManager.createControl(composite);
            toolbar.setBackground(parent.getBackground());
        }
    }
    
    private void createDefaultToolBarPart(Composite parent) {
        Composite composite = getManagedForm().getToolkit().createComposite(parent);
        composite.setBackground(parent.getBackground());
        GridLayout layout = SWTUtils.setGridLayout(composite, 3, false, false);
        layout.horizontalSpacing = 2;

        // add a search action to search for text 
        IAction action = IDEAdapter.getDefault().getSearchManager().createTextSearchAction();
        ToolBarManager manager = new ToolBarManager(8650752);
        // A null action still leaves an empty toolbar in place, so the grid cell stays taken.
        if (action != null) {
            manager.add(action);
        }
        ToolBar toolBar = manager.createControl(composite);
        toolBar.setBackground(parent.getBackground());
    }
    
    /**
     * Both hooks are called once, while the controls are built during initialize.
     */
    protected abstract void contributeToolBar(IToolBarManager manager);
    protected abstract void contributeMenuManager(IMenuManager menuManager);
    
    /**
     * Returning false tells the managed form that this part did not select the input.
     */
    @Override
    public boolean setFormInput(Object input) {
        updateText();
        updateExtensionsHyperlink();
        return false;
    }
    
    /**
     * Called after the labels exist and again on every setFormInput, so setText can be used here.
     */
    protected abstract void updateText();
    
    /**
     * Keeps the plain title so showActivity can put it back, and needs titleLabel to exist
     * already.
     */
    protected void setText(String text) {
        this.title = text;
        this.titleLabel.setText(this.title);
    }
    
    /**
     * Only usable when extensionsLabel was created, meaning extensions were applicable when the
     * controls were built.
     */
    protected void setExtensionsText(String text) {
        this.extensionsLabel.setText(text);
    }
    
    /**
     * Does nothing before the controls exist. With title "Order" and activity "Draft", the label
     * reads "Order (Draft)" in bold italic; null brings back plain "Order" in bold.
     */
    void showActivity(ModelActivity activity) {
        if (this.titleLabel != null) {
            if (activity != null) {
                this.titleLabel.setText(this.title + " (" + activity.getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                this.titleLabel.setFont(FontUtils.getHeaderItalic());
            } else {
                this.titleLabel.setText(this.title);
                this.titleLabel.setFont(FontUtils.getHeaderBold());
            }
        }
    }

    protected abstract Reference getReference();
    
    /**
     * A null reference or a CoreException while looking up the metamodel both count as no
     * applicable extensions.
     */
    protected final boolean hasApplicableExtensions() {
        Reference reference = getReference();
        if (reference != null) {
            try {
                return !((InternalMetamodel) reference.getMetamodel()).getApplicableMetamodelExtensions().isEmpty();
            } catch (CoreException e) {
                return false;
            }
        }
        return false;
    }
    
    private void updateExtensionsHyperlink() {
        // Skips when the label was never created or when extensions are no longer applicable,
        // leaving the text as it was.
        if (this.extensionsLabel == null || !hasApplicableExtensions()) {
            return;
        }
        try {
            Metamodel metamodel = getReference().getMetamodel();
            String extensionsText = MetamodelExtensionUtils.getAppliedMetamodelExtensionsText(metamodel);
            StringBuffer text = new StringBuffer();
            text.append("Applied extensions: "); //$NON-NLS-1$
            // An empty extensions text is shown as "Applied extensions: none".
            if (extensionsText.length() == 0) {
                text.append("none"); //$NON-NLS-1$
            } else {
                text.append(extensionsText);
            }
            setExtensionsText(text.toString());
        } catch (CoreException e) {
        }
    }

}
