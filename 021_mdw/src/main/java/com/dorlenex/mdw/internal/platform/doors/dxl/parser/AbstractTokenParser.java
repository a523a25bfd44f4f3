/*
 * Splits a character source into tokens and hands them to a subclass through addToken. parse reads
 * one character ahead and dispatches on it to a reader method. Each reader consumes its token and
 * returns the first character after it, so the loop never reads a character twice. Whitespace and
 * multi-line comments produce no token, and single-line comments produce one only when empty or
 * ending in '-'. One StringInternBuffer is shared by all readers and is cleared before each token.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.CharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.StringInternBuffer;

import org.eclipse.core.runtime.CoreException;

public abstract class AbstractTokenParser {

  private final CharacterSource source;
  private final StringInternBuffer buffer;

  protected AbstractTokenParser(CharacterSource source) {
    this.source = source;
    this.buffer = new StringInternBuffer();
  }

  // Read next character.
  // Filter \r\n into \n.
  protected int read() throws CoreException {
    int c = source.read();
    // A lone \r also becomes \n; for \r\n the following \n is consumed, so the pair yields a
    // single newline.
    if (c == '\r') {
      source.consume('\n');
      c = '\n';
    }
    return c;
  }

  // Consume character if it is the next character. Return true if it was consumed.
  protected boolean consume(char c) throws CoreException {
    return source.consume(c);
  }

  public void parse() throws CoreException {
    try {
      int c = read();
      while (c != -1) {
        resetToken();
        if (c == '"') {
          c = readString(c);
        }
        else if (c == '\'' || c == '`') {
          c = readCharacter(c);
        }
        else if (c == '/' && consume('/')) {
          c = readSingleLineComment();
        }
        else if (c == '/' && consume('*')) {
          c = readMultiLineComment();
        }
        else if (Character.isWhitespace((char) c)) {
          c = readWhitespace();
        }
        else if (isWordPart((char) c)) {
          c = readWord(c);
        }
        else {
          c = readOperator(c);
        }
      }
    } finally {
      source.dispose();
    }
  }

  protected void resetToken() {
    buffer.reset();
  }

  protected abstract void addToken(int kind, StringInternBuffer image);

  protected abstract void addToken(int kind, String image);

  private int readWhitespace() throws CoreException {
    int c;
    do {
      c = read();
      if (c == -1) {
        return c;
      }
    } while (Character.isWhitespace((char) c));
    return c;
  }

  private int readMultiLineComment() throws CoreException {
    int c;
    // /*this is a comment*/b
    while ((c = read()) != -1) {
      if (c == '*' && consume('/')) {
        break;
      }
    }
    return read();
  }

  private int readSingleLineComment() throws CoreException {
    buffer.append("//");
    int c;
    // 
    // //this comment ends with line terminator
    // //this comment ends line concatenation -
    //  
    while ((c = read()) != -1 && c != '\n') {
      buffer.append((char) c);
    }
    // Any other single-line comment is dropped without a token, and the terminating \n is never
    // part of the image.
    if (buffer.length() == 2 || buffer.charAt(buffer.length() - 1) == '-') {
      // Single comment without text, or ending with a - (line concatenation)
      // => it is kept as a token.
      addToken(TokenConstants.KIND_COMMENT, buffer);
    }
    return read();
  }

  private int readCharacter(int c) throws CoreException {
    return readString(c, '\'', TokenConstants.KIND_CHARACTER);
  }

  private int readString(int c) throws CoreException {
    return readString(c, '"', TokenConstants.KIND_STRING);
  }

  private int readString(int c, int endChar, int kind) throws CoreException {
    // The opening quote is kept in the image, and the loop stops after the closing quote, so "ab"
    // becomes a four-character token.
    buffer.append((char) c);
    while ((c = read()) != -1) {
      buffer.append((char) c);
      if (c == endChar) {
        break;
      }
      if (c == '\\') {
        // The character after a backslash is appended without being tested, so an escaped quote
        // such as \" does not end the string.
        c = read();
        buffer.append((char) c);
      }
    }
    addToken(kind, buffer);
    return read();
  }

  private int readWord(int c) throws CoreException {
    buffer.append((char) c);
    while ((c = read()) != -1 && isWordPart((char) c)) {
      buffer.append((char) c);
    }
    addToken(TokenConstants.KIND_IDENTIFIER, buffer);
    // The character that ended the word has already been read, so it is returned for dispatch
    // rather than read again.
    return c;
  }

  private boolean isWordPart(char c) {
    if (c == '$') {
      // $ is not part of a word
      return false;
    }
    // Digits count as word parts, so 42 or 3rd each become one KIND_IDENTIFIER token.
    return Character.isJavaIdentifierStart(c) || Character.isJavaIdentifierPart(c);
  }

  private int readOperator(int c) throws CoreException {
    // Each operator character becomes its own token: "==" yields two "=" tokens.
    addToken(TokenConstants.KIND_OPERATOR, String.valueOf((char) c));
    return read();
  }
}
