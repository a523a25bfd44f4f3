/*
 * Wizard page where the user picks a model operation provider from tabs: models open in compatible
 * editors ("edited") and known model references ("recent"). createControl builds one tab and one
 * viewer per category. Each viewer selection, tab switch, double click or new-model choice goes
 * through handleSelectionChanged, which updates the description field and the page-complete flag.
 * For an in-out direction, the constructor chains a second OUT page. getNextPage and
 * createLaunchArgument use that page unless an editor provider is selected. ConflictFilter hides
 * editor providers that conflict with choices on earlier pages, and pageChanged refreshes the
 * viewers when this page is shown.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.services.parameters.ModelRestriction;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionDialog;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.wizard.LaunchArgumentWizardPage;
import com.dorlenex.mdw.platform.services.wizard.ModelSelectionPage;
import com.dorlenex.mdw.platform.services.wizard.ServiceWizardPage;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;

public abstract class AbstractModelSelectionPage extends ServiceWizardPage implements LaunchArgumentWizardPage, IPageChangedListener {

    private final Metamodel metamodel;
    private final DirectionKind direction;
    private final ModelRestriction restriction;
    /**
     * Chained OUT page, created only for an in-out direction; stays null otherwise.
     */
    private AbstractModelSelectionPage nextPage;
    /**
     * Set only on a chained page and points back to the page that created it. It makes the chained
     * page resume the wizard's sequence after its parent and leave out the edited-models tab.
     */
    private AbstractModelSelectionPage parentPage;
    private Text descriptionText;
    /**
     * Shared by every read provider this page creates through createOperationProvider.
     */
    private final ModelReferenceReadManager readManager;
    private TabFolder folder;
    /**
     * Parallel to viewers and to the folder's tabs: index i of each refers to the same category.
     */
    private ModelCategory[] categories;
    private StructuredViewer[] viewers;

    public AbstractModelSelectionPage(String pageName, Metamodel metamodel, DirectionKind direction, ModelRestriction restriction) {
        super(pageName);
        this.metamodel = metamodel;
        this.direction = direction;
        this.restriction = restriction;
        this.readManager = new ModelReferenceReadManager(metamodel);
        // Starts empty so pageChanged has nothing to refresh before createControl has run.
        this.viewers = new StructuredViewer[0];
        
        // The chained page handles the OUT half of an in-out argument; its parentPage link changes
        // how it navigates and which categories it offers.
        if (direction.isInOut()) {
            nextPage = new ModelSelectionPage(pageName + ".out", metamodel, DirectionKind.OUT);
            nextPage.parentPage = this;
        }
    }
    
    @Override
    public void init(SelectionContext context) {
        super.init(context);
        if (nextPage != null) {
            // The chained page needs the same selection context, because getInitialProvider reads
            // it to preselect a model.
            nextPage.init(context);
        }
    }

    protected final Metamodel getMetamodel() {
        return metamodel;
    }

    protected final DirectionKind getDirection() {
        return direction;
    }
    
    protected final ModelRestriction getRestriction() {
        return restriction;
    }
    
    @Override
    public IWizardPage getNextPage() {
        // The chained page is shown only while the current selection is not an editor provider.
        // With an editor selected, the next page is the wizard's ordinary next page.
        if (nextPage != null && needsNextPage()) {
            return nextPage;
        }
        // On the chained page itself, navigation continues from the parent's position in the
        // wizard's sequence.
        if (parentPage != null && getWizard() != null) {
            return getWizard().getNextPage(parentPage);
        }
        return super.getNextPage();
    }
    
    private boolean needsNextPage() {
        // An editor provider needs no separate output page; any other selection, or none at all,
        // does.
        ModelOperationProvider provider = getSelectedOperationProvider();
        if (provider != null && provider instanceof ModelEditorOperationProvider) {
            return false;
        }
        return true;
    }
    
    @Override
    public void setWizard(IWizard newWizard) {
        super.setWizard(newWizard);
        if (nextPage != null) {
            // The wizard may hold a single page of its own, and forcing the Previous/Next buttons
            // keeps the chained page reachable.
            if (newWizard instanceof Wizard) {
                ((Wizard) newWizard).setForcePreviousAndNextButtons(true);
            }
            // The chained page gets the same wizard so its getWizard-based navigation and
            // finishing work.
            nextPage.setWizard(newWizard);
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // Controls creation
    //
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        
        Composite composite = (Composite) getControl();

        // The folder must come first: the viewers created inside it can fire selection events
        // before the description field exists, which handleSelectionChanged tolerates.
        createFolderArea(composite);
        createDescriptionArea(composite);
        createNewModelArea(composite);
        
        // Sets the description and page completion from whatever selection the viewers started
        // with.
        handleSelectionChanged();
    }
    
    private void createFolderArea(Composite parent) {
        folder = new TabFolder(parent, SWT.TOP);
        folder.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        categories = createCategories();
        viewers = new StructuredViewer[categories.length];
        // Builds one tab per category; each tab hosts its own composite and viewer.
        for (int i = 0; i < viewers.length; i++) {
            ModelCategory category = categories[i];
            
            TabItem item = new TabItem(folder, SWT.NONE);
            item.setText(category.getName());
            item.setImage(category.getImage());
            
            Composite composite = new Composite(folder, SWT.NONE);
            composite.setLayout(new GridLayout());
            item.setControl(composite);
            
            viewers[i] = createViewer(composite, category);
            
            // Only the first tab's tree is fully expanded at creation.
            if (i == 0 && viewers[i] instanceof TreeViewer) {
                ((TreeViewer) viewers[i]).expandAll();
            }
        }
        
        folder.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // getSelection reads the viewer of the selected tab, so switching tabs changes the
                // selected provider.
                handleSelectionChanged();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    private StructuredViewer createViewer(Composite parent, ModelCategory category) {
        StructuredViewer viewer = null;
        // With a known metamodel, all providers belong to it, so a flat table is enough. Without
        // one, a tree groups providers under their metamodel references.
        if (getMetamodel() != null) {
            viewer = new TableViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
            viewer.setContentProvider(new ModelCategoryFlatContentProvider());
            
        } else {
            viewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
            viewer.setContentProvider(new ModelCategoryTreeContentProvider());
        }
        viewer.setLabelProvider(new ModelOperationLabelProvider());
        viewer.setComparator(new ViewerComparator());
        viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                handleSelectionChanged();
            }
        });
        viewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // The double-clicked element becomes the selection first, so canFinish and
                // canFlipToNextPage see the new page-complete state.
                handleSelectionChanged();
                // If the wizard can finish, it finishes and the dialog closes on success;
                // otherwise the double click advances to the next page when possible.
                if (getWizard().canFinish()) {
                    if (getWizard().performFinish()) {
                        ((WizardDialog) getContainer()).close();
                    }
                } else if (canFlipToNextPage()) {
                    getContainer().showPage(getNextPage());
                }
            }
        });
        // The filter is installed before the input is set, so conflicting editor providers are
        // never shown.
        viewer.addFilter(new ConflictFilter());
        viewer.setInput(category);

        // getInitialProvider builds a new provider each time, so the selection takes effect only
        // if an equal element is shown in this viewer.
        ModelOperationProvider initialSelection = getInitialProvider();
        if (initialSelection != null) {
            viewer.setSelection(new StructuredSelection(initialSelection), true);
        }
        
        // A category with exactly one provider gets it preselected when nothing else was. For
        // example, a recent tab with a single reference starts with it selected.
        if (viewer.getSelection().isEmpty()) {
            ModelOperationProvider[] providers = category.getOperationProviders();
            if (providers.length == 1) {
                viewer.setSelection(new StructuredSelection(providers[0]), true);
            }
        }
        
        return viewer;
    }
    
    private static class ModelCategoryFlatContentProvider extends ArrayContentProvider {
        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof ModelCategory) {
                return ((ModelCategory) inputElement).getOperationProviders();
            }
            return super.getElements(inputElement);
        }
    }
    
    /**
     * Tree content: roots are the distinct metamodel references of the category's providers, and
     * each root's children are the providers with that reference.
     */
    private static class ModelCategoryTreeContentProvider extends ArrayContentProvider implements ITreeContentProvider {

        private ModelCategory category;

        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof ModelCategory) {
                // The category is remembered here because getChildren needs it, so getElements
                // must run before any children are asked for.
                category = (ModelCategory) inputElement;
                // The set removes duplicate metamodel references; order is lost, but the viewer's
                // comparator sorts the elements.
                Set<Object> result = new HashSet<Object>();
                for (ModelOperationProvider provider : category.getOperationProviders()) {
                    result.add(provider.getMetamodelReference());
                }
                return result.toArray();
            }
            return super.getElements(inputElement);
        }

        @Override
        public Object getParent(Object element) {
            if (element instanceof ModelOperationProvider) {
                return ((ModelOperationProvider) element).getMetamodelReference();
            }
            return null;
        }

        @Override
        public boolean hasChildren(Object element) {
            // Computes the full child list just to test whether it is empty.
            return getChildren(element).length != 0 ? true : false;
        }

        @Override
        public Object[] getChildren(Object parentElement) {
            // Only metamodel reference nodes have children; providers are leaves.
            if (parentElement instanceof MetamodelReference) {
                Set<Object> result = new HashSet<Object>();
                for (ModelOperationProvider provider : category.getOperationProviders()) {
                    if (parentElement.equals(provider.getMetamodelReference())) {
                        result.add(provider);
                    }
                }
                return result.toArray();
            }
            return new Object[0];
        }
    }
    
    /**
     * Providers show their own name and image; metamodel reference nodes get the generic metamodel
     * icon.
     */
    private static class ModelOperationLabelProvider extends LabelProvider {
        @Override
        public String getText(Object element) {
            if (element instanceof ModelOperationProvider) {
                return ((ModelOperationProvider) element).getName();
            }
            return super.getText(element);
        }
        
        @Override
        public Image getImage(Object element) {
            if (element instanceof ModelOperationProvider) {
                return ((ModelOperationProvider) element).getImage();
            }
            if (element instanceof MetamodelReference) {
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
            }
            return super.getImage(element);
        }
    }
    
    /**
     * Hides an editor provider when it conflicts with the editor provider selected on any earlier
     * model selection page. Other elements always pass.
     */
    private class ConflictFilter extends ViewerFilter {
        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (element instanceof ModelEditorOperationProvider) {
                ModelEditorOperationProvider provider = (ModelEditorOperationProvider) element;
                return !isConflicting(provider, getPreviousPage());
            }
            return true;
        }
        
        /**
         * Walks back through getPreviousPage recursively until it reaches null. Pages of other
         * types are skipped, and only their predecessors are checked.
         */
        private boolean isConflicting(ModelEditorOperationProvider provider, IWizardPage page) {
            if (page == null) {
                return false;
            }
            if (page instanceof AbstractModelSelectionPage) {
                AbstractModelSelectionPage modelPage = (AbstractModelSelectionPage) page;
                ModelOperationProvider previousProvider = modelPage.getSelectedOperationProvider();
                if (previousProvider instanceof ModelEditorOperationProvider) {
                    if (provider.isConflicting((ModelEditorOperationProvider) previousProvider)) {
                        return true;
                    }
                }
            }
            return isConflicting(provider, page.getPreviousPage());
        }
    }

    private void createDescriptionArea(Composite parent) {
        // Read-only single line that shows the selected provider's description; the width hint
        // keeps long descriptions from widening the page.
        descriptionText = SWTUtils.createTextSingle(parent);
        GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
        data.widthHint = 300;
        descriptionText.setLayoutData(data);
        descriptionText.setEditable(false);
    }

    private void createNewModelArea(Composite parent) {
        // The edited-model restriction offers no recent tab either, so a new/open button would
        // have no tab to add to.
        if (getRestriction() == ModelRestriction.EDITED_MODEL) {
            return;
        }
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, false);
        // An OUT page creates a new model, while any other direction opens an existing one.
        Button button = SWTUtils.createPushButton(composite, 
                getDirection().isOut() ? Messages.AbstractModelSelectionPage_buttonNew : Messages.AbstractModelSelectionPage_buttonOpen);
        button.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                handleNewModel();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }

        });
    }
    

    // //////////////////////////////////////////////////////////////////////////
    //
    // Selection management
    //
    // //////////////////////////////////////////////////////////////////////////

    private IStructuredSelection getSelection() {
        // Returns an empty selection when no tab is selected or the tab's viewer is not yet
        // stored. That happens while createViewer is still running and its initial setSelection
        // fires a selection event. The folder must already exist.
        int index = folder.getSelectionIndex();
        if (index >= 0 && viewers[index] != null) {
            return (IStructuredSelection) viewers[index].getSelection();
        }
        return StructuredSelection.EMPTY;
    }

    public ModelOperationProvider getSelectedOperationProvider() {
        // Takes the selected element only if it is a ModelOperationProvider; in a tree, a
        // metamodel node is not one.
        return (ModelOperationProvider) WorkbenchUtils.getSelectedElement(getSelection(), ModelOperationProvider.class);
    }

    @Override
    public LaunchArgument createLaunchArgument() {
        ModelOperationProvider provider = getSelectedOperationProvider();
        // Uses the same rule as getNextPage: the input provider is paired with the chained page's
        // argument unless an editor provider is selected. The Assert fails if the chained page
        // yields no argument.
        if (nextPage != null && needsNextPage()) {
            LaunchArgument out = nextPage.createLaunchArgument();
            Assert.isNotNull(out);
            return new InOutModelOperationProvider(provider, out);
        }
        // May be null when nothing is selected; isPageComplete normally prevents this.
        return provider;
    }
    
    private void handleSelectionChanged() {
        ModelOperationProvider provider = getSelectedOperationProvider();

        // The description field can be missing, because viewer selection events fire while
        // createFolderArea runs, before createDescriptionArea.
        if (descriptionText != null) {
            if (provider != null) {
                descriptionText.setText(provider.getDescription());
            } else {
                descriptionText.setText(""); //$NON-NLS-1$
            }
        }

        // The page is complete exactly when a provider is selected.
        setPageComplete(provider != null);
    }
    
    private void handleNewModel() {
        // The Recent tab is looked up by its display name; if it is absent (edited-model
        // restriction), the action does nothing.
        int categoryIndex = getCategoryIndex(Messages.AbstractModelSelectionPage_labelRecent);
        if (categoryIndex >= 0) {
            boolean isRead = getDirection().isOut() ? false : true;
            // The dialog lists references to read unless this page writes its model.
            ModelReferenceSelectionDialog dialog = new ModelReferenceSelectionDialog(getShell(), getMetamodel(), isRead);
            dialog.setTitle(getTitle());
            if (dialog.open() == Dialog.OK) {
                ModelReference reference = (ModelReference) dialog.getFirstResult();
                // Returns the existing equal provider or appends a new one to the category's
                // array. The viewer is then refreshed so an appended provider appears before it is
                // selected.
                ModelOperationProvider provider = updateRecentProviders(categories[categoryIndex], reference);
                viewers[categoryIndex].refresh();
                viewers[categoryIndex].setSelection(new StructuredSelection(provider), true);
                // A programmatic tab change does not fire the folder's selection listener, so the
                // page state is updated explicitly afterwards.
                folder.setSelection(categoryIndex);
                handleSelectionChanged();
            }
        }
    }
    
    /**
     * Returns the first category whose name equals the given label, or -1 if there is none.
     */
    private int getCategoryIndex(String name) {
        for (int i = 0; i < categories.length; i++) {
            if (categories[i].getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }
    
    // //////////////////////////////////////////////////////////////////////////
    //
    // Model selection management
    //
    // //////////////////////////////////////////////////////////////////////////

    private ModelCategory[] createCategories() {
        List<ModelCategory> categories = new ArrayList<ModelCategory>();
        // The edited tab, when present, comes first and so is the tab that createFolderArea
        // expands.
        if (isEditedModelsNodeExpected()) {
            createCategory(categories, Messages.AbstractModelSelectionPage_labelEdited, ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL), createEditedModelProviders());
        }
        if (getRestriction() != ModelRestriction.EDITED_MODEL) {
            createCategory(categories, Messages.AbstractModelSelectionPage_labelRecent, ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL_REFERENCE_READ), createRecentModelProviders());
        }
        return categories.toArray(new ModelCategory[categories.size()]);
    }

    /**
     * The chained OUT page never offers open editors, since its parent page already did. Without a
     * workspace, the edited tab appears only if the active page has at least one editor open.
     */
    private boolean isEditedModelsNodeExpected() {
        if (parentPage != null) {
            return false; // editors already done in first page
        }
        if (!IDEAdapter.getDefault().isWorkspaceEnabled()) {
            IWorkbenchPage page = WorkbenchUtils.getActivePage();
            if (page == null || page.getEditorReferences().length == 0) {
                return false;
            }
        }
        return true;
    }

    private void createCategory(Collection<ModelCategory> categories, String name, Image image, Collection<ModelOperationProvider> providers) {
        ModelOperationProvider[] array = providers.toArray(new ModelOperationProvider[providers.size()]);
        categories.add(new ModelCategory(name, image, array));
    }

    private Collection<ModelOperationProvider> createEditedModelProviders() {
        Collection<ModelOperationProvider> result = new ArrayList<ModelOperationProvider>();
        IWorkbenchPage page = WorkbenchUtils.getActivePage();
        if (page != null) {
            for (IEditorReference reference : page.getEditorReferences()) {
                // getPart(false) does not restore editors, so editors that have not been
                // instantiated are skipped.
                IEditorPart editor = (IEditorPart) reference.getPart(false);
                if (editor != null && isCompatibleModelEditor(editor)) {
                    // Each compatible editor becomes one provider with this page's direction.
                    result.add(new ModelEditorOperationProvider(editor, getDirection()));
                }
            }
            return result;
        }
        return result;
    }

    private Collection<ModelOperationProvider> createRecentModelProviders() {
        Collection<ModelOperationProvider> result = new ArrayList<ModelOperationProvider>();

        List<MetamodelReference> metamodelReferences = new ArrayList<MetamodelReference>();
        // A known metamodel restricts the list to its own reference, if ModelManager has one. A
        // null metamodel takes every registered metamodel reference.
        if (getMetamodel() != null) {
            MetamodelReference metamodelReference = ModelManager.INSTANCE.getMetamodelReference(getMetamodel());
            if (metamodelReference != null) {
                metamodelReferences.add(metamodelReference);
            }
        } else {
            metamodelReferences.addAll(ModelManager.INSTANCE.getMetamodelReferences());
        }

        for (MetamodelReference metamodelReference : metamodelReferences) {
            Collection<ModelReference> references = null;
            // OUT pages list write references; all other directions list read references.
            if (getDirection().isOut()) {
                references = metamodelReference.getModelWriteReferences();
            } else {
                references = metamodelReference.getModelReadReferences();
            }

            for (ModelReference reference : references) {
                result.add(createOperationProvider(reference));
            }
        }

        return result;
    }
    
    private ModelOperationProvider createOperationProvider(ModelReference reference) {
        // OUT pages get write providers; other pages get read providers that share this page's
        // readManager.
        if (getDirection().isOut()) {
            return new ModelReferenceWriteProvider(reference);
        } else {
            return new ModelReferenceReadProvider(readManager, reference);
        }
    }

    private ModelOperationProvider getInitialProvider() {
        // The preselection is the first match in this order: a model reference from the selection
        // context, the active editor, any open compatible editor, then null.
        if (getSelectionContext() != null) {
            Iterator<?> i = getSelectionContext().getSelection().iterator();
            while (i.hasNext()) {
                Object object = i.next();
                if (object instanceof ModelReference) {
                    ModelReference reference = (ModelReference) object;
                    // The reference must point the right way: a read reference for a non-OUT page
                    // and a non-read one for an OUT page. If a metamodel is set, the reference's
                    // metamodel ID must also match it. For example, on an OUT page a read
                    // reference gives true != true, which is false, so it is skipped.
                    if ((reference.isRead() != getDirection().isOut()) && (getMetamodel() == null || reference.getMetamodelID().equals(getMetamodel().getUniqueID()))) {
                        return createOperationProvider(reference);
                    }
                }
            }
        }
        IWorkbenchPage page = WorkbenchUtils.getActivePage();
        if (page != null) {
            IEditorPart activeEditor = page.getActiveEditor();
            if (activeEditor != null && isCompatibleModelEditor(activeEditor)) {
                return new ModelEditorOperationProvider(activeEditor, getDirection());
            }

            // Falls back to the first compatible editor among all open ones when the active editor
            // does not qualify.
            for (IEditorReference reference : page.getEditorReferences()) {
                IEditorPart editor = (IEditorPart) reference.getPart(false);
                if (editor != null && isCompatibleModelEditor(editor)) {
                    return new ModelEditorOperationProvider(editor, getDirection());
                }
            }

            return null;
        }
        return null;
    }

    private boolean isCompatibleModelEditor(IEditorPart editor) {
        IEditorInput input = editor.getEditorInput();
        // Only editors whose input is a ModelEditorInput with a loaded model count. A null
        // metamodel accepts any model, and otherwise the model's metamodel must be assignable to
        // the page's metamodel.
        if (input instanceof ModelEditorInput) {
            Model model = ((ModelEditorInput) input).getModel();
            if (model != null) {
                if (getMetamodel() != null && !getMetamodel().isAssignableFrom(model.getMetamodel())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    private ModelOperationProvider updateRecentProviders(ModelCategory category, ModelReference reference) {
        ModelOperationProvider newProvider = createOperationProvider(reference);

        ModelOperationProvider[] oldProviders = category.getOperationProviders();
        for (ModelOperationProvider oldProvider : oldProviders) {
            // If an equal provider exists, it is returned, so the viewer selects the element it
            // already shows and no duplicate is added.
            if (newProvider.equals(oldProvider)) {
                // same as an existing provider
                return oldProvider;
            }
        }

        // need to add newly created provider
        ModelOperationProvider[] newProviders = new ModelOperationProvider[oldProviders.length + 1];
        // Appends by copying into an array one longer. For example, 3 providers become 4 with the
        // new one at index 3; the category then gets the new array.
        System.arraycopy(oldProviders, 0, newProviders, 0, oldProviders.length);
        newProviders[oldProviders.length] = newProvider;
        category.setOperationProviders(newProviders);
        return newProvider;
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // Page events management
    //
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public void pageChanged(PageChangedEvent event) {
        // Only reacts when this page becomes current. The refresh re-runs the content providers
        // and ConflictFilter against the current editors and the earlier pages' selections.
        if (event.getSelectedPage() == this) {
            // make sure newly selected model editors are taken in account
            for (StructuredViewer viewer : viewers) {
                viewer.refresh();
            }
        }
    }

}
