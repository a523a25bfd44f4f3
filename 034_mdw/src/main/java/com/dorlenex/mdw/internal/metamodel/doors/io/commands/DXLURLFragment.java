/*
 * Copies the text of a URL resource, decoded as UTF-8, into the output writer in chunks of 2048
 * characters. The URL is checked as non-null at construction and is opened afresh on each write,
 * so the reader is closed after every copy.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.Assert;

public class DXLURLFragment implements DXLFragment {
  private final URL url;

  DXLURLFragment(URL url) {
    Assert.isNotNull(url);
    this.url = url;
  }

  @Override
  public void write(Writer writer) throws IOException {
    writer.flush();
    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      char[] buffer = new char[2048];
      int count = 0;
      // The loop ends when read returns -1 at the end of the stream.
      while ((count = reader.read(buffer)) > 0) {
        writer.write(buffer, 0, count);
      }
    }
  }
}
