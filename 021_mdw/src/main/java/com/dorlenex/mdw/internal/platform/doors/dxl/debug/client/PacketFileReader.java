package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reads the messages written by the Debug Server into a message file
 * and converts them to instructions.
 */
public class PacketFileReader {

  /**
   * The file created to mark that data is available to be read.
   */
  private final File flagFile;

  /**
   * The file/path containing the requested data.
   */
  private final File messageFile;

  /**
   * Handler converting the message attributes to DebugInstructionLine objects.
   */
  private DebugMessageHandler handler = null;

  /**
   * Fields per record for the current handler; the modulus used in handle.
   */
  private int attributesNumber;

  private int attributesFound = 0;

  public PacketFileReader(File flagFile, File messageFile) {
    this.flagFile = flagFile;
    this.messageFile = messageFile;
  }

  /**
   * Reads the message file and translates its content
   * to instructions.
   *
   * @return list with the read instructions
   */
  public List<DebugInstructionLine> readFile() throws IOException {
    // The flag file marks a complete message; without it nothing is read or deleted.
    if (!flagFile.exists()) {
      return Collections.emptyList();
    }
    // reset state
    handler = null;
    attributesFound = 0;

    List<DebugInstructionLine> instructions = new ArrayList<DebugInstructionLine>();
    BufferedReader reader = null;
    try {
      if (messageFile.exists()) {
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(messageFile), "UTF-8"));
        // read next char, or -1 if EOF
        int current = reader.read();
        // index | <attribute length> | attribute string of that length
        boolean foundLineNumber = false;
        boolean foundSize = false;
        int size = -1;
        char[] buf = new char[2048];
        int bufSize = 0;
        while (current != -1) {
          // if character is a break character
          if ((char) current == '|') {
            //form a string from chars in buffer
            String text = String.valueOf(buf, 0, bufSize);
            // if line number has been found
            if (foundLineNumber) {
              // if attribute size has been found
              if (foundSize) {
                // separator following the attribute string
                foundSize = false;
              } else {
                // if attribute size has not yet been found it is this position
                // contains size
                size = Integer.parseInt(text);
                // read String with size size
                String field = readString(reader, size);
                // Counts only fields after the instruction name, which is the first field of the
                // file.
                if (handler != null) {
                  attributesFound++;
                }
                // handle the field
                handle(field);
                buf = new char[2048];
                bufSize = 0;
                foundSize = true;
              }
            } else {
              foundLineNumber = true;
              buf = new char[2048];
              bufSize = 0;
            }
          } else if ((char) current == '\n') {
            //if newline reached, get packet info for building earlier read attributes
            if (handler != null) {
              DebugInstructionLine instruction = handler.getInstruction();
              if (instruction != null) {
                instructions.add(instruction);
              }
            }
            foundLineNumber = false;
            foundSize = false;
          } else {
            //if buffer full double buffer size
            try {
              buf[bufSize] = (char) current;
            } catch (IndexOutOfBoundsException e) {
              buf = new char[buf.length * 2];
              buf[bufSize] = (char) current;
            }
            bufSize++;
          }
          //read next char from file
          current = reader.read();
        }
      }
      // as this is last packet we construct it similar to newline
      if (handler != null) {
        DebugInstructionLine instruction = handler.getInstruction();
        if (instruction != null) {
          instructions.add(instruction);
        }
      }
    } finally {
      IOUtils.closeQuietly(reader);
      // delete both files, retrying if needed
      safeDelete(messageFile, flagFile);
    }
    return instructions;
  }

  /**
   * After the first attempt, retries up to 10 times, 30 ms apart, then gives up silently; an
   * interrupted sleep is not counted as a try.
   */
  private static void safeDelete(File f1, File f2) {
    f1 = delete(f1);
    f2 = delete(f2);
    // retry a few times until both files are gone
    int tentative = 0;
    while (!isDeleted(f1) || !isDeleted(f2)) {
      f1 = delete(f1);
      f2 = delete(f2);
      try {
        Thread.sleep(30);
        tentative += 1;
        if (tentative == 10) {
          return;
        }
      }
      catch (InterruptedException e) {
        // ignore
      }
    }
  }

  // whether the file is gone
  private static boolean isDeleted(File file) {
    // A file that no longer exists counts as deleted even when delete returned false.
    if (file == null || !file.exists()) {
      return true;
    } else {
      return false;
    }
  }

  // deletes the file; returns null once deleted, the file otherwise
  private static File delete(File file) {
    if (file == null) {
      return null;
    }
    if (file.delete()) {
      return null;
    } else {
      return file;
    }
  }

  /**
   * Reads exactly length characters, where a '\r' following another character is not counted or
   * kept, so CRLF counts as one. Example: length 3 over "a\r\nb" gives "a\nb".
   */
  private static String readString(BufferedReader reader, int length) throws IOException {
    final StringBuffer buffer = new StringBuffer(length);
    char c = 'a';
    for (int i = 0; i < length; i++) {
      char previous = c;
      c = (char) reader.read();
      switch (c) {
        case '\r':
          if (c != previous)
            i--;
          break;
        default:
          buffer.append(c);
      }
    }
    return buffer.toString();
  }

  private void handle(String field) {

    // The first field of the file picks the handler; every later field, on any line, goes to that
    // same handler.
    if (handler == null) {
      getInstructionFromName(field);
      if (handler != null) {
        attributesNumber = handler.attributesNumber();
      }
    } else {
      // With FrameState's 4 attributes, field 1 after the name maps to 0 and field 5 maps to 0
      // again, starting the next variable.
      handler.handle((attributesFound - 1) % attributesNumber, field);
    }

  }

  /**
   * Unknown names are only logged and leave the handler unset.
   */
  private void getInstructionFromName(String name) {
    if (DebugInstructionLine.STACK_STATE.equals(name)) {
      handler = new StackStateHandler();
    }
    else if (DebugInstructionLine.FRAME_STATE.equals(name)) {
      handler = new FrameStateHandler();
    } else if (DebugInstructionLine.EVALUATE_RESPONSE.equals(name)) {
      handler = new EvaluateResponseHandler();

    } else if (DebugInstructionLine.ERROR.equals(name)) {
      handler = new ErrorHandler();

    } else if (DebugInstructionLine.VARIABLE_VALUE.equals(name)) {
      handler = new VariableValueHandler();

    } else {
      // unknown instruction
      IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "Unsupported DXL Server data: " + name);
      DXLActivator.getDefault().getLog().log(status);
    }
  }
}
