/*
 * Creates a picture object at an insert location from a picture file. As an execution listener, it
 * releases that file resource once the script has run.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;
import com.dorlenex.mdw.metamodel.doors.io.commands.PictureRef;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment creating a picture object at an insert location.
 * 
 */
public abstract class CreatePictureFragmentImpl extends CreateObjectFragmentImpl implements DXLExecutionListener {

	private final PictureResource picture;

	protected CreatePictureFragmentImpl(PictureRef picture, InsertLocation insertLocation) {
		super(insertLocation);
		this.picture = new PictureResource(picture);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		File file = picture.getPictureFile();
		// The script gets the path produced by Utils.getDoorsPath, together with the request id
		// that carries the absolute number back.
		String path = Utils.getDoorsPath(file);
		InsertLocationImpl impl = (InsertLocationImpl) getInsertLocation();
		impl.appendCreatePicture(buffer, getRequestId(), path);
	}

	@Override
	public void executionStarted() throws CoreException {
	}

	/**
	 * CommandImpl.run calls this from a finally block, so the resource is disposed after success,
	 * failure or cancellation.
	 */
	@Override
	public void executionCompleted() throws CoreException {
		// the script has run, release the picture resource
		picture.dispose();
	}

}
