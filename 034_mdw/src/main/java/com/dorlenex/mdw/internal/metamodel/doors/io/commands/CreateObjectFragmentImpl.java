package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectFragment;

import org.eclipse.core.runtime.CoreException;

/**
 * Fragment creating an object at an insert location.
 * 
 */
public abstract class CreateObjectFragmentImpl extends RequestFragmentImpl implements ObjectFragment {

	private final InsertLocation insertLocation;

	private String debugDescription;

	// the absolute number that was assigned to the created object (or 0 if no
	// object created)
	private int absno;

	/**
	 * A null location falls back to InsertLocation.top(), so append and collectSharedObjects never
	 * see null.
	 */
	protected CreateObjectFragmentImpl(InsertLocation insertLocation) {
		// always have an insert location
		this.insertLocation = (insertLocation == null) ? InsertLocation.top() : insertLocation;
	}

	final InsertLocation getInsertLocation() {
		return insertLocation;
	}

	@Override
	public String getDebugDescription() {
		return debugDescription;
	}

	@Override
	public void setDebugDescription(String description) {
		this.debugDescription = description;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		requestor.accept(insertLocation);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {
		((InsertLocationImpl) this.insertLocation).appendCreateObject(buffer, getRequestId());
	}

	/**
	 * Stays 0 until the script reports a number. It also stays 0 if the report is empty or not an
	 * integer.
	 */
	@Override
	public int getAbsoluteNumber() {
		return this.absno;
	}

	@Override
	void setRequestResult(String content) {
		// Null means the output had no entry for this request id.
		if (content == null || content.length() == 0) {
			// no absolute number was reported
			return;
		}

		// Surrounding whitespace is trimmed first, so " 42\n" gives 42.
		try {
			this.absno = Integer.parseInt(content.trim());
		} catch (NumberFormatException e) {
			System.err.println("Invalid DOORS absolute number: " + content);
		}
	}

}
