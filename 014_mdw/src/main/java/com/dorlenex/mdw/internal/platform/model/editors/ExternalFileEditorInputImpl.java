/*
 * Editor input for a file given as a java.io.File. Its identity is the file: two such inputs
 * compare by their File, any other path-based input is compared by absolute path, and the hash
 * code comes from the file. The name shown in the workbench comes from a workbench adapter that
 * returns the file name, and the tooltip is the absolute path. No image or persistable element is
 * offered.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchAdapter;

public abstract class ExternalFileEditorInputImpl extends PlatformObject implements IPathEditorInput {

    /**
     * Gives the workbench its label by asking the input for its file name, so the label and
     * getName always agree.
     */
    private static class JavaFileWorkbenchAdapter extends WorkbenchAdapter {
        public String getLabel(Object o) {
            return ((ExternalFileEditorInputImpl) o).getName();
        }
    }

    private final File file;

    private final WorkbenchAdapter workbenchAdapter;

    protected ExternalFileEditorInputImpl(File file) {
        this.file = file;
        this.workbenchAdapter = new JavaFileWorkbenchAdapter();
    }

    public boolean exists() {
        return this.file.exists();
    }

    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    public String getName() {
        return this.file.getName();
    }

    /**
     * With no persistable element, the workbench cannot save this input to reopen it in a later
     * session.
     */
    public IPersistableElement getPersistable() {
        return null;
    }

    public String getToolTipText() {
        return this.file.getAbsolutePath();
    }

    public <T> T getAdapter(Class<T> adapter) {
        // IWorkbenchAdapter requests get the private label adapter, and every other type falls
        // through to PlatformObject's adapter lookup.
        if (IWorkbenchAdapter.class.equals(adapter)) {
            return (T) this.workbenchAdapter;
        }
        return super.getAdapter(adapter);
    }

    public IPath getPath() {
        // The path is made absolute first, so a relative File such as "a.txt" is resolved against
        // the process working directory.
        return Path.fromOSString(this.file.getAbsolutePath());
    }

    /**
     * Any exception thrown by another input's getPath makes the comparison false instead of
     * propagating.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ExternalFileEditorInputImpl) {
            ExternalFileEditorInputImpl other = (ExternalFileEditorInputImpl) obj;
            return this.file.equals(other.file);
        } else if (obj instanceof IPathEditorInput) {
            IPathEditorInput other = (IPathEditorInput) obj;
            try {
                return getPath().equals(other.getPath());
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

}
