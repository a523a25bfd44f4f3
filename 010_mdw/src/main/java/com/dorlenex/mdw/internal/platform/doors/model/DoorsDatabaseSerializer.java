/*
 * Converts the in-memory DOORS database tree to a compact XML stream and rebuilds it from one. The
 * writer starts from the database manager's current database and walks down through projects,
 * folders, modules, attribute definitions, objects, attribute values and links, emitting short
 * tags and leaving out empty values. The SAX handler reverses this, keeping cursors for the
 * current folder, module and nested object that start and end events move down and up. Links and
 * per-object surrogate data are buffered for each module and attached to its live DoorsObject tree
 * only when the module element closes.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.DoorsProject;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.operations.SurrogateModuleAnalyser;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Serialize and unserialize DoorsDatabase object to XML stream.
 */
class DoorsDatabaseSerializer {

	/** The XML tag used to store a {@link DoorsDatabase} element */
	private final static String TAG_DATABASE = "d";

	/** The XML tag used to store a {@link DoorsProject} element */
	private final static String TAG_PROJECT = "p";

	/** The XML tag used to store a {@link DoorsFolder} element */
	private final static String TAG_FOLDER = "f";

	/** The XML tag used to store a {@link DoorsModule} element */
	private final static String TAG_MODULE = "m";

	/** The XML tag used to store an {@link Attribute} element */
	private final static String TAG_ATTRIBUTE = "a";

	/** The XML tag used to store a DOORS object element */
	private final static String TAG_OBJECT = "o";

	/** The XML tag used to store an {@link InstantiatedAttribute} element */
	private final static String TAG_INSTANTIATED_ATTTRIBUTE = "ia";

	/** The XML tag used to store a {@link DoorsLink} element (incoming link) */
	private final static String TAG_IN_LINK = "il";

	/** The XML tag used to store a {@link DoorsLink} element (outgoing link) */
	private final static String TAG_OUT_LINK = "ol";

	/** The XML tag used to store a surrogate module element */
	private final static String TAG_SURROGATE = "s";

	/**
	 * Short XML attribute names shared by writer and handler; the handler reads values back by
	 * exactly these names, so a renamed constant makes values stored under the old name come back
	 * as null.
	 */
	private final static String ATTR_NAME = "n";
	private final static String ATTR_FULL_NAME = "fn";
	private final static String ATTR_URL = "u";
	private final static String ATTR_HEADING = "h";
	private final static String ATTR_TEXT = "t";
	private final static String ATTR_SHORT_TEXT = "st";
	private final static String ATTR_ABSOLUTE_NUMBER = "an";
	private final static String ATTR_OBJECT_NUMBER = "on";
	private final static String ATTR_OBJECT_IDENTIFIER = "oi";
	private final static String ATTR_VALUE = "v";
	private final static String ATTR_SUSPECT = "s";

	/**
	 * Identifier of a surrogate analyser, written on surrogate elements and used on load to look
	 * the same analyser up again in the registry.
	 */
	private final static String ATTR_ID = "id";

	/**
	 * SAX handler that rebuilds a database from the stream; it holds cursor state, so one instance
	 * serves one parse.
	 */
	private static class DoorsDatabaseHandler extends DefaultHandler {
		private SurrogateModuleAnalyserRegistry analyserRegistry;
		/**
		 * One-element array supplied by the caller; slot 0 receives the database created when the
		 * database tag opens.
		 */
		private final DoorsDatabase[] result;
		private DoorsFolder currentFolder;
		private DoorsModuleInfoImpl currentModule;
		private FormalModule currentFormalModule;
		private com.dorlenex.mdw.metamodel.doors.Object currentObject;
		/**
		 * Links buffered for the module being read, keyed by the metamodel object whose element
		 * contained them; the DoorsLinkImpl values have no source until addLinks runs.
		 */
		private final ListMap<Object, Object> links;
		/**
		 * Restored surrogate data per metamodel object of the module being read, applied together
		 * with the links when the module ends.
		 */
		private final Map<com.dorlenex.mdw.metamodel.doors.Object, Object> surrogateDatas;

		private DoorsDatabaseHandler(DoorsDatabase[] result) {
			this.result = result;
			this.links = new DefaultListMap<Object, Object>(); // object -> list of link
			this.surrogateDatas = new HashMap<com.dorlenex.mdw.metamodel.doors.Object, Object>();
		}

		/**
		 * The registry is built on first use, so a stream with no surrogate elements never creates
		 * one.
		 */
		private SurrogateModuleAnalyserRegistry getAnalyserRegistry() {
			if (this.analyserRegistry == null) {
				this.analyserRegistry = new SurrogateModuleAnalyserRegistry();
			}
			return this.analyserRegistry;
		}

		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			// Dispatch is on the qualified name, and unknown tags are ignored. Projects, folders
			// and modules are created under currentFolder, so the database element must open
			// first.
			if (name.equals(TAG_DATABASE)) {
				result[0] = createDatabase(attributes);
				currentFolder = result[0];
			} else if (name.equals(TAG_PROJECT)) {
				currentFolder = createProject(attributes);
			} else if (name.equals(TAG_FOLDER)) {
				currentFolder = createFolder(attributes);
			} else if (name.equals(TAG_MODULE)) {
				DoorsModule module = createModule(attributes);
				// The module cursor is the module's info adapter; its formal module was attached
				// in createModule when the element carried a URL.
				this.currentModule = (DoorsModuleInfoImpl) module.getAdapter(DoorsModuleInfo.class);
			} else if (name.equals(TAG_ATTRIBUTE)) {
				createAttribute(attributes);
			} else if (name.equals(TAG_OBJECT)) {
				currentObject = createObject(attributes);
			} else if (name.equals(TAG_IN_LINK)) {
				registerLink(createLink(attributes, DoorsLinkDirection.IN));
			} else if (name.equals(TAG_OUT_LINK)) {
				registerLink(createLink(attributes, DoorsLinkDirection.OUT));
			} else if (name.equals(TAG_INSTANTIATED_ATTTRIBUTE)) {
				createInstantiatedAttribute(attributes);
			} else if (name.equals(TAG_SURROGATE)) {
				createSurrogate(attributes);
			}
		}

		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			if (name.equals(TAG_DATABASE)) {
				currentFolder = null;
			} else if (name.equals(TAG_PROJECT)) {
				// Closing a project or folder moves the cursor back to the parent, so following
				// sibling elements are created in the enclosing folder.
				currentFolder = currentFolder.getParent();
			} else if (name.equals(TAG_FOLDER)) {
				currentFolder = currentFolder.getParent();
			} else if (name.equals(TAG_MODULE)) {
				// Objects are registered with the module before addLinks walks the module's
				// DoorsObject tree to attach the buffered links and surrogate data.
				currentModule.registerObjects();
				try {
					addLinks(currentModule);
				} catch (CoreException e) {
					// links that cannot be restored are ignored
				}

				// Buffers are cleared after each module, so their keys only ever refer to objects
				// of a single module.
				links.clear();
				surrogateDatas.clear();
				currentModule = null;
			} else if (name.equals(TAG_OBJECT)) {
				// Closing an object pops the cursor to its parent object; a top-level object's
				// container is not an object, so the cursor returns to null and the next object is
				// added at module level.
				if (currentObject.eContainer() instanceof com.dorlenex.mdw.metamodel.doors.Object) {
					currentObject = (com.dorlenex.mdw.metamodel.doors.Object) currentObject.eContainer();
				} else {
					currentObject = null;
				}
			}
		}

		private DoorsDatabase createDatabase(Attributes attributes) {
			// Attributes on the database element are ignored; the database is always created for
			// the manager's current application.
			DoorsApplication application = DoorsModelActivator.getDefault().getDatabaseManager().getApplication();
			return DoorsApplication.Factory.INSTANCE.createDatabase(application);
		}

		private DoorsProject createProject(Attributes attributes) {
			String name = attributes.getValue(ATTR_NAME);
			String fullName = attributes.getValue(ATTR_FULL_NAME);
			return DoorsApplication.Factory.INSTANCE.createProject(currentFolder, name, fullName);
		}

		private DoorsFolder createFolder(Attributes attributes) {
			String name = attributes.getValue(ATTR_NAME);
			String fullName = attributes.getValue(ATTR_FULL_NAME);
			return DoorsApplication.Factory.INSTANCE.createFolder(currentFolder, name, fullName);
		}

		private DoorsModule createModule(Attributes attributes) {
			String name = attributes.getValue(ATTR_NAME);
			String fullName = attributes.getValue(ATTR_FULL_NAME);
			DoorsModule module = DoorsApplication.Factory.INSTANCE.createModule(currentFolder, name, fullName);

			String url = attributes.getValue(ATTR_URL);
			// Only modules written as resolved carry a URL, and only those get a FormalModule
			// attached to their info adapter.
			if (url != null) {
				currentFormalModule = DoorsPackage.eINSTANCE.getDoorsFactory().createFormalModule();
				currentFormalModule.setURL(url);

				DoorsModuleInfoImpl info = (DoorsModuleInfoImpl) module.getAdapter(DoorsModuleInfo.class);
				info.setFormalModule(currentFormalModule);
			}
			return module;
		}

		private Attribute createAttribute(Attributes attributes) {
			String name = attributes.getValue(ATTR_NAME);
			Attribute attribute = DoorsPackage.eINSTANCE.getDoorsFactory().createAttribute();
			attribute.setName(name);
			// Definitions are appended in document order; instantiated attributes later find them
			// by name, which is why the writer emits all of them before any object.
			currentFormalModule.getAttributes().add(attribute);
			return attribute;
		}

		private com.dorlenex.mdw.metamodel.doors.Object createObject(Attributes attributes) {
			com.dorlenex.mdw.metamodel.doors.Object object = DoorsPackage.eINSTANCE.getDoorsFactory().createObject();
			// Inside an open object element the new object becomes a nested child; otherwise it is
			// a top-level object of the formal module.
			if (currentObject != null) {
				currentObject.getNestedObjects().add(object);
			} else {
				currentFormalModule.getObjects().add(object);
			}

			object.setURL(attributes.getValue(ATTR_URL));
			object.setObjectHeading(RichText.valueOf(attributes.getValue(ATTR_HEADING))); // can be empty
			object.setObjectText(RichText.valueOf(attributes.getValue(ATTR_TEXT))); // can be empty
			object.setObjectShortText(RichText.valueOf(attributes.getValue(ATTR_SHORT_TEXT))); // can be empty
			object.setObjectNumber(attributes.getValue(ATTR_OBJECT_NUMBER));
			object.setObjectIdentifier(attributes.getValue(ATTR_OBJECT_IDENTIFIER));
			object.setAbsoluteNumber(Integer.parseInt(attributes.getValue(ATTR_ABSOLUTE_NUMBER)));
			return object;
		}

		private InstantiatedAttribute createInstantiatedAttribute(Attributes attributes) {
			String name = attributes.getValue(ATTR_NAME);

			// find corresponding attribute (by name)
			Attribute attribute = (Attribute) currentFormalModule.getAttributes().detect("name", name);
			if (attribute == null) {
				// attribute must be in the list of attribute that had been parsed previously
				return null;
			}

			// The value is attached to currentObject, so instantiated-attribute elements are only
			// meaningful inside an object element.
			InstantiatedAttribute ia = DoorsPackage.eINSTANCE.getDoorsFactory().createInstantiatedAttribute();
			ia.setValue(RichText.valueOf(attributes.getValue(ATTR_VALUE))); // can be empty
			ia.setInstantiates(attribute);
			currentObject.getInstantiatedAttributes().add(ia);
			return ia;
		}

		private DoorsLink createLink(Attributes attributes, DoorsLinkDirection direction) {
			String fullName = attributes.getValue(ATTR_FULL_NAME);
			String absno = attributes.getValue(ATTR_ABSOLUTE_NUMBER);
			// The target is identified by its module's full name plus its absolute number, e.g. fn
			// "/P/Reqs" and an "12" give DoorsObjectID("/P/Reqs", 12).
			DoorsObjectID target = new DoorsObjectID(fullName, Integer.parseInt(absno));

			// Boolean.valueOf gives true only for "true" ignoring case; the writer omits the
			// attribute when the link is not suspect, and a missing value gives false.
			boolean suspect = Boolean.valueOf(attributes.getValue(ATTR_SUSPECT));
			DoorsLink link = new DoorsLinkImpl(target, direction, suspect);
			return link;
		}

		private void createSurrogate(Attributes attributes) {
			String id = attributes.getValue(ATTR_ID);
			// An unknown analyser id, or an analyser that restores null data, leaves the element
			// without effect.
			SurrogateModuleAnalyser analyser = getAnalyserRegistry().getAnalyser(id);
			if (analyser != null) {
				Object data = analyser.restoreSurrogateData(attributes);
				if (data != null) {
					// Inside an object element the data belongs to that object and is buffered
					// until the module ends; outside one it is applied to the module at once,
					// together with the analyser id.
					if (currentObject != null) {
						// surrogate object
						this.surrogateDatas.put(currentObject, data);
					} else {
						// surrogate module
						currentModule.setSurrogateModuleAnalyser(id);
						currentModule.setSurrogateData(data);
					}
				}
			}
		}

		private void registerLink(DoorsLink link) {
			// The link is keyed by the open object; its source DoorsObject is only known after the
			// module's objects are registered.
			links.add(currentObject, link);
		}

		private void addLinks(DoorsObjectContainer container) throws CoreException {
			// Returns early when nothing was buffered, skipping the walk over the whole object
			// tree.
			if (links.isEmpty() && surrogateDatas.isEmpty()) {
				return;
			}

			for (DoorsObject object : container.getObjects()) {
				// Each live object is mapped back to its metamodel object, which is the key type
				// used by both buffers.
				com.dorlenex.mdw.metamodel.doors.Object mdwObject = (com.dorlenex.mdw.metamodel.doors.Object) object.getAdapter(MDWObject.class);
				Object surrogateData = surrogateDatas.get(mdwObject);
				if (surrogateData != null) {
					((DoorsObjectImpl) object).setSurrogateData(surrogateData);
				}
				// Each buffered link gets this object as its source before being added to it.
				for (Object name : links.get(mdwObject)) {
					DoorsLinkImpl link = (DoorsLinkImpl) name;
					link.setSource(object);
					((DoorsObjectImpl) object).addLink(link);
				}

				// Recurses into nested objects; the same buffers serve every depth.
				addLinks(object);
			}
		}
	}

	/**
	 * Serialises the database manager's current database through an XMLWriter, one recursive write
	 * overload per element kind.
	 */
	private static class DoorsDatabaseWriter implements XMLStorageUtils.WriterRunnable {
		private SurrogateModuleAnalyserRegistry analyserRegistry;

		private SurrogateModuleAnalyserRegistry getAnalyserRegistry() {
			if (this.analyserRegistry == null) {
				this.analyserRegistry = new SurrogateModuleAnalyserRegistry();
			}
			return this.analyserRegistry;
		}

		@Override
		public void run(XMLWriter writer) throws SAXException {
			try {
				// Always writes the database currently held by the manager, not one passed in.
				DoorsDatabase database = DoorsModelActivator.getDefault().getDatabaseManager().getDatabase();
				write(database, writer);
			} catch (CoreException e) {
				// run may only throw SAXException, so model access failures are wrapped into one.
				throw new SAXException(e);
			}
		}

		private void write(DoorsFolder folder, XMLWriter writer) throws SAXException, CoreException {
			String type = TAG_FOLDER;
			// The tag follows the runtime type, falling back to the folder tag.
			if (folder instanceof DoorsDatabase) {
				type = TAG_DATABASE;
			} else if (folder instanceof DoorsProject) {
				type = TAG_PROJECT;
			}

			AttributesImpl attributes = new AttributesImpl();
			add(attributes, ATTR_NAME, folder.getName());
			add(attributes, ATTR_FULL_NAME, folder.getFullName());

			writer.startElement(type, attributes);

			// Children are written only when the folder reports them as known; other folders are
			// written as empty elements, and children that are neither folders nor modules are
			// skipped.
			if (folder.hasKnownChildren()) {
				for (Iterator<?> i = folder.getChildren().iterator(); i.hasNext();) {
					Object child = i.next();
					if (child instanceof DoorsFolder) {
						write((DoorsFolder) child, writer);
					} else if (child instanceof DoorsModule) {
						write((DoorsModule) child, writer);
					}
				}
			}

			writer.endElement(type);
		}

		private void write(DoorsModule module, XMLWriter writer) throws SAXException, CoreException {
			DoorsModuleInfoImpl info = (DoorsModuleInfoImpl) module.getAdapter(DoorsModuleInfo.class);

			AttributesImpl attributes = new AttributesImpl();
			add(attributes, ATTR_NAME, module.getName());
			add(attributes, ATTR_FULL_NAME, module.getFullName());
			// URL and content are written only for modules whose id is resolved; others become
			// name-only elements that the handler restores without a formal module.
			if (info.getId().isResolved()) {
				add(attributes, ATTR_URL, info.getUrl());
			}

			writer.startElement(TAG_MODULE, attributes);

			if (info.getId().isResolved()) {
				write(info, writer);
			}

			writer.endElement(TAG_MODULE);
		}

		private void write(DoorsModuleInfoImpl info, XMLWriter writer) throws SAXException, CoreException {
			// The module surrogate is emitted before any object, so the handler reads it while no
			// object is open and treats it as module-level.
			if (info.isSurrogate()) {
				writeSurrogate(info, info.getSurrogateData(), writer);
			}

			FormalModule formalModule = info.getFormalModule();
			// All attribute definitions come before objects because the handler resolves each
			// instantiated attribute by name against the definitions already read.
			for (Object name : formalModule.getAttributes()) {
				Attribute attribute = (Attribute) name;
				write(attribute, writer);
			}

			for (DoorsObject object : info.getObjects()) {
				write(object, writer);
			}
		}

		private void write(Attribute attribute, XMLWriter writer) throws SAXException {
			AttributesImpl attributes = new AttributesImpl();
			add(attributes, ATTR_NAME, attribute.getName());
			writer.emptyElement(TAG_ATTRIBUTE, attributes);
		}

		/**
		 * Writes nothing when the data, the analyser id or the analyser itself is missing;
		 * otherwise the analyser adds its own attributes next to the id.
		 */
		private void writeSurrogate(DoorsModuleInfoImpl info, Object surrogateData, XMLWriter writer) throws SAXException {
			if (surrogateData != null) {
				String analyserId = info.getSurrogateModuleAnalyser();
				if (analyserId != null) {
					SurrogateModuleAnalyser analyser = getAnalyserRegistry().getAnalyser(analyserId);
					if (analyser != null) {
						AttributesImpl attributes = new AttributesImpl();
						add(attributes, ATTR_ID, analyserId);
						analyser.storeSurrogateData(surrogateData, attributes);
						writer.emptyElement(TAG_SURROGATE, attributes);
					}
				}
			}
		}

		private void write(DoorsObject object, XMLWriter writer) throws SAXException, CoreException {
			com.dorlenex.mdw.metamodel.doors.Object mdwObject = (com.dorlenex.mdw.metamodel.doors.Object) object.getAdapter(MDWObject.class);

			AttributesImpl attributes = new AttributesImpl();
			add(attributes, ATTR_URL, mdwObject.getURL());
			add(attributes, ATTR_HEADING, mdwObject.getObjectHeading());
			add(attributes, ATTR_TEXT, mdwObject.getObjectText());
			add(attributes, ATTR_SHORT_TEXT, mdwObject.getObjectShortText());
			add(attributes, ATTR_ABSOLUTE_NUMBER, mdwObject.getAbsoluteNumber());
			add(attributes, ATTR_OBJECT_NUMBER, mdwObject.getObjectNumber());
			add(attributes, ATTR_OBJECT_IDENTIFIER, mdwObject.getObjectIdentifier());

			writer.startElement(TAG_OBJECT, attributes);

			// An object surrogate is stored with the analyser id recorded on its owning module's
			// info.
			if (object.isSurrogate()) {
				DoorsModuleInfoImpl info = (DoorsModuleInfoImpl) object.getModule().getAdapter(DoorsModuleInfo.class);
				writeSurrogate(info, object.getSurrogateData(), writer);
			}
			// Order is values, nested objects, then outgoing and incoming links; links follow
			// nested objects, but closing a nested object pops the handler's cursor back, so they
			// still attach to this object.
			for (Object name : mdwObject.getInstantiatedAttributes()) {
				InstantiatedAttribute attribute = (InstantiatedAttribute) name;
				write(attribute, writer);
			}
			for (DoorsObject child : object.getObjects()) {
				write(child, writer);
			}
			for (DoorsLink link : object.getOutgoingLinks()) {
				write(link, writer);
			}
			for (DoorsLink link : object.getIncomingLinks()) {
				write(link, writer);
			}

			writer.endElement(TAG_OBJECT);
		}

		private void write(InstantiatedAttribute attribute, XMLWriter writer) throws SAXException {
			AttributesImpl attributes = new AttributesImpl();
			add(attributes, ATTR_NAME, attribute.getInstantiates().getName());
			add(attributes, ATTR_VALUE, attribute.getValue());
			writer.emptyElement(TAG_INSTANTIATED_ATTTRIBUTE, attributes);
		}

		private void write(DoorsLink link, XMLWriter writer) throws SAXException {
			AttributesImpl attributes = new AttributesImpl();
			// The suspect flag is written only when true.
			add(attributes, ATTR_SUSPECT, link.isSuspect());
			add(attributes, ATTR_FULL_NAME, link.getTargetId().getFullName());
			add(attributes, ATTR_ABSOLUTE_NUMBER, link.getTargetId().getAbsoluteNumber());

			// Direction is carried by the tag alone, so the handler's tag dispatch restores it.
			if (link.getDirection() == DoorsLinkDirection.OUT) {
				writer.emptyElement(TAG_OUT_LINK, attributes);
			} else {
				writer.emptyElement(TAG_IN_LINK, attributes);
			}
		}

		/**
		 * The add overloads drop empty values: null or empty RichText and String, int 0 and
		 * boolean false. For example an absolute number of 0 produces no "an" attribute.
		 */
		private void add(AttributesImpl attributes, String name, RichText value) {
			if ((value != null) && !value.isEmpty()) {
				// Only the qualified name is set, which is the name the handler compares against.
				attributes.addAttribute(null, null, name, null, value.getValue());
			}
		}

		private void add(AttributesImpl attributes, String name, int value) {
			if (value != 0) {
				attributes.addAttribute(null, null, name, null, String.valueOf(value));
			}
		}

		private void add(AttributesImpl attributes, String name, boolean value) {
			if (value) {
				attributes.addAttribute(null, null, name, null, Boolean.TRUE.toString());
			}
		}

		private void add(AttributesImpl attributes, String name, String value) {
			if ((value != null) && (value.length() != 0)) {
				attributes.addAttribute(null, null, name, null, value);
			}
		}
	}

	/**
	 * The handler stores the rebuilt database in result[0], which the caller reads after the
	 * parse.
	 */
	static DefaultHandler createContentHandler(DoorsDatabase[] result) {
		return new DoorsDatabaseHandler(result);
	}

	static XMLStorageUtils.WriterRunnable createWriterRunnable() {
		return new DoorsDatabaseWriter();
	}

}
