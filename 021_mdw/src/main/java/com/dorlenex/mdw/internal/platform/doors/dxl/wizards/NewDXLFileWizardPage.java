package com.dorlenex.mdw.internal.platform.doors.dxl.wizards;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLDocumentTemplateContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.templates.TemplateBuffer;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.persistence.TemplatePersistenceData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * Page of the DXL file creation wizard 
 */
class NewDXLFileWizardPage extends WizardNewFileCreationPage {

    private IFile currentFile;
    private TextEncodingArea encodingArea;

    /**
     * 
     * @param pageName the name of the page
     * @param selection the current selection
     */
    NewDXLFileWizardPage(final String pageName, final IStructuredSelection selection) {
        super(pageName, selection);
        // The dxl extension is appended to names without it. createFileHandle strips it again for
        // .inc, .DXL and .INC names.
        setFileExtension("dxl");
    }

    @Override
    public void createControl(final Composite parent) {
        super.createControl(parent);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(
                getControl(), "com.dorlenex.mdw.platform.doors.dxl.newfile_context");
    }
    

    @Override
    protected void createAdvancedControls(final Composite parent) {

        // The encoding area is created before the superclass's advanced controls, so it comes
        // first in the parent.
        encodingArea = new TextEncodingArea();
        encodingArea.createControl(parent);

        super.createAdvancedControls(parent);
    }

    @Override
    public IFile createNewFile() {
        IFile result = super.createNewFile();
        if (result != null) {
            // The encoding job is scheduled only after the file exists. createJob may return null,
            // and then nothing is scheduled.
            final Job job = encodingArea.createJob(result);
            if (job != null) {
                job.schedule();
            }
        }
        return result;
    }



    @Override
    protected InputStream getInitialContents() {
        // Get the 'new file' template from the template store
        final TemplatePersistenceData data = DXLActivator.getDefault().getTemplateStore().getTemplateData("newFile"); //$NON-NLS-1$
        // Any template?
        if (data != null) {
            try {
                // Create a document
                final Document document = new Document();
                // currentFile is set in createFileHandle, so this depends on that handle being
                // created before the contents are requested.
                document.setInitialLineDelimiter(getLineDelimiterPreference(currentFile));
                // Get the context type
                final TemplateContextType contextType = DXLActivator.getDefault().getContextTypeRegistry()
                        .getContextType("com.dorlenex.mdw.platform.doors.dxl.contextType"); //$NON-NLS-1$
                // Create the context
                final DXLDocumentTemplateContext context = new DXLDocumentTemplateContext(contextType, document, 0, 0);
                // Evaluate the template
                final TemplateBuffer buffer = context.evaluate(data.getTemplate());
                // Get the encoding: UTF-8 when forced, the file charset otherwise
                String encoding = "UTF-8";
                if (!encodingArea.isEncodingForced()){
                	// The file does not exist yet here, so its charset is whatever it would
                	// inherit from its container.
                	encoding = currentFile.getCharset();
                }
                // Return the content of the template
                return new ByteArrayInputStream(buffer.getString().getBytes(encoding));
            } catch (final Throwable e) {
                // ignored, fall back to the default contents
            }
        }
        // Could not work with the template store
        // Return the default contents
        return super.getInitialContents();
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected IFile createFileHandle(final IPath filePath) {
        // The handle is kept because getInitialContents reads currentFile for the line delimiter
        // and the charset.
        currentFile = super.createFileHandle(filePath);
        String name = currentFile.getName();
        if (name.endsWith(".inc.dxl")) {
            // Remove the .dxl from the extension
            name = name.substring(0, name.lastIndexOf(".inc.dxl")) + ".inc";
            currentFile = currentFile.getParent().getFile(new Path(name));
        }
        else if (name.endsWith(".DXL.dxl")) {
            // Remove the .dxl from the extension
            name = name.substring(0, name.lastIndexOf(".DXL.dxl")) + ".DXL";
            currentFile = currentFile.getParent().getFile(new Path(name));
        }
        else if (name.endsWith(".INC.dxl")) {
            // Remove the .dxl from the extension
            name = name.substring(0, name.lastIndexOf(".INC.dxl")) + ".INC";
            currentFile = currentFile.getParent().getFile(new Path(name));
        }
        
        
        return currentFile;
    }
    
    
    /**
     * Returns the line delimiter which should be used for the specified file.
     * 
     * @param file
     *            the file or <code>null</code>
     * @return the line delimiter for the given file
     */
    private String getLineDelimiterPreference(final IFile file) {

        IScopeContext projectScope = null;
        // The lookup goes from the project setting, to the workspace setting, to the JVM line
        // separator. The first non-null value wins.
        if (file != null && file.getProject() != null) {
            projectScope = new ProjectScope(file.getProject());
            String lineDelimiter = Platform.getPreferencesService().getString("org.eclipse.core.runtime", //$NON-NLS-1$
                    Platform.PREF_LINE_SEPARATOR, null, new IScopeContext[] {
                        projectScope
                    });
            if (lineDelimiter != null) {
                return lineDelimiter;
            }
        }

        IScopeContext instanceScope = new InstanceScope();
        String lineDelimiter = Platform.getPreferencesService().getString("org.eclipse.core.runtime", //$NON-NLS-1$
                Platform.PREF_LINE_SEPARATOR, null, new IScopeContext[] {
                    instanceScope
                });
        if (lineDelimiter != null) {
            return lineDelimiter;
        }

        // PREF_LINE_SEPARATOR is the "line.separator" key, so this falls back to the system line
        // separator.
        return System.getProperty(Platform.PREF_LINE_SEPARATOR);
    }

}
