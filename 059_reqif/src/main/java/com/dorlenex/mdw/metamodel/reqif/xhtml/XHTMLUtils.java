/*
 * Holds the static entry points for ReqIF XHTML. toXHTML renders a RichText, prefixes every tag
 * with xhtml: and passes the result to XHTMLTidy. getMimeType looks up a file extension in a
 * properties table that is loaded once when the class initializes. The getAttachments overloads
 * feed XHTML strings to AttachmentParser, which fills a result list and a set of paths already
 * seen. createAttachmentResolver builds the DefaultAttachmentResolver that later opens those
 * attachments relative to a ReqIF file or folder.
 */
package com.dorlenex.mdw.metamodel.reqif.xhtml;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.xhtml.impl.AttachmentParser;
import com.dorlenex.mdw.metamodel.reqif.xhtml.impl.DefaultAttachmentResolver;
import com.dorlenex.mdw.metamodel.reqif.xhtml.impl.XHTMLTidy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Utils for XHTML data
 */
public class XHTMLUtils {
	/**
	 * The table is keyed by extension and looked up with lower-cased keys, so its entries must be
	 * lower case to match.
	 */
	private static final Properties MIME_TYPES = new Properties();
	static {
		// load MIME types mapping
		try {
			// The resource name is resolved relative to the package of XHTMLTidy, which is the
			// impl package, not this class's package.
			MIME_TYPES.load(XHTMLTidy.class.getResourceAsStream("mimeTypes.properties"));
		}
		catch (Exception e) {
			// If the resource is missing or unreadable, the table may stay empty, and getMimeType
			// then returns the default type for those names.
			e.printStackTrace();
		}
	}

	/**
	 * Converts a rich text into an XHTML String that complies with the ReqIF specification
	 * @param text a rich text
	 * @return a String complying with the ReqIF specification
	 */
	public static String toXHTML(RichText text) {
		String xhtml = text.toXHTML(Collections.singletonMap("XHTML_SHOW_BODY_ONLY", (Boolean) true));
		// End tags are prefixed first, then every "<" not followed by "/", so "<p>a</p>" becomes
		// "<xhtml:p>a</xhtml:p>". The second pattern cannot match the end tags from the first
		// pass, so no tag is prefixed twice.
		xhtml = xhtml.replaceAll("</", "</xhtml:");
		xhtml = xhtml.replaceAll("<([^/])", "<xhtml:$1");
		// Tidying wraps the fragment in a suitable root and renames b, u, s and strike.
		xhtml = tidy(xhtml);
		return xhtml;
	}

	/**
	 * Tidies an XHTML string that complies with the ReqIF specification. It ensures that text is surrounded by <i>div</i> or <i>p</i> tags, including simple text.
	 * It also converts some non ReqIF compliant tags into compliant ones.
	 * @param xhtml an XHTML string
	 * @return the tidied string
	 */
	public static String tidy(String xhtml) {
		return XHTMLTidy.tidy(xhtml);
	}

	/**
	 * Gets the MIME type for a given file name.
	 * @param filename the filename that is examined to compute its type, based on the extension
	 * @param defaultType the default MIME type, used if the filename extension is not recognized
	 * @return the recognized MIME type, or the default type, if it is not recognized
	 */
	public static String getMimeType(String filename, String defaultType) {
		// The lookup ignores case, so "Photo.PNG" looks up "png". With no extension or no entry,
		// defaultType is returned, which may be null.
		String extension = IOUtils.getFileExtension(filename);
		if (extension != null) {
			String type = MIME_TYPES.getProperty(extension.toLowerCase());
			if (type != null) {
				return type;
			}
		}
		return defaultType;
	}

	/**
	 * Gets the attachments used by some XHTML data
	 * @param xhtml an XHTML string
	 * @return the attachments
	 */
	public static Collection<Attachment> getAttachments(String xhtml) {
		Collection<Attachment> result = new ArrayList<Attachment>();
		// Each call gets a fresh path set, so a path repeated within this one string is reported
		// once.
		AttachmentParser.collectAttachments(xhtml, result, new HashSet<String>());
		return result;
	}

	/**
	 * Gets the attachments used by a ReqIF attribute value
	 * @param value a ReqIF attribute value
	 * @return the attachments
	 */
	public static Collection<Attachment> getAttachments(AttributeValueXHTML value) {
		Collection<Attachment> result = new ArrayList<Attachment>();
		AttachmentParser.collectAttachments(value.getTheValue(), result, new HashSet<String>());
		return result;
	}

	/**
	 * Gets the attachments used by all the XHTML data in a model.
	 * @param model the model
	 * @return the attachments
	 */
	public static Collection<Attachment> getAttachments(Model model) {
		Collection<Attachment> result = new ArrayList<Attachment>();
		// One set is shared by all values, so a path used by several attribute values appears
		// once, at its first occurrence in instance order.
		Set<String> knownPaths = new HashSet<String>();
		for (AttributeValueXHTML value : model.<AttributeValueXHTML>getInstances(ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML)) {
			AttachmentParser.collectAttachments(value.getTheValue(), result, knownPaths);
		}
		return result;
	}

	/**
	 * Creates an AttachmentResolver that gives access to paths relative to a ReqIF file location
	 * @param baseLocation the base location, to resolve relative paths to in the XHTML data
	 * @return an AttachmentResolver
	 */
	public static AttachmentResolver createAttachmentResolver(File baseLocation) {
		// The constructor only stores the location, and paths are resolved on each getInputStream
		// call, so the base does not need to exist yet.
		return new DefaultAttachmentResolver(baseLocation);
	}

	private XHTMLUtils() {
		// no access
	}
}
