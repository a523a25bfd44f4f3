/*
 * Writes MD property lists. A runnable holds a list of MDProperty values built by the static
 * create methods, and run writes each one, in list order, as an mdElement inside an optional
 * properties element. Each MDProperty writes its element class and property ID and then lets its
 * subclass write the typed value, so a new property type needs a new subclass with its own
 * writeValue.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

import java.util.Arrays;
import java.util.List;

import org.xml.sax.SAXException;

class PropertiesWriterRunnable implements WriterRunnable {
	private final List<MDProperty> properties;
	/**
	 * When true, run writes the property elements without the surrounding properties element.
	 */
	private final boolean ignorePropertiesTag;

	PropertiesWriterRunnable(MDProperty... properties) {
		// Arrays.asList wraps the varargs array, so the list has a fixed size.
		this.properties = Arrays.asList(properties);
		this.ignorePropertiesTag = false;
	}

	PropertiesWriterRunnable(MDPropertySet properties) {
		this.properties = properties.toList();
		this.ignorePropertiesTag = false;
	}

	public PropertiesWriterRunnable(MDPropertySet properties, boolean ignorePropertiesTag) {
		this.properties = properties.toList();
		this.ignorePropertiesTag = ignorePropertiesTag;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {
		// An empty list writes nothing at all, not even an empty properties element.
		if (properties.isEmpty()) {
			return;
		}
		if (!ignorePropertiesTag) {
			writer.startElement("properties");
		}
		writeProperties(writer);
		if (!ignorePropertiesTag) {
			writer.endElement("properties");
		}
	}

	/**
	 * Writes the mdElement entries only, with no wrapper, whatever ignorePropertiesTag is set to.
	 */
	public void writeProperties(XMLWriter writer) throws SAXException {
		for (MDProperty property : properties) {
			property.run(writer);
		}
	}

	static MDProperty createBoolean(String propertyID, boolean value) {
		return new MDBooleanProperty(propertyID, value);
	}

	static MDProperty createColor(String propertyID, String value) {
		return new MDColorProperty(propertyID, value);
	}

	static MDProperty createFont(String propertyID, String fontName, int size, int style) {
		return new MDFontProperty(propertyID, fontName, size, style);
	}

	/**
	 * The value is a string and the range bounds are written as given; nothing checks that the
	 * value lies between them.
	 */
	static MDProperty createNumber(String propertyID, String value, int lowRange, int highRange) {
		return new MDNumberProperty(propertyID, value, lowRange, highRange);
	}

	static MDProperty createChoice(String propertyID, String[] choices, int choice) {
		return new MDChoiceProperty(propertyID, choices, choice);
	}

	static MDProperty createChoice(String propertyID, String choices, String choice, int choiceIndex) {
		return new MDChoiceProperty(propertyID, choices, choice, choiceIndex);
	}

	/**
	 * Base of all property types: the element class names the property kind and is written as the
	 * mdElement's elementClass attribute.
	 */
	static abstract class MDProperty {
		private final String elementClass;
		private final String propertyID;

		private MDProperty(String elementClass, String propertyID) {
			this.elementClass = elementClass;
			this.propertyID = propertyID;
		}

		/**
		 * Order matters here. The propertyID goes first and the subclass value second, both nested
		 * inside the mdElement, which is closed last.
		 */
		private void run(XMLWriter writer) throws SAXException {
			writer.startElement("mdElement", writer.createAttributes("elementClass", this.elementClass));
			MagicDrawUtils.writeProperty(writer,"propertyID", this.propertyID);
			writeValue(writer);
			writer.endElement("mdElement");
		}

		String getPropertyID() {
			return this.propertyID;
		}

		abstract void writeValue(XMLWriter writer) throws SAXException;
	}

	private static class MDBooleanProperty extends MDProperty {
		private final boolean value;

		private MDBooleanProperty(String propertyID, boolean value) {
			super("BooleanProperty", propertyID);
			this.value = value;
		}

		@Override
		void writeValue(XMLWriter writer) throws SAXException {
			// The boolean is written as the text true or false.
			writer.emptyElement("value", writer.createAttributes("xmi:value", String.valueOf(value)));
		}
	}

	private static class MDColorProperty extends MDProperty {
		private final String value;

		private MDColorProperty(String propertyID, String value) {
			super("ColorProperty", propertyID);
			this.value = value;
		}

		@Override
		void writeValue(XMLWriter writer) throws SAXException {
			writer.emptyElement("value", writer.createAttributes("xmi:value", value));
		}
	}

	private static class MDFontProperty extends MDProperty {
		private final String fontName;
		private final int size;
		private final int style;

		private MDFontProperty(String propertyID, String fontName, int size, int style) {
			super("FontProperty", propertyID);
			this.fontName = fontName;
			this.size = size;
			this.style = style;
		}

		@Override
		void writeValue(XMLWriter writer) throws SAXException {
			// The font name goes through the shared writeProperty helper, while size and style are
			// written as numeric xmi:value attributes.
			MagicDrawUtils.writeProperty(writer,"fontName", this.fontName);
			writer.emptyElement("size", writer.createAttributes("xmi:value", String.valueOf(this.size)));
			writer.emptyElement("style", writer.createAttributes("xmi:value", String.valueOf(this.style)));
		}
	}

	private static class MDNumberProperty extends MDProperty {
		private final String value;
		private final int lowRange;
		private final int highRange;

		private MDNumberProperty(String propertyID, String value, int lowRange, int highRange) {
			super("NumberProperty", propertyID);
			this.value = value;
			this.lowRange = lowRange;
			this.highRange = highRange;
		}

		@Override
		void writeValue(XMLWriter writer) throws SAXException {
			writer.emptyElement("value", writer.createAttributes("xmi:value", this.value));
			writer.emptyElement("lowRange", writer.createAttributes("xmi:value", String.valueOf(this.lowRange)));
			writer.emptyElement("highRange", writer.createAttributes("xmi:value", String.valueOf(this.highRange)));
		}
	}

	private static class MDChoiceProperty extends MDProperty {
		/**
		 * Choices are stored as a single string, with the entries joined by '^'.
		 */
		private final String choices;
		private final String choice;
		private final int choiceIndex;

		/**
		 * Takes an already joined choices string; the choice and index are stored as given,
		 * without being checked against each other.
		 */
		private MDChoiceProperty(String propertyID, String choices, String choice, int choiceIndex) {
			super("ChoiceProperty", propertyID);
			this.choices = choices;
			this.choice = choice;
			this.choiceIndex = choiceIndex;
		}

		/**
		 * Builds the joined list and picks the selected entry by index. For example {"a","b","c"}
		 * with index 1 gives choices a^b^c and choice b. An index outside the array, or an empty
		 * array, throws ArrayIndexOutOfBoundsException.
		 */
		private MDChoiceProperty(String propertyID, String[] choices, int choiceIndex) {
			super("ChoiceProperty", propertyID);
			StringBuilder buffer = new StringBuilder();
			for (int i = 0; i < choices.length; i++) {
				// The separator goes before every entry except the first, so no trailing '^' is
				// written.
				if (i != 0) {
					buffer.append('^');
				}
				buffer.append(choices[i]);
			}
			this.choices = buffer.toString();
			this.choice = choices[choiceIndex];
			this.choiceIndex = choiceIndex;
		}

		@Override
		void writeValue(XMLWriter writer) throws SAXException {
			MagicDrawUtils.writeProperty(writer,"value", this.choice);
			writer.emptyElement("choice", writer.createAttributes("xmi:value", this.choices));
			writer.emptyElement("index", writer.createAttributes("xmi:value", String.valueOf(this.choiceIndex)));
		}
	}

}
