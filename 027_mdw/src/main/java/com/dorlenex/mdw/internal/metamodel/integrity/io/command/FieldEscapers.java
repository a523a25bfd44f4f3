/*
 * Turns a Field into the name text each command context expects, putting a backslash before commas
 * and/or colons where needed. The context constants share three mappers: READ and RELATIONSHIP
 * escape both characters, attachment create and delete escape only commas, and SET and attachment
 * extract pass the name through unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.dorlenex.mdw.metamodel.integrity.Field;

import java.util.function.Function;

/**
 * {@link Function} able to convert {@link Field} names into MKSIntegrity names, depending on the context.
 */
public final class FieldEscapers {

	/**
	 * Returns the field name as is, for contexts that escape nothing.
	 */
	private static final Function<Field, String> NONE = new Function<Field, String>() {
		@Override
		public String apply(Field field) {
			return field.getName();
		}
	};

	/**
	 * These escapers hold only final flags, so one instance can be shared by every context that
	 * points to it.
	 */
	private static final Function<Field, String> COMMA_ONLY = new ConfigurableEscaper(true, false);
	private static final Function<Field, String> COMMA_AND_COLON = new ConfigurableEscaper(true, true);

	public static final Function<Field, String> READ = COMMA_AND_COLON;

	// no escaper required for setting field values
	static final Function<Field, String> SET = NONE;

	static final Function<Field, String> ATTACHMENT_CREATE = COMMA_ONLY;
	static final Function<Field, String> ATTACHMENT_DELETE = COMMA_ONLY;
	static final Function<Field, String> ATTACHMENT_EXTRACT = NONE;

	static final Function<Field, String> RELATIONSHIP = COMMA_AND_COLON;

	private static class ConfigurableEscaper implements Function<Field, String> {

		private final boolean comma;
		private final boolean colon;

		private ConfigurableEscaper(boolean comma, boolean colon) {
			this.comma = comma;
			this.colon = colon;
		}

		@Override
		public String apply(Field field) {
			StringBuilder buffer = new StringBuilder();
			for (char c : field.getName().toCharArray()) {
				// A comma or colon gets a backslash in front only when its flag is set, and other
				// characters are copied unchanged; for example, "a,b:c" with only the comma flag
				// becomes "a\,b:c".
				switch (c) {
				case ',':
					if (this.comma) {
						buffer.append('\\');
					}
					buffer.append(c);
					break;
				case ':':
					if (this.colon) {
						buffer.append('\\');
					}
					buffer.append(c);
					break;
				default:
					buffer.append(c);
				}
			}
			return buffer.toString();
		}
	}

}
