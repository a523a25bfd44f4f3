/*
 * Keeps a debug hierarchy together with its ID registry and its stored entries. The registry maps
 * IDs to models, objects and references. It is filled by setObject and rebuilt from the whole
 * hierarchy when a lookup misses. Stored entries hold node lists and text template results as
 * bytes in memory. writeNodes and writeResult add entries and readNodes and readResult read them
 * back; load fills the map from a zip file and save writes it all out again.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.core.eval.debug.TypeReference;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.internal.core.util.io.InternalXMLUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xml.sax.SAXException;

/**
 * Storage of a debug hierarchy. A saved hierarchy is a zip file: the entry "hierarchy.xml" holds
 * the project references, the models and the root nodes; the children of each text template node
 * and entry rule node are stored in the entry "ID.xml", and the generated text of a text template
 * node in "ID.txt", in the node's encoding. A loaded hierarchy keeps these entries in memory and
 * reads the nodes from them when they are first asked for.
 */
class DebugHierarchyFile {

	private static final String HIERARCHY_ENTRY = "hierarchy.xml";
	private static final String NODES_SUFFIX = ".xml";
	private static final String RESULT_SUFFIX = ".txt";
	private static final String DEFAULT_ENCODING = "UTF-8";

	private DebugHierarchyImpl debugHierarchy;
	/**
	 * ID to element registry; filled by setObject and by registerElements.
	 */
	private final Map<String, Object> objects;
	/**
	 * Zip entry name to contents. After load it holds every entry except hierarchy.xml.
	 */
	private final Map<String, byte[]> entries;
	/**
	 * Counter behind createID. It starts at 0 and is never reset.
	 */
	private int lastID;

	DebugHierarchyFile() {
		this.objects = new HashMap<String, Object>();
		this.entries = new HashMap<String, byte[]>();
	}

	DebugHierarchyImpl getDebugHierarchy() {
		return debugHierarchy;
	}

	void setDebugHierarchy(DebugHierarchyImpl debugHierarchy) {
		this.debugHierarchy = debugHierarchy;
	}

	/**
	 * Pre-increment, so the first ID is "1", then "2", and so on; IDs are unique within this
	 * instance only.
	 */
	String createID() {
		return Integer.toString(++lastID);
	}

	void setObject(String ID, Object object) {
		objects.put(ID, object);
	}

	/**
	 * Returns the model, object or reference of the given ID. Elements created during an
	 * evaluation are not registered one by one: on a first miss, every identified element of the
	 * hierarchy is registered.
	 */
	Object getObject(String ID) {
		Object object = objects.get(ID);
		// A null ID or a missing hierarchy skips the walk. Each miss with a non-null ID walks the
		// whole hierarchy again, and an ID that is still unknown returns null.
		if ((object == null) && (ID != null) && (debugHierarchy != null)) {
			registerElements();
			object = objects.get(ID);
		}
		return object;
	}

	/**
	 * Visits models and their instances, text templates, rule sets with all their rules, and the
	 * scripts of every type.
	 */
	private void registerElements() {
		for (ModelValue model : debugHierarchy.getModelValues()) {
			register(model);
			for (MDWObjectValue object : model.getInstances()) {
				register(object);
			}
		}
		for (TextTemplateReference template : debugHierarchy.getProject().getTextTemplates()) {
			register(template);
		}
		for (RuleSetReference ruleSet : debugHierarchy.getProject().getRuleSets()) {
			register(ruleSet);
			for (RuleReference rule : ruleSet.getRules()) {
				registerRule(rule);
			}
		}
		for (TypeReference type : debugHierarchy.getProject().getTypes()) {
			for (ScriptReference script : type.getScripts()) {
				register(script);
			}
		}
	}

	/**
	 * Recurses through sub-rules at any depth, so nested rules can be found by ID too.
	 */
	private void registerRule(RuleReference rule) {
		register(rule);
		for (RuleReference subRule : rule.getSubRules()) {
			registerRule(subRule);
		}
	}

	/**
	 * Elements without an ID are skipped. A repeated ID overwrites the earlier element.
	 */
	private void register(Object element) {
		if (element instanceof IdentifiedElement) {
			objects.put(((IdentifiedElement) element).getID(), element);
		}
	}

	/**
	 * Reads a saved hierarchy: all entries of the zip file are kept, and the main entry is parsed.
	 */
	void load(MDWorkbench workbench, File file) throws CoreException {
		ZipInputStream zis = null;
		try {
			zis = new ZipInputStream(new FileInputStream(file));
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				// ZipInputStream reads only up to the end of the current entry, so readAllBytes
				// returns exactly this entry's bytes. A duplicate name keeps the last entry.
				entries.put(entry.getName(), zis.readAllBytes());
			}
		} catch (IOException e) {
			throw new CoreException(e);
		} finally {
			IOUtils.closeQuietly(zis);
		}
		// Removed so the map keeps only the node and result entries used later by readNodes and
		// readResult.
		byte[] hierarchy = entries.remove(HIERARCHY_ENTRY);
		if (hierarchy == null) {
			throw new CoreException("No debug hierarchy found in " + file);
		}
		// The builder is bound to this file, so parsed IDs and lazy nodes resolve against these
		// entries.
		InternalDebugHierarchyBuilder builder = new InternalDebugHierarchyBuilder(workbench, this);
		parse(hierarchy, new XMLDebugHierarchyHandler(builder));
	}

	private void parse(byte[] contents, XMLNodeHandler handler) throws CoreException {
		try {
			XMLUtils.newParser().parse(new ByteArrayInputStream(contents), handler);
		} catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		}
	}

	/**
	 * Reads the stored children of the given node; they add themselves to it.
	 */
	void readNodes(ProxyNode node) throws CoreException {
		// A node with ID "7" reads entry "7.xml". A missing entry adds no children and raises no
		// error.
		byte[] contents = entries.get(node.getID() + NODES_SUFFIX);
		if (contents != null) {
			parse(contents, new XMLNodeHandler(new NodeBuilder(this, node)));
		}
	}

	/**
	 * Stores the given children of the node, with the children and results of the text template
	 * and entry rule nodes below them.
	 */
	void writeNodes(ProxyNode node, List<DebugNode> children) throws CoreException {
		storeNodes(node, children, entries);
	}

	/**
	 * Returns the stored text of the node, or null if none was stored.
	 */
	String readResult(TextTemplateNodeImpl node, String encoding) throws IOException {
		byte[] contents = entries.get(node.getID() + RESULT_SUFFIX);
		if (contents == null) {
			return null;
		}
		// A node with ID "7" reads "7.txt", decoded with the given encoding or with UTF-8.
		return new String(contents, getEncoding(encoding));
	}

	void writeResult(TextTemplateNodeImpl node, String value, String encoding) throws IOException {
		// Uses the same name and encoding rule as readResult, so the text can be read back.
		entries.put(node.getID() + RESULT_SUFFIX, value.getBytes(getEncoding(encoding)));
	}

	/**
	 * A null or empty encoding becomes "UTF-8"; any other value is passed through unchanged.
	 */
	private static String getEncoding(String encoding) {
		if ((encoding == null) || (encoding.length() == 0)) {
			return DEFAULT_ENCODING;
		}
		return encoding;
	}

	/**
	 * Saves the whole hierarchy as a zip file. Every stored node is read first, so the file may be
	 * the one the hierarchy was loaded from.
	 */
	void save(File file) throws CoreException {
		// Insertion order puts hierarchy.xml first in the zip, followed by the node and result
		// entries in tree order.
		Map<String, byte[]> saved = new LinkedHashMap<String, byte[]>();
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			new XMLDebugHierarchyWriter().write(debugHierarchy, os);
			saved.put(HIERARCHY_ENTRY, os.toByteArray());
			// Walks the tree from the root nodes, so every proxy node's children and result get
			// their own entry.
			storeProxies(debugHierarchy.getRootNodes(), saved);
		} catch (IOException e) {
			throw new CoreException(e);
		}
		// The file is opened only after all contents are in memory, so overwriting the source file
		// loses nothing.
		ZipOutputStream zos = null;
		try {
			zos = new ZipOutputStream(new FileOutputStream(file));
			for (Map.Entry<String, byte[]> entry : saved.entrySet()) {
				zos.putNextEntry(new ZipEntry(entry.getKey()));
				zos.write(entry.getValue());
				zos.closeEntry();
			}
			// finish writes the zip directory inside the try, so its failure becomes a
			// CoreException instead of being dropped by the quiet close.
			zos.finish();
		} catch (IOException e) {
			throw new CoreException(e);
		} finally {
			IOUtils.closeQuietly(zos);
		}
	}

	private void storeNodes(ProxyNode node, List<DebugNode> children, Map<String, byte[]> storage) throws CoreException {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			InternalXMLWriter writer = InternalXMLUtils.createWriter(os, true, false);
			writer.startDocument();
			writer.startElement(XMLConstants.EL_nodes);
			new XMLNodeWriter().writeNodes(writer, children);
			writer.endElement(XMLConstants.EL_nodes);
			writer.endDocument();
			// For example, the children of node "7" go into "7.xml", wrapped in a single nodes
			// element.
			storage.put(node.getID() + NODES_SUFFIX, os.toByteArray());
			// XMLNodeWriter leaves out the children of proxy nodes, so each proxy among these
			// children needs an entry of its own.
			storeProxies(children, storage);
		} catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		}
	}

	/**
	 * Stores the children and results of the text template and entry rule nodes among the given
	 * nodes and below them.
	 */
	private void storeProxies(List<DebugNode> nodes, Map<String, byte[]> storage) throws CoreException, IOException {
		// A leaf proxy gets no .xml entry. A text template with a null result gets no .txt entry.
		for (DebugNode node : nodes) {
			if (node instanceof ProxyNode) {
				ProxyNode proxy = (ProxyNode) node;
				if (!proxy.isLeaf()) {
					storeNodes(proxy, proxy.getChildren(), storage);
				}
				if (proxy instanceof TextTemplateNodeImpl) {
					TextTemplateNodeImpl template = (TextTemplateNodeImpl) proxy;
					if (template.getResult() != null) {
						storage.put(template.getID() + RESULT_SUFFIX, template.getResult().getStringValue().getBytes(getEncoding(template.getEncoding())));
					}
				}
			} else {
				// Children of other nodes are already written inline with them, but proxies deeper
				// down still need their own entries.
				storeProxies(node.getChildren(), storage);
			}
		}
	}

}
