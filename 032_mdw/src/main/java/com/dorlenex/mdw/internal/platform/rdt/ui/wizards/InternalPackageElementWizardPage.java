/*
 * Asks for the name of a new element inside a chosen package fragment and creates its file.
 * createControl builds the root and fragment controls, a name field and a content area, then fills
 * in the name from the current text selection. Every edit to the name runs
 * handlePackageElementModified, which checks in order: a fragment is chosen, the subclass accepts
 * the name, no member with the generated filename exists, and the subclass accepts the content. On
 * finish, the content is encoded with the project's default charset and written inside the
 * container's runnable, creating the package first if needed. The new file is then revealed.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.PackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public abstract class InternalPackageElementWizardPage extends MDWElementWizardPage implements PackageElementWizardPage {

    /**
     * Assigned inside the finish runnable and read afterwards to decide whether to reveal the
     * file; it stays null if creation fails before the assignment.
     */
    private IFile file;
    private Text elementText;

    protected InternalPackageElementWizardPage(String pageName, String title) {
        super(pageName, title);
    }

    @Override
    protected void setFocus() {
        // Needs createControl to have run first; before that elementText is null.
        elementText.setFocus();
    }

    @Override
    public void createControl(Composite parent) {
        initializeDialogUnits(parent);
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, true, false);

        createPackageFragmentRootControl(composite);
        createPackageFragmentControl(composite);
        createSeparator(composite);
        createTemplateNameControl(composite);
        createElementContentControl(composite);
        initializeSelection();

        setControl(composite);
    }

    private void createTemplateNameControl(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 3, false, false);
        composite.setLayoutData(new GridData(SWT.FILL, 0, true, false));

        createLabel(composite, Messages.InternalPackageElementWizardPage_labelName);
        elementText = SWTUtils.createTextSingle(composite);
        elementText.setLayoutData(new GridData(SWT.FILL, 0, true, false));
        elementText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                handlePackageElementModified();
            }
        });
    }

    @Override
    public void validateElementContent() {
        // The default accepts any content. It is reached only after all name checks pass, so an
        // override here adds checks on top of them.
        setErrorMessage(null);
        setPageComplete(true);
    }

    @Override
    public String getElementName() {
        // Trimmed so surrounding whitespace affects neither the validation nor the generated
        // filename.
        return elementText.getText().trim();
    }

    @Override
    void initializeSelection() {
        super.initializeSelection();

        // if there is a text selection, use it by default as the name
        ITextSelection selection = UIContextHelper.getCurrentTextSelection();
        // A non-empty selection is used only if the trimmed text passes the subclass check, e.g. "
        // Foo " becomes "Foo" when valid; otherwise the field stays empty.
        if (selection != null && !selection.isEmpty()) {
            String elementName = selection.getText().trim();
            IStatus isValid = validateElementName(elementName);
            if (isValid.isOK()) {
                // SWT sends a Modify event from setText, so this also runs the full validation
                // once.
                elementText.setText(elementName);
            }
        }
    }

    protected abstract IStatus validateElementName(String name);

    /**
     * Public entry point that reruns the same validation chain as typing in the field.
     */
    public void validateElementName() {
        handlePackageElementModified();
    }

    @Override
    void handlePackageElementModified() {
        setMessage(null);
        setErrorMessage(null);
        // The page is marked incomplete first, so every early return below leaves it incomplete;
        // only validateElementContent can mark it complete again.
        setPageComplete(false);

        // Without a fragment there is no folder to check for conflicts, so validation is handed to
        // the fragment handler instead.
        if (getPackageFragment() == null) {
            // no folder specified
            handlePackageFragmentModified();
            return;
        }

        // check that the element name is valid
        String elementName = getElementName();
        IStatus status = validateElementName(elementName);
        if (!status.isOK()) {
            setErrorMessage(status.getMessage());
            return;
        }

        // check that no file with the same name already exists
        IResource folder = getPackageFragment().getJavaFragment().getResource();
        // The conflict test runs only when the fragment's resource is a container, because
        // findMember is defined on IContainer.
        if (folder instanceof IContainer && ((IContainer) folder).findMember(createElementFilename()) != null) {
            setErrorMessage(Messages.InternalPackageElementWizardPage_messageNameConflict);
            return;
        }

        // check if there are some errors in the subclass
        validateElementContent();
    }

    /**
     * Returns true even when no fragment is selected or file creation fails, so the wizard closes;
     * failures are reported through ExceptionHandler instead.
     */
    @Override
    protected boolean performFinish(AbstractNewWizard wizard) {
        // create file to be edited
        MDWPackageFragment mdwFragment = getPackageFragment();
        if (mdwFragment != null) {
            performFinish(wizard, mdwFragment);
        }
        return true;
    }

    private void performFinish(AbstractNewWizard wizard, final MDWPackageFragment mdwFragment) {
        try {
            final String filename = createElementFilename();
            // The charset is looked up before the runnable starts, and the content is encoded with
            // it into bytes that the runnable only writes.
            String charsetName = getPackageFragmentRoot().getJavaFragmentRoot().getCorrespondingResource().getProject().getDefaultCharset(true);
            final byte[] content = createElementFileContent(charsetName);
            // Runs forked and cancellable; a CoreException inside is wrapped in
            // InvocationTargetException to fit the IRunnableWithProgress signature and is handled
            // by the catch below.
            getContainer().run(true, true, new IRunnableWithProgress() {
                @Override
                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    try {
                        IPackageFragment packageFragment = mdwFragment.getJavaFragment();
                        // A package that does not yet exist is created under the selected root
                        // before the file is placed in it.
                        if (!packageFragment.exists()) {
                            String packageName = packageFragment.getElementName();
                            getPackageFragmentRoot().getJavaFragmentRoot().createPackageFragment(packageName, true, monitor);
                        }
                        file = ((IContainer) packageFragment.getResource()).getFile(new Path(filename));
                        // IFile.create throws CoreException if a file already exists at that path,
                        // even with force set to true.
                        file.create(new ByteArrayInputStream(content), true, monitor);

                    } catch (CoreException e) {
                        throw new InvocationTargetException(e);
                    }
                }
            });
        } catch (CoreException | InvocationTargetException e) {
            ExceptionHandler.handle(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Reveals the file only when the runnable got as far as assigning the file handle.
        if (file != null) {
            wizard.selectAndReveal(file);
        }
    }

}
