/*
 * Stands in for a module known only by its name and full name, with no parent folder and never
 * visible. Its identity comes entirely from the DoorsModuleID built from the full name, so two
 * instances with the same full name and different names are equal. The read and write methods
 * convert to and from the "name" and "fullName" attributes of a module element in the stored XML.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public final class SurrogateModule extends PlatformObject implements DoorsModule {

	private final String name;
	private final DoorsModuleID id;

	public SurrogateModule(String name, String fullName) {
		this.name = name;
		this.id = new DoorsModuleID(fullName);
	}
	
	@Override
	public int hashCode() {
		return this.id.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof SurrogateModule) {
			return this.id.equals(((SurrogateModule)obj).id);
		}
		return false;
	}
	
	@Override
	public boolean isVisible() {
		return false;
	}
	
	@Override
	public DoorsDatabase getDatabase() {
		// Returns null instead of propagating the CoreException when the database manager cannot
		// supply a database.
		try {
			return DoorsModelActivator.getDefault().getDatabaseManager().getDatabase();
		} catch( CoreException e) {
			return null;
		}
	}

	@Override
	public String getFullName() {
		return this.id.getFullName();
	}
	
	DoorsModuleID getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public DoorsFolder getParent() {
		return null;
	}

	@Override
	public String toString() {
		return getFullName();
	}

	/**
	 * A missing attribute leaves the corresponding value null; nothing is validated here.
	 */
	static SurrogateModule read(Attributes attributes) {
		String name = attributes.getValue("name");
		String fullName = attributes.getValue("fullName");
		return new SurrogateModule(name, fullName);
	}

	void write(AttributesImpl attributes) {
		attributes.addAttribute(null, null, "name", null, this.name);
		attributes.addAttribute(null, null, "fullName", null, getFullName());
	}
}
