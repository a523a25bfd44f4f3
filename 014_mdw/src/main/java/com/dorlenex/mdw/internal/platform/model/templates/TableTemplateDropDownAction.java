/*
 * Toolbar action whose button opens a dialog to choose a table template and whose dropdown lists
 * the part's templates as radio items, followed by a tree view entry and a link to the tables
 * preference page. Every choice goes through setActiveTemplate, which stores the template as the
 * part's preferred one in TableTemplateManager and then installs it on the part; a null template
 * stands for the tree view. installPreferredTemplate re-applies the stored preference, and the
 * dropdown menu is rebuilt on each getMenu call.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;
import com.dorlenex.mdw.platform.ui.actions.OpenPreferencePageAction;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Dropdown for "Template" menu in section toolbar.
 */
class TableTemplateDropDownAction extends Action implements IMenuCreator {

    private final TableTemplatePart part;
    private final TableTemplateLabelProvider labelProvider;
    private Menu menu;

    private static class TableTemplateLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            return ((TableTemplate)element).getName();
        }

        @Override
        public Image getImage(Object element) {
            // Instances of UserTableTemplate get one icon, every other template the plugin icon.
            if (element instanceof UserTableTemplate) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_TABLE_TEMPLATE);
            } else {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_TABLE_TEMPLATE_PLUGIN);
            }
        }

    }

    private class TemplateSelectionAction extends Action {

        private final TableTemplate template;

        private TemplateSelectionAction(TableTemplate template, String text) {
            super(text, AS_RADIO_BUTTON);
            if (template != null) {
                // The icon is derived from the label provider's image; the null entry, which
                // switches to the tree view, uses the layout hierarchy icon instead.
                setImageDescriptor(ImageDescriptor.createFromImage(labelProvider.getImage(template)));
            } else {
                setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
            }
            this.template = template;
        }

        @Override
        public void run() {
            setActiveTemplate(template);
        }

    }

    TableTemplateDropDownAction(TableTemplatePart part) {
        super(Messages.TableTemplateDropDownAction_labelTableView);
        this.setToolTipText(getText());

        this.part = part;
        setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_TABLE_TEMPLATE));
        // Acting as its own menu creator gives the toolbar item a dropdown whose menu comes from
        // getMenu(Control).
        setMenuCreator(this);
        labelProvider = new TableTemplateLabelProvider();
    }

    void installPreferredTemplate() {
        TableTemplate preferredTemplate = TableTemplateManager.getInstance().getPreferredTemplate(part);
        setActiveTemplate(preferredTemplate);
    }

    @Override
    public void dispose() {
        labelProvider.dispose();
        if (menu != null) {
            menu.dispose();
        }
    }

    @Override
    public Menu getMenu(Control parent) {
        // The previous menu is disposed before a new one is built, so only the latest menu is
        // alive and dispose releases it.
        if (menu != null) {
            menu.dispose();
        }
        menu = new Menu(parent);

        TableTemplate preferredTemplate = TableTemplateManager.getInstance().getPreferredTemplate(part);
        Collection<TableTemplate> templates = TableTemplateManager.getInstance().getTemplates(part);
        if (!templates.isEmpty()) {
            // sort by alphabetical order
            if (templates.size() > 1) {
                // Sorting happens on a new list, so the collection returned by the manager is not
                // reordered; names are compared with the default-locale Collator.
                templates = new ArrayList<TableTemplate>(templates);
                Collections.sort((ArrayList<TableTemplate>)templates, new Comparator<TableTemplate>() {
                    @Override
                    public int compare(TableTemplate o1, TableTemplate o2) {
                        return Collator.getInstance().compare(o1.getName(), o2.getName());
                    }
                });
            }
            for (final TableTemplate template : templates) {
                TemplateSelectionAction action = new TemplateSelectionAction(template, labelProvider.getText(template));
                // Equality of templates is by id, so the preferred template is checked even when
                // it is a different instance from the listed one.
                action.setChecked(template.equals(preferredTemplate));
                new ActionContributionItem(action).fill(menu, -1);
            }
            // This separator is added only when at least one template was listed.
            new Separator().fill(menu, -1);
        }

        // not quite a template: switches back to the tree view
        TemplateSelectionAction action = new TemplateSelectionAction(null, Messages.TableTemplateDropDownAction_labelTreeView);
        // The tree view entry is checked exactly when no preferred template is stored.
        action.setChecked(preferredTemplate == null);
        new ActionContributionItem(action).fill(menu, -1);

        new Separator().fill(menu, -1);
        String pageId = "com.dorlenex.mdw.platform.model.tablesPage";
        OpenPreferencePageAction pageAction = new OpenPreferencePageAction(part.getSite().getWorkbenchSite(), pageId, new String[] { pageId });
        new ActionContributionItem(pageAction).fill(menu, -1);

        return menu;
    }

    @Override
    public Menu getMenu(Menu parent) {
        // No submenu form is offered; only the toolbar dropdown has a menu.
        return null;
    }

    @Override
    public void run() {
        // display a dialog with available templates
        Object[] templates = TableTemplateManager.getInstance().getTemplates(part).toArray();
        // The dialog lists templates sorted by their label text, like the dropdown.
        Arrays.sort(templates, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return Collator.getInstance().compare(labelProvider.getText(o1), labelProvider.getText(o2));
            }
        });
        ElementListSelectionDialog dialog = new ElementListSelectionDialog(part.getViewer().getControl().getShell(), labelProvider);
        dialog.setTitle(Messages.TableTemplateDropDownAction_titleChangeTemplate);
        dialog.setMessage(Messages.TableTemplateDropDownAction_messageChangeTemplate);
        dialog.setElements(templates);

        // initial selection: current template
        TableTemplate template = TableTemplateManager.getInstance().getPreferredTemplate(part);
        // When the tree view is active there is no preferred template, so the dialog opens with
        // nothing selected.
        if (template != null) {
            dialog.setInitialSelections(new Object[] { template });
        }
        // Cancelling leaves the current template and preference untouched.
        if (dialog.open() == Window.OK) {
            Object selection = dialog.getFirstResult();
            template = (TableTemplate)selection;
            setActiveTemplate(template);
        }
    }

    private void setActiveTemplate(TableTemplate template) {
        // Saving the preference before installing means later installPreferredTemplate calls and
        // the dropdown's check marks reflect this choice.
        TableTemplateManager.getInstance().setPreferredTemplate(part, template);
        part.install(template); // update section controls to match template
    }

}
