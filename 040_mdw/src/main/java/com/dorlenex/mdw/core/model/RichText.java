/*
 * Wraps a string with its format and converts it through the converter chosen for a source and
 * target format. The factory methods either detect the format or take it as given. Conversions
 * produce new instances and leave this one unchanged, and equality covers both the value and the
 * format.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.internal.core.model.richtext.RichTextConverter;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * An immutable text value in one of the formats of {@link RichTextType}, convertible to the other
 * formats.
 */
public final class RichText implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;
	private final RichTextType type;

	private RichText(String value, RichTextType type) {
		this.value = value;
		this.type = type;
	}

	/**
	 * The type is recognised from the start of the value: "{\rtf" for RTF, an XML prolog, an XHTML
	 * doctype or an html element for XHTML, plain text otherwise. A null value gives an empty
	 * plain text.
	 */
	public static RichText valueOf(String value) {
		if (value == null) {
			return new RichText("", RichTextType.PLAIN_TEXT_LITERAL);
		}
		return new RichText(value, getType(value));
	}

	/**
	 * A null value gives an empty text of the given type.
	 */
	public static RichText valueOf(String value, RichTextType type) {
		return new RichText(value != null ? value : "", type);
	}

	private static RichTextType getType(String value) {
		String start = value.trim();
		// The value is trimmed first, so leading whitespace does not hide the marker; the checks
		// are case-sensitive, so a value starting with "<HTML>" gives plain text.
		if (start.startsWith("{\\rtf")) {
			return RichTextType.RTF_LITERAL;
		}
		if (start.startsWith("<?xml") || start.startsWith("<!DOCTYPE html") || start.startsWith("<html")) {
			return RichTextType.XHTML_LITERAL;
		}
		return RichTextType.PLAIN_TEXT_LITERAL;
	}

	public String getValue() {
		return value;
	}

	public RichTextType getType() {
		return type;
	}

	public boolean isEmpty() {
		// Only the length is checked, so a value made of whitespace is not empty.
		return value.length() == 0;
	}

	/**
	 * @return this text in the given format; this text itself when it already has that format
	 */
	public RichText convert(RichTextType targetType) {
		if (targetType == type) {
			return this;
		}
		return new RichText(convert(type, targetType, value), targetType);
	}

	private static String convert(RichTextType sourceType, RichTextType targetType, String value) {
		// The plain conversions use an empty option map; only toXHTML(Map) passes options from the
		// caller.
		Map<String, ?> options = Collections.emptyMap();
		return RichTextConverter.getInstance(sourceType, targetType).convert(value, options);
	}

	public String toPlainText() {
		return convert(RichTextType.PLAIN_TEXT_LITERAL).getValue();
	}

	public String toXHTML() {
		return convert(RichTextType.XHTML_LITERAL).getValue();
	}

	/**
	 * The options go to the converter, which runs even when this text is already XHTML.
	 */
	public String toXHTML(Map<String, ?> options) {
		// Because convert(RichTextType) is bypassed here, the same-format shortcut does not apply.
		return RichTextConverter.getInstance(type, RichTextType.XHTML_LITERAL).convert(value, options);
	}

	public String toRTF() {
		return convert(RichTextType.RTF_LITERAL).getValue();
	}

	@Override
	public int hashCode() {
		// Example: for the value "a" (hash 97) the result is 97 * 31 plus the format's hash; equal
		// texts share both parts, which keeps hashCode consistent with equals.
		return value.hashCode() * 31 + type.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof RichText) {
			RichText other = (RichText) obj;
			// Formats are compared by identity, which is exact for enum constants.
			return type == other.type && value.equals(other.value);
		}
		return false;
	}

	/**
	 * @return the value, in its own format
	 */
	@Override
	public String toString() {
		return value;
	}
}
