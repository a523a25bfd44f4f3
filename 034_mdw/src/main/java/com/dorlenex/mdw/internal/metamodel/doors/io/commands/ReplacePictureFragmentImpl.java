package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.PictureRef;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that replace a picture.
 */
public abstract class ReplacePictureFragmentImpl extends ShareModuleFragmentImpl implements DXLExecutionListener {

    private final ObjectRef object;
    private final PictureResource picture;
    
    /**
     * Creates a fragment that can replace a picture by another one.
     * @param object the object containing the picture reference to replace
     * @param picture the new picture to insert
     */
    public ReplacePictureFragmentImpl(ObjectRef object, PictureRef picture) {
        this.object = object;
        // The wrapper owns any temporary file made for the picture until executionCompleted.
        this.picture = new PictureResource(picture);
    }
    
    @Override
    void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
        requestor.accept(object);
    }

    @Override
    protected void append(DXLBuilderFragment buffer) throws CoreException {
        // Resolved while the script is being built. This may create a temporary file, and it
        // throws for a zero-length or missing file. The file must stay in place until the DXL has
        // run.
        File file = picture.getPictureFile();
        buffer.append("dorlenex_replacePicture(");
        ((ObjectRefImpl) object).appendGetObject(buffer);
        buffer.append(", ");
        // The path is passed in DOORS form, and the format argument is derived from the same file
        // path.
        buffer.quote(Utils.getDoorsPath(file));
        buffer.append(", ");
        buffer.append(Utils.getPictureFormat(file.getPath()));
        buffer.appendLine(");");
    }

    @Override
    public void executionStarted() throws CoreException {
        // nothing
    }

    @Override
    public void executionCompleted() throws CoreException {
        // The only place the temporary file is deleted, after the script that reads it has run.
        picture.dispose(); // delete temporary files if any
    }

}
