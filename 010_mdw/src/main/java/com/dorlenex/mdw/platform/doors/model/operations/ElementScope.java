/*
 * Reduces a mixed collection of DOORS elements to a scope of folders and modules and tests whether
 * an element falls inside it. A folder nested below another folder of the same input is dropped,
 * and elements that are neither folders nor modules are ignored. contains matches modules by full
 * name and any element by folder prefix.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class ElementScope
{
	private final Collection<DoorsFolder> folders;
	private final Collection<DoorsModule> modules;
	
	public ElementScope(Collection<DoorsElement> elements)
	{
		this.folders = new HashSet<DoorsFolder>();
		this.modules = new HashSet<DoorsModule>();
		
		for (DoorsElement object : elements)
		{
			addDoorsElement(object, elements);
		}
	}
	
	private void addDoorsElement(DoorsElement element, Collection<DoorsElement> elements)
	{
		if (element instanceof DoorsFolder)
		{
			if (canAdd((DoorsFolder)element, elements))
			{
				this.folders.add((DoorsFolder)element);
			}
		}
		else if (element instanceof DoorsModule)
		{
			this.modules.add((DoorsModule)element);
		}
	}
	
	private boolean canAdd(DoorsFolder folder, Collection<DoorsElement> elements)
	{
		String fullname = folder.getFullName();
		// indexOf from position 1 skips a leading slash. "/A" has no further slash, so it is
		// top-level and kept without a scan. "/A/B" finds one, so it is checked against the other
		// folders.
		int fullNameIndex = fullname.indexOf('/', 1);
		if (fullNameIndex != -1)
		{
			for (DoorsElement object : elements)
			{
				// a folder below another folder of the scope is already covered by it
				if (object instanceof DoorsFolder && fullname.startsWith(object.getFullName() + "/"))
				{
					return false;
				}
			}
		}
		return true;
	}
	
	public Collection<DoorsFolder> getFolders()
	{
		return Collections.unmodifiableCollection(this.folders);
	}
	
	public Collection<DoorsModule> getModules()
	{
		return Collections.unmodifiableCollection(this.modules);
	}
	
	public boolean contains(DoorsElement element)
	{
		String fullname = element.getFullName();
		
		if (element instanceof DoorsModule)
		{
			for (DoorsModule module : this.modules)
			{
				if (module.getFullName().equals(fullname))
				{
					return true;
				}
			}
		}
		
		for (DoorsFolder folder : this.folders)
		{
			String folderName = folder.getFullName();
			// The separator is added before the prefix test, so folder "/A" contains "/A/B" but
			// not "/AB". A name that already ends in "/" is used as is.
			if (fullname.equals(folderName) || fullname.startsWith(folderName.endsWith("/") ? folderName : folderName + "/"))
			{
				return true;
			}
		}
		
		return false;
	}
}
