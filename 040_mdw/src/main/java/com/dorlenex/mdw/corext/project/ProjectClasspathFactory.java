/*
 * Builds, reads and writes project classpaths as small XML documents. createProjectClasspath
 * starts an empty in-memory classpath; callers append entries and call save, which builds a DOM
 * tree of one classpath element with one entry child per entry and writes it as indented UTF-8.
 * loadProjectClasspath parses such a file back, checks the root element name and rebuilds the
 * entries in document order. Every parser, transformer or I/O failure is wrapped in a
 * CoreException that carries the cause.
 */
package com.dorlenex.mdw.corext.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Creates, loads and saves project classpaths. A classpath file is written as:
 * 
 * <pre>
 * &lt;classpath name="project"&gt;
 *   &lt;entry path="lib/a.jar" template="false"/&gt;
 *   &lt;entry path="bin" template="true"/&gt;
 * &lt;/classpath&gt;
 * </pre>
 */
public final class ProjectClasspathFactory {

	/**
	 * The element and attribute names are shared by save and loadProjectClasspath, so changing one
	 * changes both the written format and what can be read back; files written with the old names
	 * would then no longer load.
	 */
	private static final String ELEMENT_CLASSPATH = "classpath";
	private static final String ELEMENT_ENTRY = "entry";
	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_PATH = "path";
	private static final String ATTRIBUTE_TEMPLATE = "template";

	/**
	 * Immutable pair of a path and its template flag; toString gives the path alone.
	 */
	private static class Entry implements ProjectEntry {

		private final String path;
		private final boolean templateEntry;

		Entry(String path, boolean templateEntry) {
			this.path = path;
			this.templateEntry = templateEntry;
		}

		@Override
		public String getPath() {
			return path;
		}

		@Override
		public boolean isTemplateEntry() {
			return templateEntry;
		}

		@Override
		public String toString() {
			return path;
		}
	}

	private static class Classpath implements ProjectClasspath {

		private final String projectName;
		/**
		 * Kept in insertion order, which is the order save writes and load reads back.
		 */
		private final List<ProjectEntry> entries = new ArrayList<ProjectEntry>();

		Classpath(String projectName) {
			this.projectName = projectName;
		}

		@Override
		public String getProjectName() {
			return projectName;
		}

		@Override
		public List<ProjectEntry> getEntries() {
			// Callers get a read-only view, so entries change only through addEntry; the view
			// still reflects entries added later.
			return Collections.unmodifiableList(entries);
		}

		@Override
		public void addEntry(String path, boolean templateEntry) {
			entries.add(new Entry(path, templateEntry));
		}

		@Override
		public void save(File file) throws CoreException {
			// The stream is closed whether or not saving succeeds. An IOException from opening,
			// writing or closing the file becomes a CoreException, while a CoreException from the
			// inner save passes through unchanged.
			try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
				save(stream);
			} catch (IOException e) {
				throw new CoreException("Unable to save the project classpath " + file + ": " + e.getMessage(), e);
			}
		}

		@Override
		public void save(OutputStream stream) throws CoreException {
			try {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				Element root = document.createElement(ELEMENT_CLASSPATH);
				// A null name leaves the attribute out; loading such a file yields an empty name,
				// since DOM getAttribute returns an empty string for a missing attribute.
				if (projectName != null) {
					root.setAttribute(ATTRIBUTE_NAME, projectName);
				}
				document.appendChild(root);
				for (ProjectEntry entry : entries) {
					Element element = document.createElement(ELEMENT_ENTRY);
					element.setAttribute(ATTRIBUTE_PATH, entry.getPath());
					// Written as the text true or false, which Boolean.parseBoolean reads back on
					// load.
					element.setAttribute(ATTRIBUTE_TEMPLATE, String.valueOf(entry.isTemplateEntry()));
					root.appendChild(element);
				}
				// A transformer without a stylesheet copies the DOM tree to the stream as it is;
				// the stream is left open for the caller to close.
				Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.transform(new DOMSource(document), new StreamResult(stream));
			} catch (ParserConfigurationException | TransformerException e) {
				throw new CoreException("Unable to save the project classpath: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Creates an empty classpath for the named project.
	 */
	public static ProjectClasspath createProjectClasspath(String projectName) {
		return new Classpath(projectName);
	}

	/**
	 * Reads a classpath file.
	 */
	public static ProjectClasspath loadProjectClasspath(File file) throws CoreException {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
			Element root = document.getDocumentElement();
			// This CoreException is thrown inside the try but is not caught by its multi-catch, so
			// it reaches the caller unwrapped.
			if (!ELEMENT_CLASSPATH.equals(root.getTagName())) {
				throw new CoreException("Invalid project classpath " + file + ": the root element must be \"" + ELEMENT_CLASSPATH + "\"");
			}
			Classpath classpath = new Classpath(root.getAttribute(ATTRIBUTE_NAME));
			// Matches entry elements at any depth below the root, not only direct children, in
			// document order.
			NodeList elements = root.getElementsByTagName(ELEMENT_ENTRY);
			for (int i = 0; i < elements.getLength(); i++) {
				Element element = (Element) elements.item(i);
				// A missing path becomes an empty string. The template flag is true only for the
				// text true in any letter case, so a missing or misspelt attribute gives false.
				classpath.addEntry(element.getAttribute(ATTRIBUTE_PATH), Boolean.parseBoolean(element.getAttribute(ATTRIBUTE_TEMPLATE)));
			}
			return classpath;
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new CoreException("Unable to load the project classpath " + file + ": " + e.getMessage(), e);
		}
	}

	private ProjectClasspathFactory() {
		// prevent instantiation
	}

}
