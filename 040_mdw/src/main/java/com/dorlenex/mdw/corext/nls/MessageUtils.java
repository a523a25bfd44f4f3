/*
 * Formats a message in one left-to-right scan. Each brace starts a candidate reference, which is
 * replaced only when it closes, holds 1 to 9 digits and names an existing argument; otherwise only
 * the brace is copied and the scan goes on from the next character.
 */
package com.dorlenex.mdw.corext.nls;

/**
 * Fills the arguments of messages.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public final class MessageUtils {

	/**
	 * Replaces each argument reference {n} of a message with the n-th argument, for example
	 * format("{0} of {1}", "a", "b") gives "a of b". A null argument is written "null"; a
	 * reference to a missing argument, or any other brace, is kept as it is. Unlike
	 * {@link java.text.MessageFormat}, apostrophes are plain characters.
	 * 
	 * @param message the message
	 * @param args the arguments
	 * @return the formatted message
	 */
	public static String format(String message, Object... args) {
		StringBuilder result = new StringBuilder(message.length() + 16 * args.length);
		int length = message.length();
		int i = 0;
		while (i < length) {
			char c = message.charAt(i);
			if (c == '{') {
				int end = message.indexOf('}', i + 1);
				// end > i + 1 rejects both an unclosed brace, where end is -1, and an empty {}.
				// With {{0}, the first brace sees {0 as its content and is copied, and the second
				// brace then matches {0}.
				if (end > i + 1) {
					String index = message.substring(i + 1, end);
					if (isDigits(index)) {
						int n = Integer.parseInt(index);
						if (n < args.length) {
							result.append(String.valueOf(args[n]));
							i = end + 1;
							continue;
						}
					}
				}
			}
			result.append(c);
			i++;
		}
		return result.toString();
	}

	private static boolean isDigits(String s) {
		// Capping the length at 9 digits keeps Integer.parseInt within int range, so a reference
		// such as {12345678901} is kept as text instead of throwing.
		if (s.length() > 9) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	private MessageUtils() {
		// prevents instantiation
	}
}
