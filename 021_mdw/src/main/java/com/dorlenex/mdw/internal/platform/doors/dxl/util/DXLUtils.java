package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.CharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ReaderCharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.AbstractTokenParser;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.TokenConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.eclipse.core.runtime.OperationCanceledException;

public final class DXLUtils {

	public static boolean isEncrypted(File file) {
		// a file is considered as encrypted (which means: read only) if a non ascii char
		// is found within the first 20 characters before any line break (unless a BOM marker is found)
		if (!file.exists() || file.length() == 0) {
			return false;
		}

		FileInputStream is = null;

		try {
			is = new FileInputStream(file);

			// read returns raw byte values 0 to 255, or -1 at end, so the test is on bytes rather
			// than decoded characters. This first byte counts as one of the 20 checked.
			int c = is.read();

			if (IOUtils.isBOM(c)) {
				return false;
			}

			// check 20 next characters
			int tentative = 0;
			while (tentative++ < 20 && c != -1) {
				if (c == 10 || c == 13) {
					return false;
				}
				if (c > 128) {
					return true;
				}
				c = is.read();
			}
			return false;
		} catch (IOException e) {
			// ignore
		} finally {
			IOUtils.closeQuietly(is);
		}

		return false;
	}

	public static String getPragmaEncoding(File file) {
		Reader reader = null;
		PragmaEncodingParser parser = null;
		try {
			// The file is decoded with the platform default charset. The encoding is read from the
			// parser even after parse throws, so a cancelled parse still yields the value it
			// found.
			reader = new InputStreamReader(new FileInputStream(file), Charset.defaultCharset().name());
			CharacterSource source = new ReaderCharacterSource(reader, file);
			parser = new PragmaEncodingParser(source);
			parser.parse();

		} catch (Throwable e) {
			// ignore
		} finally {
			IOUtils.closeQuietly(reader);
		}

		if (parser != null) {
			return parser.getEncoding();
		}

		return null;
	}

	private DXLUtils() {
	}

	private static class PragmaEncodingParser extends AbstractTokenParser {

		private static final int STATE_PRAGMA = 0;
		private static final int STATE_ENCODING = 1;
		private static final int STATE_COMMA = 2;
		private static final int STATE_VALUE = 3;

		private String encoding;
		private int state = STATE_PRAGMA;

		private PragmaEncodingParser(CharacterSource source) {
			super(source);
		}

		// note: we throw OperationCanceledException when the encoding value is found to stop parsing

		@Override
		protected void addToken(int kind, String image) {
			switch (this.state) {
			case STATE_PRAGMA: {
				// must have pragma keyword
				if (kind == TokenConstants.KIND_IDENTIFIER && "pragma".equals(image)) {
					this.state = STATE_ENCODING;
					return;
				}
				break;
			}
			case STATE_ENCODING: {
				// must have encoding "constant"
				if (kind == TokenConstants.KIND_IDENTIFIER && "encoding".equals(image)) {
					this.state = STATE_COMMA;
					return;
				}
				break;
			}
			case STATE_COMMA: {
				// must have comma
				if (kind == TokenConstants.KIND_OPERATOR && image.equals(",")) {
					this.state = STATE_VALUE;
					return;
				}
				break;
			}
			case STATE_VALUE: {
				// must have encoding value, quotes are stripped
				if (kind == TokenConstants.KIND_STRING && image.length() > 2) {
					// The image includes the quotes, so "UTF-8" with quotes (length 7) becomes
					// UTF-8. An empty literal (length 2) is rejected and resets the state.
					this.encoding = image.substring(1, image.length() - 1);
					throw new OperationCanceledException();
				}
				break;
			}
			}
			this.state = STATE_PRAGMA;
		}

		@Override
		protected void addToken(int kind, StringInternBuffer buffer) {
			switch (this.state) {
			case STATE_PRAGMA:
			case STATE_ENCODING: {
				if (kind == TokenConstants.KIND_IDENTIFIER) {
					addToken(kind, buffer.toString());
					return;
				}
				break;
			}
			case STATE_VALUE: {
				if (kind == TokenConstants.KIND_STRING) {
					addToken(kind, buffer.toString());
					return;
				}
				break;
			}

			}
			this.state = STATE_PRAGMA;
		}

		private String getEncoding() {
			return this.encoding;
		}
	}
}
