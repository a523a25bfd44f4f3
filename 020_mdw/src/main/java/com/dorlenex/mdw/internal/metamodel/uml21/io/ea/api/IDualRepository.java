/*
 * com4j binding of the repository object: opening a file, reaching models, packages and elements
 * by GUID, obtaining the project interface, and creating, writing, clearing and showing named
 * output tabs.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.Com4jObject;
import com4j.IID;
import com4j.NativeType;
import com4j.ReturnValue;
import com4j.VTID;

@IID("{4CD2CE1E-C301-4C16-9CA2-5A7EC4478C55}")
public abstract interface IDualRepository extends Com4jObject {

	@VTID(7)
	IDualCollection models();

	/**
	 * Shares VTID 7 with models(); defaultPropertyThrough makes com4j apply the index through
	 * IDualCollection's default method and return that item directly.
	 */
	@VTID(7)
	@ReturnValue(type = NativeType.Dispatch, defaultPropertyThrough = { IDualCollection.class })
	Com4jObject models(short index);

	@VTID(16)
	boolean openFile(String fileFullPath);

	@VTID(17)
	void exit();

	@VTID(23)
	IDualProject getProjectInterface();

	@VTID(32)
	IDualPackage getPackageByGuid(String packageGUID);

	@VTID(48)
	String lastUpdate();

	@VTID(52)
	String connectionString();

	@VTID(57)
	void createOutputTab(String tabName);

	@VTID(58)
	void removeOutputTab(String tabName);

	@VTID(59)
	void writeOutput(String tabName, String text, int iconVal);

	@VTID(60)
	void clearOutput(String tabName);

	@VTID(61)
	void ensureOutputVisible(String tabName);

	@VTID(110)
	String projectGUID();

	@VTID(40)
	int libraryVersion();

	@VTID(62)
	IDualElement getElementByGuid(String elementGUID);

}
