/*
 * View action delegate whose action opens a drop-down with one item for a target view, looked up
 * by id when constructed. Choosing the item opens that view if it is not open yet and passes it
 * the current selection of the view this action is contributed to. The target view is activated
 * only once that selection has been applied. Subclasses decide enablement through updateSelection.
 */
package com.dorlenex.mdw.platform.doors.ui.actions;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IActionDelegate2;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewDescriptor;

/**
 * An action that shows selection in a view.
 */
public abstract class ShowInViewAction implements IViewActionDelegate, IActionDelegate2 {

    private final IViewDescriptor viewDescriptor;
    private ISelectionProvider selectionProvider;

    /**
     * Constructor.
     */
    public ShowInViewAction(String viewId) {
        // Null when no view with this id is registered; then the menu is empty, the action stays
        // disabled and run does nothing.
        viewDescriptor = PlatformUI.getWorkbench().getViewRegistry().find(viewId);
    }

    public void init(IViewPart view) {
        // Must happen before run, which reads the selection from this provider.
        selectionProvider = view.getSite().getSelectionProvider();
    }

    public void init(IAction action) {
        action.setMenuCreator(new IMenuCreator() {

            private Menu menu;
            private Image image;

            public Menu getMenu(Menu parent) {
                // The menu and its single item are built once on first request and reused until
                // dispose.
                if ((viewDescriptor != null) && (menu == null)) {
                    menu = new Menu(parent);

                    MenuItem item = new MenuItem(menu, SWT.PUSH);
                    // The image is created here and owned by this menu creator, which disposes it
                    // in dispose.
                    image = viewDescriptor.getImageDescriptor().createImage();
                    item.setImage(image);
                    item.setText(viewDescriptor.getLabel());
                    item.addSelectionListener(new SelectionAdapter() {

                        @Override
                        public void widgetSelected(SelectionEvent e) {
                            run();
                        }
                    });
                }
                return menu;
            }

            public Menu getMenu(Control parent) {
                // Only the cascading-menu form builds a menu; the control form returns none.
                return null;
            }

            public void dispose() {
                if (menu != null) {
                    menu.dispose();
                    menu = null;
                }
                if (image != null) {
                    image.dispose();
                    image = null;
                }
            }
        });
    }

    public void selectionChanged(IAction action, ISelection selection) {
        // Enabled only when the target view exists and the subclass accepts the selection.
        boolean enabled = viewDescriptor != null && updateSelection(selection);
        action.setEnabled(enabled);
    }

    protected void run() {
        if (viewDescriptor != null) {
            // Errors such as a failing showView are handled by SafeRunnable instead of propagating
            // to the menu item.
            SafeRunnable.run(new SafeRunnable() {

                @Override
                public void run() throws Exception {
                    ISelection selection = selectionProvider.getSelection();

                    // open view if needed
                    IViewPart view = WorkbenchUtils.getActivePage().findView(viewDescriptor.getId());
                    if (view == null) {
                        view = WorkbenchUtils.getActivePage().showView(viewDescriptor.getId());
                    }

                    // show selection
                    if (selectInView(view, selection)) { // do not activate the view if the selection could not be applied
                        view.getSite().getPage().activate(view);
                    }
                }
            });
        }
    }

    public final void run(IAction action) {
        // do nothing here, clicking on the arrow of the menu shows the menu
    }

    public final void runWithEvent(IAction action, Event event) {
        // do nothing here, clicking on the arrow of the menu shows the menu
    }

    protected boolean selectInView(IViewPart view, ISelection selection) {
        // Returns false when the target view exposes no selection provider, which keeps run from
        // activating it.
        if (view.getSite().getSelectionProvider() != null) {
            view.getSite().getSelectionProvider().setSelection(selection);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decides from the source view's selection whether the action is enabled.
     */
    protected abstract boolean updateSelection(ISelection selection);

    public void dispose() {
        // nothing to dispose
    }
}
