/*
 * Wizard page that lists importable samples as a tree of categories and their samples, and hands
 * the chosen sample on to a nested import wizard. The content provider builds its
 * category-to-samples map from the SampleManager set as the viewer input. The page listens to the
 * viewer's selection and, for each selected sample, installs a new wizard node whose
 * ImportSampleWizard is created only when the next page is needed. Double-clicking a sample moves
 * straight to that page, and the last chosen sample, if any, is selected again when the control is
 * created.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.samples.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.samples.Category;
import com.dorlenex.mdw.platform.samples.ImportSampleWizard;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.samples.SampleManager;
import com.dorlenex.mdw.platform.samples.SamplesImageRegistry;
import com.dorlenex.mdw.platform.samples.SamplesPlugin;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardSelectionPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SampleSelectionPage extends WizardSelectionPage implements ISelectionChangedListener {

    private TreeViewer viewer;

    /**
     * Categories get the workbench's shared folder icon and samples get the plugin's sample icon.
     */
    private static class SampleLabelProvider extends LabelProvider {
        @Override
        public Image getImage(Object element) {
            if (element instanceof Category) {
                return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
            } else if (element instanceof Sample) {
                return SamplesImageRegistry.get(SamplesImageRegistry.OBJ_SAMPLE);
            }
            return super.getImage(element);
        }
    }

    private static class SampleContentProvider implements ITreeContentProvider {

        private static final Object[] EMPTY_ARRAY = new Object[0];

        /**
         * Filled only in inputChanged, with just the samples that have at least one configuration,
         * grouped by their category.
         */
        private final ListMap<Category, Sample> samples = new DefaultListMap<Category, Sample>();

        @Override
        public Object[] getChildren(Object parentElement) {
            if (parentElement instanceof Category) {
                return samples.get((Category) parentElement).toArray();
            }
            return EMPTY_ARRAY;
        }

        @Override
        public Object getParent(Object element) {
            if (element instanceof Sample) {
                // Lets the viewer expand the owning category when a sample is selected with
                // reveal, as createViewer does when restoring the last sample.
                return ((Sample) element).getCategory();
            }
            return null;
        }

        @Override
        public boolean hasChildren(Object element) {
            if (element instanceof Category) {
                // A category has children only if inputChanged added a sample under it.
                return samples.containsKey((Category) element);
            } else {
                return false;
            }
        }

        @Override
        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof SampleManager) {
                // The roots are the categories keyed in the map, not manager.getCategories(), so
                // only categories holding a shown sample are listed.
                return samples.keySet().toArray();
            }
            return EMPTY_ARRAY;
        }

        @Override
        public void dispose() { // nothing to do
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // Cleared first so that switching or removing the input leaves no samples from the old
            // manager.
            samples.clear();
            if (newInput instanceof SampleManager) {
                SampleManager manager = (SampleManager) newInput;
                for (Sample sample : manager.getSamples()) {
                    if (!sample.getConfigurations().isEmpty()) {
                        // show only samples that have configurations
                        samples.add(sample.getCategory(), sample);
                    }
                }
            }
        }
    }

    /**
     * Wizard node for one sample; the ImportSampleWizard built for it skips sample selection and
     * starts at configuration selection.
     */
    private static class SampleWizardNode implements IWizardNode {

        private final Sample sample;
        private IWizard wizard;

        SampleWizardNode(Sample sample) {
            this.sample = sample;
        }

        @Override
        public void dispose() {
            if (wizard != null) {
                wizard.dispose();
            }
        }

        @Override
        public Point getExtent() {
            // Reports no specific extent for the nested wizard.
            return new Point(-1, -1);
        }

        @Override
        public IWizard getWizard() {
            // Created on first request, so a node for a sample the user never moves past builds no
            // wizard.
            if (wizard == null) {
                wizard = new ImportSampleWizard(sample);
            }
            return wizard;
        }

        @Override
        public boolean isContentCreated() {
            // True only after getWizard has built the wizard, which is also the only case where
            // dispose has something to release.
            if (wizard != null) {
                return true;
            }
            return false;
        }
    }

    public SampleSelectionPage() {
        super("SamplePage"); //$NON-NLS-1$
        setTitle(NLS.bind(Messages.SampleSelectionPage_title, PlatformPlugin.getProductName()));
        setDescription(Messages.SampleSelectionPage_messageEmptySample);
    }

    @Override
    public void createControl(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, true);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        SWTUtils.createLabel(composite, Messages.SampleSelectionPage_labelSelectSample);
        createViewer(composite);

        setControl(composite);
    }

    private void createViewer(Composite parent) {
        Tree tree = new Tree(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        tree.setLayoutData(new GridData(GridData.FILL_BOTH));

        viewer = new TreeViewer(tree);
        viewer.setLabelProvider(new SampleLabelProvider());
        viewer.setContentProvider(new SampleContentProvider());
        viewer.setComparator(new ViewerComparator());
        viewer.addSelectionChangedListener(this);

        viewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // Runs selection handling first so the node matches the double-clicked item before
                // the next page is computed; a double-click on a category leaves no sample and
                // does nothing.
                selectionChanged(new SelectionChangedEvent(viewer, viewer.getSelection()));
                if (getSample() != null) {
                    // The next page comes from the node set in selectionChanged, that is, the
                    // first page of the nested import wizard.
                    IWizardPage nextPage = getNextPage();
                    getContainer().showPage(nextPage);
                }
            }
        });

        SampleManager manager = SamplesPlugin.getDefault().getSampleManager();
        // Setting the input triggers inputChanged, which fills the tree from the manager.
        viewer.setInput(manager);

        // restore selection
        Sample sample = PreferenceUtils.getLastSample();
        if (sample != null) {
            viewer.setSelection(new StructuredSelection(sample), true);
        }
    }

    private Sample getSample() {
        // The tree is single-select, so the first element is the whole selection; a category or an
        // empty selection yields null.
        Object element = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
        if (element instanceof Sample) {
            return (Sample) element;
        }
        return null;
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // Each selection change replaces the node, so the page can only advance while a sample is
        // selected; selecting a category resets the message and clears the node.
        setErrorMessage(null);
        Sample sample = getSample();
        if (sample != null) {
            setMessage(sample.getDescription());
            setSelectedNode(new SampleWizardNode(sample));
        } else {
            setMessage(Messages.SampleSelectionPage_messageEmptySample);
            setSelectedNode(null);
        }
    }
}
