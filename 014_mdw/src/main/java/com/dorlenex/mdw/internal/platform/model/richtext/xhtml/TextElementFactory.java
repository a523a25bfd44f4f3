package com.dorlenex.mdw.internal.platform.model.richtext.xhtml;

/**
 * Factory in charge of converting some pattern of line into TextElement.
 */
class TextElementFactory {

	/**
	 * The line of this factory.
	 */
	private final char[] line;

	/**
	 * The offset of this line.
	 */
	private final int lineOffset;

	/**
	 * Constructor which initializes this factory with a line and the start offset of the given line.
	 * 
	 * @param line
	 *            The line of this factory
	 * @param lineOffset
	 *            The offset of the provided line
	 */
	TextElementFactory(String line, int lineOffset) {
		// This copy is rewritten in place by get(), so a space that has become a no-break space
		// stays converted for later calls.
		this.line=line.toCharArray();
		this.lineOffset=lineOffset;
	}

	/**
	 * True when the space in the line position represented by <code>relativeOffset</code> must become a no-break space.
	 * 
	 * @param relativeOffset
	 *            The index of the space in the factory's character array.
	 * @return True when the space should be converted into a no-break space
	 */
	private boolean isNonBreakingSpace(int relativeOffset) {
		// At the beginning of the line
		if(relativeOffset == 0) {
			return true;
		}

		// At the end of the line
		if(relativeOffset == line.length - 1) {
			return true;
		}

		// After a no-break space
		if(line[relativeOffset - 1] == '\u00a0') {
			// Together with the next check this chains runs: in "a  b" the first space converts
			// because a space follows, the second because a no-break space precedes it.
			return true;
		}

		// Before another space
		if(line[relativeOffset + 1] == ' ') {
			// Index +1 is in range because the last position has already returned; likewise index
			// -1 after the start check.
			return true;
		}

		return false;
	}

	/**
	 * Returns a TextElement of length <code>length</code> that start at offset <code>documentOffset</code>.
	 * 
	 * @param documentOffset
	 *            The position of the text piece
	 * @param length
	 *            The length of the text piece
	 * @return A TextElement that fits the given parameters
	 */
	TextElement get(int documentOffset, int length) {
		// Example: line offset 100, document offset 104 and length 3 cover indexes 4 to 6 of this
		// line.
		int relativeOffset=documentOffset - lineOffset;

		// Replace standard spaces per no-break spaces
		int end=relativeOffset + length;
		for(int i=relativeOffset;i < end;i++) {
			if((line[i] == ' ') && isNonBreakingSpace(i)) {
				line[i]='\u00a0';
			}
		}

		return new TextElement(new String(line, relativeOffset, length));
	}
}
