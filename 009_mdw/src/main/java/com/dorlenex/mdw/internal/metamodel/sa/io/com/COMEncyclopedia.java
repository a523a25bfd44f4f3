/*
 * Wraps a COM automation object for an encyclopedia as an IEncyclopedia, turning each interface
 * call into a COM property read, property write or method invocation. Each member resolves its
 * dispatch id through checkId once, caches it in an id_ field, and then passes Variants through
 * the inherited getProperty, setProperty or invoke helpers. Automation objects that come back are
 * wrapped as COMMetaModel, COMDefinition or COMDiagram with this encyclopedia as owner, and
 * collections as DefinitionList or DiagramList. A null Variant becomes null for single objects and
 * an empty list for collections. XML import hands setXMLEx either a file path or the XML text,
 * while export asks GetXML to write straight to a file.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.sa.io.app.CollisionMode;
import com.dorlenex.mdw.metamodel.sa.io.app.IDefinition;
import com.dorlenex.mdw.metamodel.sa.io.app.IDiagram;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopediaConnection;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaModel;
import com.dorlenex.mdw.metamodel.sa.io.app.LockMode;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;
import org.xml.sax.InputSource;

class COMEncyclopedia extends COMSAObject implements IEncyclopedia {

	/**
	 * Owning application, returned by both getApplication and getCOMApplication.
	 */
	private final COMApplication application;
	/**
	 * Cached dispatch ids, one per COM member; 0 means not yet resolved, so each method calls
	 * checkId only while its field is still 0 and reuses the id afterwards.
	 */
	private int id_name;
	private int id_fullName;
	private int id_path;
	private int id_connectString;
	private int id_metaModel;
	private int id_openObjectsAsReadOnly;
	private int id_openLock;
	private int id_closeUnLock;
	private int id_getAllDefinitions;
	private int id_getFilteredDefinitions;
	private int id_getDefinitionById;
	private int id_createDefinition;
	private int id_getAllDiagrams;
	private int id_getFilteredDiagrams;
	private int id_getDiagramById;
	private int id_getCurrentDiagram;
	private int id_createDiagram;
	private int id_getXML;
	private int id_setXMLEx;

	COMEncyclopedia(COMApplication application, OleAutomation automation) {
		super(automation);
		this.application = application;
	}

	/**
	 * Same object as getApplication, but typed as COMApplication.
	 */
	COMApplication getCOMApplication() {
		return application;
	}

	@Override
	public SAApplication getApplication() {
		return application;
	}

	@Override
	public String getName() {
		if (id_name == 0) {
			id_name = checkId("Name");
		}
		return getStringProperty(id_name);
	}

	@Override
	public String getFullName() {
		if (id_fullName == 0) {
			id_fullName = checkId("FullName");
		}
		return getStringProperty(id_fullName);
	}

	@Override
	public String getPath() {
		if (id_path == 0) {
			id_path = checkId("Path");
		}
		return getStringProperty(id_path);
	}

	@Override
	public IEncyclopediaConnection getConnection() {
		if (id_connectString == 0) {
			id_connectString = checkId("ConnectString");
		}
		// Builds a new connection object on every call from the ConnectString value read at that
		// moment.
		return new COMEncyclopediaConnection(getStringProperty(id_connectString));
	}

	@Override
	public IMetaModel getMetaModel() {
		if (id_metaModel == 0) {
			id_metaModel = checkId("metaModel");
		}
		// A null Variant means no meta model is available, so null is returned instead of a
		// wrapper.
		Variant variant = getProperty(id_metaModel);
		if (!isNull(variant)) {
			return new COMMetaModel(this, variant.getAutomation());
		}
		return null;
	}

	@Override
	public boolean isOpenObjectsAsReadOnly() {
		if (id_openObjectsAsReadOnly == 0) {
			id_openObjectsAsReadOnly = checkId("OpenObjectsAsReadOnly");
		}
		return getBooleanProperty(id_openObjectsAsReadOnly);
	}

	@Override
	public void setOpenObjectsAsReadOnly(boolean value) {
		// Shares the cached id with the getter, so whichever of the two runs first resolves it.
		if (id_openObjectsAsReadOnly == 0) {
			id_openObjectsAsReadOnly = checkId("OpenObjectsAsReadOnly");
		}
		setProperty(id_openObjectsAsReadOnly, new Variant(value));
	}

	/**
	 * Maps each LockMode to the numeric code sent as the LockMode argument of OpenLock and
	 * CloseUnLock; any constant not listed here throws IllegalStateException.
	 */
	private int getLockModeValue(LockMode mode) {
		switch (mode) {
		case READ_WRITE:
			return 3;
		case UPDATE:
			return 2;
		case READ:
			return 1;
		default:
			throw new IllegalStateException();
		}
	}

	@Override
	public boolean openLock(LockMode mode) {
		if (id_openLock == 0) {
			// After the member name, checkId also receives the names of the method's parameters.
			id_openLock = checkId("OpenLock", "LockMode");
		}
		// The boolean result of the COM call is returned unchanged.
		return invoke(id_openLock, new Variant(getLockModeValue(mode))).getBoolean();
	}

	@Override
	public boolean closeUnLock(LockMode mode) {
		if (id_closeUnLock == 0) {
			id_closeUnLock = checkId("CloseUnLock", "LockMode");
		}
		return invoke(id_closeUnLock, new Variant(getLockModeValue(mode))).getBoolean();
	}

	@Override
	public List<IDefinition> getDefinitions() {
		if (id_getAllDefinitions == 0) {
			id_getAllDefinitions = checkId("GetAllDefinitions");
		}
		// A null result gives an immutable empty list rather than null, so callers can iterate
		// without a null check.
		Variant variant = invoke(id_getAllDefinitions);
		if (!isNull(variant)) {
			return new DefinitionList(this, variant.getAutomation());
		}
		return Collections.emptyList();
	}

	@Override
	public List<IDefinition> getDefinitions(String pattern, long type) {
		if (id_getFilteredDefinitions == 0) {
			id_getFilteredDefinitions = checkId("GetFilteredDefinitions", "WildCardName", "SAType");
		}
		// The pattern goes in as the WildCardName argument and the type as SAType.
		Variant variant = invoke(id_getFilteredDefinitions, new Variant(pattern), new Variant(type));
		if (!isNull(variant)) {
			return new DefinitionList(this, variant.getAutomation());
		}
		return Collections.emptyList();
	}

	@Override
	public IDefinition getDefinitionByName(String name, long type) {
		// Takes the first match of the filtered query, so a name containing wildcard characters
		// can match several definitions and only the first is returned; no match yields null.
		List<IDefinition> definitions = getDefinitions(name, type);
		return definitions.isEmpty() ? null : definitions.get(0);
	}

	@Override
	public IDefinition getDefinitionById(long id) {
		if (id_getDefinitionById == 0) {
			id_getDefinitionById = checkId("GetDefinitionById", "Id");
		}
		Variant variant = invoke(id_getDefinitionById, new Variant(id));
		if (!isNull(variant)) {
			return new COMDefinition(this, variant.getAutomation());
		}
		return null;
	}

	@Override
	public IDefinition createDefinition(String name, long type) {
		if (id_createDefinition == 0) {
			id_createDefinition = checkId("CreateDefinition", "Name", "SAType");
		}
		Variant variant = invoke(id_createDefinition, new Variant(name), new Variant(type));
		if (!isNull(variant)) {
			COMDefinition definition = new COMDefinition(this, variant.getAutomation());
			// The new definition is saved before it is returned; if CreateDefinition gives null,
			// nothing is saved and null is returned.
			definition.save();
			return definition;
		}
		return null;
	}

	@Override
	public List<IDiagram> getDiagrams() {
		if (id_getAllDiagrams == 0) {
			id_getAllDiagrams = checkId("getAllDiagrams");
		}
		Variant variant = invoke(id_getAllDiagrams);
		if (!isNull(variant)) {
			return new DiagramList(this, variant.getAutomation());
		}
		return Collections.emptyList();
	}

	@Override
	public List<IDiagram> getDiagrams(String pattern, long type) {
		if (id_getFilteredDiagrams == 0) {
			id_getFilteredDiagrams = checkId("GetFilteredDiagrams", "WildCardName", "SAType");
		}
		Variant variant = invoke(id_getFilteredDiagrams, new Variant(pattern), new Variant(type));
		if (!isNull(variant)) {
			return new DiagramList(this, variant.getAutomation());
		}
		return Collections.emptyList();
	}

	@Override
	public IDiagram getDiagramByName(String name, long type) {
		// Same first-match rule as getDefinitionByName, applied to the filtered diagram query.
		List<IDiagram> diagrams = getDiagrams(name, type);
		return diagrams.isEmpty() ? null : diagrams.get(0);
	}

	@Override
	public IDiagram getDiagramById(long id) {
		if (id_getDiagramById == 0) {
			id_getDiagramById = checkId("GetDiagramById", "Id");
		}
		Variant variant = invoke(id_getDiagramById, new Variant(id));
		if (!isNull(variant)) {
			return new COMDiagram(this, variant.getAutomation());
		}
		return null;
	}

	@Override
	public IDiagram getCurrentDiagram() {
		if (id_getCurrentDiagram == 0) {
			id_getCurrentDiagram = checkId("GetCurrentDiagram");
		}
		// Returns null when GetCurrentDiagram yields a null Variant.
		Variant variant = invoke(id_getCurrentDiagram);
		if (!isNull(variant)) {
			return new COMDiagram(this, variant.getAutomation());
		}
		return null;
	}

	@Override
	public IDiagram createDiagram(String name, long type) {
		if (id_createDiagram == 0) {
			id_createDiagram = checkId("CreateDiagram", "Name", "SAType");
		}
		Variant variant = invoke(id_createDiagram, new Variant(name), new Variant(type));
		if (!isNull(variant)) {
			COMDiagram diagram = new COMDiagram(this, variant.getAutomation());
			// The new diagram is saved before it is returned, as in createDefinition.
			diagram.save();
			return diagram;
		}
		return null;
	}

	@Override
	public void importXML(File xmlFile, CollisionMode collisionMode) {
		if (xmlFile == null) {
			throw new IllegalArgumentException("File cannot be null");
		}
		// Sends the path with fromFile true and validation off; the boolean result of setXMLEx is
		// not passed on to the caller.
		setXMLEx(xmlFile.getPath(), collisionMode.getValue(), true, false);
	}

	@Override
	public void importXML(InputSource source, CollisionMode collisionMode) throws IOException {
		if (source == null) {
			throw new IllegalArgumentException("InputSource cannot be null");
		}
		// A character stream takes precedence: the whole content is read into memory and passed as
		// XML text with fromFile false.
		if (source.getCharacterStream() != null) {
			StringWriter writer = new StringWriter();
			BufferedReader reader = new BufferedReader(source.getCharacterStream());
			try {
				IOUtils.copy(reader, writer);
				setXMLEx(writer.toString(), collisionMode.getValue(), false, false);
			} finally {
				IOUtils.closeQuietly(reader);
			}
		} else if (source.getByteStream() != null) {
			// A byte stream is copied into a temporary file, which is then imported through the
			// File overload.
			File file = File.createTempFile("mdw_sa_", ".xml");
			FileOutputStream os = new FileOutputStream(file);
			BufferedInputStream is = new BufferedInputStream(source.getByteStream());
			try {
				IOUtils.copy(is, os);
				// The output stream is closed before the import so that all copied bytes are on
				// disk when the file is read.
				IOUtils.closeQuietly(os);
				importXML(file, collisionMode);
			} finally {
				// Closing again here covers the case where the copy or import throws; the
				// temporary file is deleted on both paths.
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(os);
				IOUtils.deleteFile(file);
			}
		} else {
			// A source that has neither stream, for example one with only a system id, is
			// rejected.
			throw new IllegalArgumentException("The source must have either a character stream or a byte stream");
		}
	}

	/**
	 * The xml argument is either a file path or the XML text itself, depending on fromFile.
	 */
	private boolean setXMLEx(String xml, int collisionFlag, boolean fromFile, boolean bValidate) {
		if (id_setXMLEx == 0) {
			id_setXMLEx = checkId("setXMLEx", "strXML", "lCollisionFlag", "bFromFile", "bValidate");
		}
		return invoke(id_setXMLEx, new Variant(xml), new Variant(collisionFlag), new Variant(fromFile), new Variant(bValidate)).getBoolean();
	}

	@Override
	public void exportXML(File file) {
		if (file == null) {
			throw new IllegalArgumentException("The file must not be null");
		}
		// The checks below reject the file before any COM call is made: null, an existing
		// directory, a missing parent directory or an empty name.
		if (file.isDirectory()) {
			throw new IllegalArgumentException("The file must not be a directory: " + file);
		}
		if (file.getParentFile() != null && !file.getParentFile().exists()) {
			throw new IllegalArgumentException("The directory does not exist: " + file.getParent());
		}
		if (StringUtils.isEmpty(file.getName())) {
			throw new IllegalArgumentException("The file name must not be empty");
		}
		if (id_getXML == 0) {
			id_getXML = checkId("GetXML", "StrXML", "bToFile");
		}
		// Passes the path with bToFile true, so GetXML writes the file itself; its return value is
		// not used.
		invoke(id_getXML, new Variant(file.getPath()), new Variant(true));
	}

	@Override
	public String toString() {
		// Reads the Name property through COM on every call.
		return getName();
	}

	/**
	 * List view over a COM collection of definitions; wrap turns each element's automation into a
	 * COMDefinition owned by this encyclopedia.
	 */
	private static class DefinitionList extends COMSAObjects<COMEncyclopedia, IDefinition> {

		DefinitionList(COMEncyclopedia encyclopedia, OleAutomation automation) {
			super(encyclopedia, automation);
		}

		@Override
		IDefinition wrap(COMEncyclopedia owner, OleAutomation automation) {
			return new COMDefinition(owner, automation);
		}

	}

	/**
	 * Counterpart of DefinitionList for diagrams; wrap builds a COMDiagram for each element.
	 */
	private static class DiagramList extends COMSAObjects<COMEncyclopedia, IDiagram> {

		DiagramList(COMEncyclopedia encyclopedia, OleAutomation automation) {
			super(encyclopedia, automation);
		}

		@Override
		IDiagram wrap(COMEncyclopedia owner, OleAutomation automation) {
			return new COMDiagram(owner, automation);
		}

	}

}
