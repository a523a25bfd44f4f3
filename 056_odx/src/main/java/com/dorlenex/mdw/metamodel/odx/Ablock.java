/*
 * Declares a named block that carries a category string, a list of files and an update status,
 * which can be unset and tested with isSetUpd.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Ablock extends ODXNamedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {

	String getCategory();

	void setCategory(String category);

	MDWEList<File> getFiles();

	UpdStatus getUpd();

	void setUpd(UpdStatus value);

	void unsetUpd();

	boolean isSetUpd();

}
