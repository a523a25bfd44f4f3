/*
 * Opens a DOORS object or module for the user. A URL starting with "http", which includes https,
 * goes to the system's default program. Any other URL is handed as variable objectUrl to the
 * OpenOperation.dxl script stored beside this class, after DXLModelEditFrament.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.program.Program;

public class OpenOperation extends DatabaseOperation
{
	private final DoorsObjectContainer object;

	public OpenOperation(DoorsObject object)
	{
		this.object = object;
	}

	public OpenOperation(DoorsModule module)
	{
		// A module is opened through its DoorsModuleInfo adapter, which supplies the URL the same
		// way an object does.
		this.object = (DoorsModuleInfo) module.getAdapter(DoorsModuleInfo.class);
	}

	@Override
	public void run(IProgressMonitor monitor) throws CoreException
	{
		String url = this.object.getUrl();
		if (url.startsWith("http"))
		{
			Program.launch(url);
		}
		else
		{
			execute(new DXLFragment[] {
				DXLVariable.create("objectUrl", url),
				DXLModelEditFrament.create(),
				DXLFileFragment.create(OpenOperation.class.getResource("OpenOperation.dxl")),
			});
		}
	}
}
