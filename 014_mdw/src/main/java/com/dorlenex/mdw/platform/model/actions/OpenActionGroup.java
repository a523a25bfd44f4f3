package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.OpenAction;
import com.dorlenex.mdw.internal.platform.model.actions.OpenTypeAction;
import com.dorlenex.mdw.platform.model.adapter.ComposedElement;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Action group that installs the open action in the global action handlers,
 * therefore making its keyboard shortcut and global action active.
 */
public class OpenActionGroup extends ActionGroup {

    private final ISelectionProvider provider;
    private final OpenAction openAction;
    private final OpenTypeAction openTypeAction;

    /**
     * Menu entry that opens one model object when selected. Long labels are cut when the item is
     * filled.
     */
    private static class OpenInstanceMenuContributionItem extends ContributionItem {
        private static final int MAXIMUM_TEXT_LENGTH = 80;

        final MDWObject object;
        private String text;
        private final Image image;

        OpenInstanceMenuContributionItem(MDWObject object, String text, Image image) {
            this.object = object;
            this.text = text;
            this.image = image;
        }

        @Override
        @SuppressWarnings("synthetic-access")
        public void fill(Menu menu, int index) {
            // Labels over 80 characters are cut to 80 plus "...", so a 100-character label becomes
            // 83 characters. Filling again gives the same text, because the first 80 characters
            // are unchanged.
            if (text.length() > MAXIMUM_TEXT_LENGTH) {
                text = text.substring(0, MAXIMUM_TEXT_LENGTH) + "..."; //$NON-NLS-1$
            }
            MenuItem item = new MenuItem(menu, SWT.NONE, index);
            item.setImage(image);
            item.setText(text);
            item.addSelectionListener(new SelectionListener() {
                @Override
                public void widgetDefaultSelected(SelectionEvent e) {
                    // not handled
                }

                @Override
                public void widgetSelected(SelectionEvent e) {
                    // A CoreException from opening is caught here, so selecting the item never
                    // throws out of the SWT listener.
                    try {
                        OpenModelActionUtil.open(object);
                    } catch (CoreException e1) {
                        // do nothing
                    }
                }
            });
        }
    }

    /**
     * Creates a new <code>OpenActionGroup</code>. The group requires that the
     * selection provided by the site's selection provider is of type <code>
     * org.eclipse.jface.viewers.IStructuredSelection</code>.
     * 
     * @param site
     *            the workbench site to which to action provider is being added
     */
    public OpenActionGroup(IWorkbenchSite site) {
        this(site.getSelectionProvider());
    }

    /**
     * Creates a new <code>OpenActionGroup</code>. The group requires that the
     * selection provided by the given selection provider is of type <code>
     * org.eclipse.jface.viewers.IStructuredSelection</code>.
     * 
     * @param provider
     *            the selection provider. It's used to register a selection
     *            changed listener
     */
    public OpenActionGroup(ISelectionProvider provider) {
        this.provider = provider;
        this.openAction = new OpenAction(provider);
        this.openTypeAction = new OpenTypeAction(provider);

        // Binding this command id lets the action respond to the key binding registered for that
        // command.
        openAction.setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.open.editor"); //$NON-NLS-1$
    }

    /**
     * Both actions are created by this group from the provider, so the group disposes them.
     */
    @Override
    public void dispose() {
        super.dispose();
        openAction.dispose();
        openTypeAction.dispose();
    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.ui.actions.ActionGroup#fillContextMenu(org.eclipse.jface.
     * action.IMenuManager)
     */
    @Override
    public void fillContextMenu(IMenuManager menu) {
        // Items are appended to "group.open", which the menu must already define. JFace's
        // appendToGroup throws when the group is missing.
        super.fillContextMenu(menu);
        if (openAction.isEnabled()) {
            menu.appendToGroup("group.open", openAction); //$NON-NLS-1$
        }
        if (openTypeAction.isEnabled()) {
            menu.appendToGroup("group.open", openTypeAction); //$NON-NLS-1$
        }
        fillContextMenuComposedElement(menu);
    }

    /**
     * Adds an Open submenu listing the objects of a selected composed element. Nothing is added
     * when the selection is not a composed element or adapts to no MDWObject. Removed objects are
     * skipped, so the submenu can be empty.
     */
    private void fillContextMenuComposedElement(IMenuManager menu) {
        ComposedElement element = getSelectedComposedElement();
        if (element == null) {
            return;
        }

        MenuManager childMenu = new MenuManager(Messages.OpenAction_label);
        // add instances
        List<MDWObject> objects = AdapterUtils.getAdapters(element.getElements(), MDWObject.class);
        if (!objects.isEmpty()) {
            // One label provider serves every item and is disposed once all items hold their text
            // and image.
            ModelLabelProvider labelProvider = new ModelLabelProvider();
            for (MDWObject object : objects) {
                if (!object.eIsRemoved()) {
                    childMenu.add(new OpenInstanceMenuContributionItem(object, labelProvider.getText(object), labelProvider.getImage(object)));
                }
            }
            labelProvider.dispose();
            menu.appendToGroup("group.open", childMenu); //$NON-NLS-1$
            return;
        }
    }

    private ComposedElement getSelectedComposedElement() {
        return (ComposedElement) WorkbenchUtils.getSelectedElement(provider, ComposedElement.class);
    }

    @Override
    public void fillActionBars(IActionBars actionBars) {
        super.fillActionBars(actionBars);
        // Registers the open action under this id so the global handler routes to it.
        actionBars.setGlobalActionHandler("com.dorlenex.mdw.platform.rdt.ui.actions.Open", openAction); //$NON-NLS-1$
    }

    /**
     * Returns whether the "open" action is enabled.
     * 
     * @return <code>true</code> if the "open" action is enabled
     */
    public boolean isRunOpenEnabled() {
        return openAction.isEnabled();
    }

    /**
     * Runs the "open" action.
     */
    public void runOpen() {
        // Runs only when enabled, so callers may invoke this without checking first.
        if (isRunOpenEnabled()) {
            openAction.run();
        }
    }
}
