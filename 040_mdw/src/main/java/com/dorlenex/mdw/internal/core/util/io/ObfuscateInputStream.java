package com.dorlenex.mdw.internal.core.util.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * When the first byte is zero it is consumed, and each later byte is XORed with the raw byte
 * before it, the first one with the initial mask. Any other stream passes through unchanged.
 */
public class ObfuscateInputStream extends FilterInputStream {
  private Boolean obfuscated;
  private byte mask = 0x40;

  /**
   * Create a new ObfuscateInputStream.
   * @param in The InputStream to filter
   * @return an ObfuscateInputStream or the same inputstream, when it does not start with the obfuscation mark.
   */
  public static InputStream create(InputStream in) throws IOException {
    // With mark support the check happens here and a plain stream comes back unwrapped. Without
    // it, the check is put off until the first read. An empty stream is returned as is.
    if (in.markSupported()) {
      in.mark(1);
      int b = in.read();
      if (b == -1) {
        return in;
      }

      boolean obfuscated = b == 0;
      in.reset();
      if (!obfuscated) {
        return in;
      }
    }

    return new ObfuscateInputStream(in);
  }

  private ObfuscateInputStream(InputStream in) {
    super(in);
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (obfuscated == null) {
      // no idea if the stream is encrypted, let's read the first char(s) to find out
      int result = super.read();
      if (result < 0) {
        return result;
      }
      if (result != 0) {
        // not encrypted
        obfuscated = false;
        // The probe byte was not zero, so it is data and goes into the buffer ahead of the rest.
        b[off] = (byte) result;
        off++;
        len--;
        result = super.read(b, off, len);
        if (result > 0) {
          return result + 1;
        } else {
          return 1;
        }
      } else {
        // encrypted, starts with a null byte as expected
        obfuscated = true;
      }
    }

    // the obfuscation state is known at this point
    int result = super.read(b, off, len);
    if (result > 0 && Boolean.TRUE.equals(obfuscated)) {
      unobfuscate(b, off, result);
    }
    return result;
  }

  private void unobfuscate(byte[] b, int off, int len) {
    for (int i = off; i < off + len; i++) {
      byte oldMask = mask;
      // The next mask is the raw byte, not the decoded one, so decoding depends on seeing every
      // earlier byte in order. Raw r1, r2 decode as r1^mask and r2^r1.
      mask = b[i];
      b[i] = (byte) (b[i] ^ oldMask);
    }
  }

  @Override
  public int read() throws IOException {
    if (obfuscated == null) {
      // no idea if the stream is encrypted, let's read the first char to find out
      int result = super.read();
      if (result < 0) {
        return result;
      }
      if (result != 0) {
        // not encrypted
        obfuscated = false;
        return result;
      }
      // encrypted, starts with a null byte as expected
      obfuscated = true;
    }

    // the obfuscation state is known at this point
    int result = super.read();
    if (result >= 0 && Boolean.TRUE.equals(obfuscated)) {
      // Masking with 0xFF keeps the result in 0..255, so a decoded byte is never mistaken for -1,
      // end of stream.
      result = unobfuscate((byte) result) & 0xFF;
    }
    return result;
  }

  private byte unobfuscate(byte b) {
    byte oldMask = mask;
    mask = b;
    b = (byte) (b ^ oldMask);
    return b;
  }
}
