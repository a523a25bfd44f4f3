/*
 * Supplies the wizard page for creating a profile: the user enters a name and picks a metamodel
 * from a read-only combo, and the page produces the new file's name and initial XML content.
 * createElementContentControl builds the combo from the profile-enabled metamodels and revalidates
 * on every selection change. validateElementContent marks the page complete only when a name is
 * entered, metamodels exist and one is selected. createElementFileContent then writes a profile
 * element carrying the chosen metamodel's unique ID into a byte buffer. All of this shares the
 * combo field, so the control must be created before validation or content creation.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.profile.ProfileContentHandler;
import com.dorlenex.mdw.corext.profile.ProfileFactory;
import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.profile.ProfileMetamodelManager;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.xml.sax.SAXException;

public class ProfileWizardPage extends AbstractPackageElementWizardPage {
    /**
     * Assigned only in createElementContentControl and read by validateElementContent and
     * createElementFileContent.
     */
    private ComboViewer comboMetamodels;

    /**
     * Casts the viewer input to a Collection and returns its elements as an array, so any
     * non-Collection input raises ClassCastException; it holds no state, so dispose and
     * inputChanged do nothing.
     */
    private static class MetamodelsContentProvider implements IStructuredContentProvider {

        @Override
        public Object[] getElements(Object inputElement) {
            Collection<?> input = (Collection<?>) inputElement;
            return input.toArray();
        }

        @Override
        public void dispose() {
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }

    }

    public ProfileWizardPage() {
        super("ProfilePage", Messages.ProfileWizardPage_title); //$NON-NLS-1$
        setDescription(Messages.ProfileWizardPage_description);
    }

    @Override
    public void createElementContentControl(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 2, false, false);

        Label label = SWTUtils.createLabel(composite, Messages.ProfileWizardPage_labelMetamodel);
        GridData data = new GridData();
        // Sizing the label in characters makes its width follow the dialog font rather than a
        // fixed pixel count.
        data.widthHint = convertWidthInCharsToPixels(LABEL_CHAR_COUNT);
        label.setLayoutData(data);

        // READ_ONLY lets the user pick only a listed metamodel, never type a value.
        comboMetamodels = new ComboViewer(new Combo(composite, SWT.BORDER | SWT.READ_ONLY));
        comboMetamodels.getCombo().setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
        comboMetamodels.setContentProvider(new MetamodelsContentProvider());
        comboMetamodels.setLabelProvider(new MDWElementLabelProvider());
        // The default ViewerComparator orders items by their label text.
        comboMetamodels.setComparator(new ViewerComparator());
        comboMetamodels.setInput(ProfileMetamodelManager.getDefault().getProfileEnabledMetamodels());

        // Revalidating on each selection change keeps page completion in step with the current
        // choice.
        comboMetamodels.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent e) {
                validateElementContent();
            }
        });
    }

    @Override
    public void validateElementContent() {
        // Clearing messages and marking the page incomplete first means each early return below
        // leaves only the current problem shown and the page incomplete.
        setMessage(null);
        setErrorMessage(null);
        setPageComplete(false);
        // An empty name is handled first, through the inherited name validation, so metamodel
        // errors appear only once a name exists.
        if (getElementName().length() == 0) {
            validateElementName();
            return;
        }
        // An empty list means no metamodel supports profiles, which gets a different message from
        // simply having made no choice.
        if (comboMetamodels.getCombo().getItemCount() == 0) {
            setErrorMessage(Messages.ProfileWizardPage_messageProfileSupport);
            return;
        }
        if (comboMetamodels.getSelection().isEmpty()) {
            setErrorMessage(Messages.ProfileWizardPage_messageEmptyMetamodel);
            return;
        }
        // Reached only with a non-empty name, a non-empty list and a selected metamodel.
        setPageComplete(true);
    }

    @Override
    protected IStatus validateElementName(String value) {
        return RDTValidator.DEFAULT.validateProfileName(value);
    }
    
    @Override
    public String createElementFilename() {
        // For example, the name "Orders" gives "Orders.pfl".
        return getElementName() + ".pfl"; //$NON-NLS-1$
    }

    @Override
    public byte[] createElementFileContent(String charsetName) throws CoreException {
        try {
            IStructuredSelection mdwElementSelection = (IStructuredSelection) comboMetamodels.getSelection();
            // Relies on a metamodel being selected, which the page requires before it is complete.
            Metamodel metamodel = (Metamodel) mdwElementSelection.getFirstElement();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            XMLWriter writer = XMLUtils.createWriter(os, false);
            ProfileContentHandler profileContentHandler = ProfileFactory.createProfileWriter(writer);
            // The enter/exit pair writes an empty profile whose only data is the metamodel's
            // unique ID.
            profileContentHandler.enterProfile(metamodel.getUniqueID());
            profileContentHandler.exitProfile();
            return os.toByteArray();
        } catch (IOException e) {
            // Both failure types become a CoreException carrying a plugin error status; SAX errors
            // are first converted through XMLUtils.
            throw new CoreException(ProfileIDEPlugin.createError(e));
        } catch (SAXException e) {
            throw new CoreException(ProfileIDEPlugin.createError(XMLUtils.createCoreException(e)));
        }
    }

}
