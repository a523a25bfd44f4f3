package com.dorlenex.mdw.server.storage;

import com.dorlenex.mdw.internal.server.response.JsonNodeWriter;
import com.dorlenex.mdw.internal.server.response.XMLNodeWriter;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * A writer of nodes, arrays and name/value pairs, independent of the output format
 * (for example XML or JSON).
 */
public interface NodeWriter extends Closeable {

	/**
	 * Builds a format-specific NodeWriter on top of a target Writer, with XML and JSON built in.
	 * Writers must be driven in nested order. Everything goes between startDocument and
	 * endDocument. Each startNode is closed by endNode, and each startArray by endArray.
	 */
	public interface Factory {

		/**
		 * Creates a {@link NodeWriter} to write XML document contents.
		 */
		public static final Factory XML = new Factory() {

			@Override
			public NodeWriter create(Writer writer, Map<?, ?> props) {
				// Each call builds a new writer; the properties map is passed on as given.
				return new XMLNodeWriter(writer, props);
			}

		};

		/**
		 * Creates a {@link NodeWriter} to write JSON document contents.
		 */
		public static final Factory JSON = new Factory() {

			@Override
			public NodeWriter create(Writer writer, Map<?, ?> props) {
				// Same contract as XML; only the output format differs.
				return new JsonNodeWriter(writer, props);
			}

		};

		/**
		 * Creates a new {@link NodeWriter} to write contents using the given {@link Writer}.
		 * @param writer the {@link Writer} to use to write elements.
		 * @param props a {@link Map} of properties.
		 * @return a {@link NodeWriter}.
		 */
		public NodeWriter create(Writer writer, Map<?, ?> props);

	}

	/**
	 * Starts the document.
	 * @param version the version of the document format.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter startDocument(String version) throws IOException;

	/**
	 * Ends the document.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter endDocument() throws IOException;

	/**
	 * Starts an element with no name. It must then be followed by a call to {@link #endNode()}.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter startNode() throws IOException;

	/**
	 * Starts an element with the given tag name. It must then be followed by a call to {@link #endNode()}.
	 * @param tag the name of the element/tag
	 * @return this writer
	 * @throws IOException
	 * @see #startNode()
	 */
	public NodeWriter startNode(String tag) throws IOException;

	/**
	 * Ends an element.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter endNode() throws IOException;

	/**
	 * Starts an array/list.
	 * @param tag the tag to map to the array.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter startArray(String tag) throws IOException;

	/**
	 * Ends an array/list.
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter endArray() throws IOException;

	/**
	 * Writes a name/value pair.
	 * @param name the property name to map to the value
	 * @param value the value to map to the given name
	 * @return this writer
	 * @throws IOException
	 */
	public NodeWriter write(String name, String value) throws IOException;

}
