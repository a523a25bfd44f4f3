package com.dorlenex.mdw.internal.platform.doors.dxl.banner;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.swt.graphics.RGB;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A class that holds image information (bg color, label, image url, url link)
 * When created, it parses the given HTML url and it retrieves information.
 */
class ImageSource {

	/**
	 * Creates an image source from given url
	 * @param imageSourceURL the url of the html file
	 * @return an image source
	 */
	static ImageSource parse(URL imageSourceURL) {
		// Any failure, whether I/O, parsing, a disallowed tag or a bad URL, makes this return null
		// rather than throw.
		InputStream is = null;
		try {
			is = imageSourceURL.openStream();
			ImageSource imageSource = new ImageSource();
			String baseURL = imageSourceURL.toString();
			baseURL = baseURL.substring(0, baseURL.lastIndexOf('/'));
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// External entities are disabled, so parsing reads only the given stream.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.newSAXParser().parse(is, new ImageSourceHandler(imageSource, baseURL));
			// A source is returned only when alt, href and src were all found.
			return imageSource.label != null && imageSource.link != null && imageSource.url != null ? imageSource : null;
			
		} catch (Throwable t) {
			return null;
		
		} finally {
			// Runs on success and on failure.
			IOUtils.closeQuietly(is);
		}
	}

	private URL url;
	private String label;
	private URL link;
	private RGB backgroundColor;

	private ImageSource() {
		// use factory method to create instances
	}

	String getLabel() {
		return label;
	}

	URL getLink() {
		return link;
	}

	URL getURL() {
		return url;
	}

	RGB getBackgroundColor() {
		return backgroundColor;
	}

	private static class ImageSourceHandler extends DefaultHandler {

		private final ImageSource imageSource;
		private final String baseURL;

		ImageSourceHandler(ImageSource imageSource, String baseURL) {
			this.imageSource = imageSource;
			this.baseURL = baseURL;
		}

		private static Set<String> IGNORED_TAGS = new HashSet<String>(Arrays.asList("html", "head", "title"));
		
		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			// Tag names are compared exactly, so "HTML" is not ignored.
			if (IGNORED_TAGS.contains(name)) {
				return;
			}
			
			if (name.equals("body")) {
				// specifies the body's color
				imageSource.backgroundColor = getRGB(attributes.getValue("bgcolor"));

			} else if (name.equals("a")) {
				// link
				if (imageSource.link != null) {
					// one link per file allowed
					throw new SAXException(new OperationCanceledException());
				}
				try {
					// href must be an absolute URL; a relative one fails and the whole source is
					// dropped.
					imageSource.link = new URL(attributes.getValue("href"));
				} catch (MalformedURLException e) {
					throw new SAXException(e);
				}
				
			} else if (name.equals("img")) {
				// image
				if (imageSource.url != null) {
					// one image per file allowed
					throw new SAXException(new OperationCanceledException());
				}
				// image label
				imageSource.label = attributes.getValue("alt");
				
				try {
					imageSource.url = new URL(this.baseURL + '/' + attributes.getValue("src"));
				} catch (MalformedURLException e) {
					throw new SAXException(e);
				}
				
			} else {
				// unexpected tag -> interrupt banner parsing
				throw new SAXException(new OperationCanceledException());
			}
			
		}

		/**
		 * @return an SWT RGB according to the given html color in "#rrggbb" format
		 */
		private RGB getRGB(String htmlColor) {
			// Only the length is checked; the first character is skipped. "#FF8000" gives (255,
			// 128, 0). Non-hex digits throw NumberFormatException, which makes parse return null.
			if ((htmlColor != null) && (htmlColor.length() == 7)) {
				int red = Integer.parseInt(htmlColor.substring(1, 3), 16);
				int green = Integer.parseInt(htmlColor.substring(3, 5), 16);
				int blue = Integer.parseInt(htmlColor.substring(5, 7), 16);
				return new RGB(red, green, blue);
			} else {
				return null;
			}
		}

	}
}
