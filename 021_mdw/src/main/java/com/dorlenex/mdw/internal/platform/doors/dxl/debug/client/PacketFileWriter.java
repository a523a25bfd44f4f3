package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A class to marshall {@link Packet}s to file system.<br>
 * Once one packet is created, it is handed to us.<br>
 * A new line is created for each packet and is then transferred in a neutral format to the line writer
 * to be written to file system directly after the packet has been created, i.e. a {@link Packet} has
 * 'executed' on us.
 *
 */
public class PacketFileWriter{

	/*
	 * A flag file indicating whether the debugger client has written or not.
	 */
	private File marker = null;

	/*
	 * The file which is checked for commands by the debugger server and to where this writer will write.
	 */
	private File requestFile = null;

	/*
	 * The actual writer.
	 */
	private final ExchangeFileWriter writer;

	/**
	 * flagFile is the marker that tells the server a request is ready; messageFile receives the
	 * request text itself.
	 */
	PacketFileWriter(File flagFile, File messageFile){
		marker = flagFile;
		requestFile = messageFile;
		writer = new ExchangeFileWriter();
	}

	/**
	 * Every command starts a new numbered line, then its tag, then its fields in a fixed order.
	 * The reader depends on that order.
	 */
	public void evaluate(int frameIndex, String code){
		writer.newLine();
		writer.append(PacketManagerConstants.EVALUATE);
		writer.append(frameIndex);
		writer.append(code);
	}

	public void getStackFrame(int frameIndex){
		writer.newLine();
		writer.append(PacketManagerConstants.FRAME_STATE);
		writer.append(frameIndex);
	}

	public void getVariableValue(int frameIndex, String variableName){
		writer.newLine();
		writer.append(PacketManagerConstants.VARIABLE_VALUE);
		writer.append(frameIndex);
		writer.append(variableName);
	}

	public void lineBreakpoint(String fileName, int lineNumber, boolean enabled){
		writer.newLine();
		writer.append(PacketManagerConstants.LINE_BREAKPOINT);
		writer.append(fileName);
		writer.append(lineNumber);
		writer.append(enabled);
	}

	public void resume(){
		writer.newLine();
		writer.append(PacketManagerConstants.RESUME);
	}

	public void stepInto(){
		writer.newLine();
		writer.append(PacketManagerConstants.STEP_INTO);
	}

	public void stepOver(){
		writer.newLine();
		writer.append(PacketManagerConstants.STEP_OVER);
	}

	public void stepReturn(){
		writer.newLine();
		writer.append(PacketManagerConstants.STEP_RETURN);
	}

	public void suspend(){
		writer.newLine();
		writer.append(PacketManagerConstants.SUSPEND);
	}

	public void terminate(){
		writer.newLine();
		writer.append(PacketManagerConstants.TERMINATE);
	}

	/**
	 * Write a StringBuffer to requestFile.
	 */
	private boolean writeFile(StringBuffer fileBuffer) throws IOException{
		boolean success = false;

		FileOutputStream requestFileOS = null;
		BufferedOutputStream requestBOS = null;

		try{
			// FileOutputStream truncates, so each write replaces the previous request rather than
			// appending to it.
			requestFileOS = new FileOutputStream(requestFile);
			requestBOS = new BufferedOutputStream(requestFileOS);
			// The text is encoded with the platform default charset.
			byte[] bytes = fileBuffer.toString().getBytes();
			requestBOS.write(bytes);
			success = true;
		} finally{
			IOUtils.closeQuietly(requestBOS);
			IOUtils.closeQuietly(requestFileOS);
		}
		return success;
	}

	private boolean markAsWritten(){
		boolean success = false;
		// An existing marker counts as success. A marker that cannot be created yields false
		// instead of an exception.
		if (marker.exists()){
			success = true;
		} else{
			try{
				createMarker();
				success = true;
			} catch (IOException e){
				success = false;
			}
		}
		return success;
	}

	/*
	 * Create a flag file to signal the server we wrote our messages.
	 */
	private void createMarker() throws IOException{
		/*
		 * In case we are to be hit by a cruel race condition or concurrency from another PacketFileWriter,
		 * spare a precious thought to how slim our chances are to get away with this.
		 */
		if (marker.exists()){
			throw new IOException("Client marker exists, possible concurrent access");
		}
		/*
		 * Special note is required here in case user mucks up the permissions and
		 * the marker file cannot be created.
		 */
		if (!marker.createNewFile()){
			throw new IOException("Cannot create marker file: " + marker);
		}
	}

	/**
	 * Send all the lines for this PacketWriter, and add a marker.<br>
	 * See comments on {@link #writeFile(StringBuffer)}.
	 * @throws IOException 
	 */
	public void endWriting() throws IOException{
		// The buffer is taken before reset, and reset swaps in a new StringBuffer. The taken
		// reference keeps its content, and the next commands start again at line 1.
		StringBuffer buffer = writer.toBuffer();
		writer.reset();
		if (buffer.length() == 0)
			/* Nothing to write */
			return;

		/*
		 * The server has not consumed the previous flag file yet.
		 * Loop until it's gone and do it now as quickly as possible to minimise the risk
		 * of having both its reader and this client trying to access the file. 
		 */
		int tentative = 0;
		// The wait is up to 100 sleeps of 30 ms, about 3 seconds. An interrupted sleep skips the
		// increment, so interruptions do not count toward the limit.
		while (marker.exists()){
			try{
				Thread.sleep(30);
				tentative++;
				if (tentative == 100){
					/*
					 * Timeout after 3 seconds.
					 */
					throw new IOException("Client marker exists, possible concurrent access");
				}
			} catch (InterruptedException e){
				/*
				 * Well it's an interruption and we're supposed to be doing something here.
				 * Oh well, just keep on looping now.
				 */
			}
		}
		/*
		 * Everything written, let's write it to file now for the Server (DXL) to read.
		 */
		writeFile(buffer);
		/*
		 * And finally create a flag for the Server to know we wrote:
		 */
		markAsWritten();
	}

	static class ExchangeFileWriter{


		private StringBuffer buffer;

		private int line = 0;

		public ExchangeFileWriter(){
			buffer = new StringBuffer();
		}

		/**
		 * Each field is written as separator, length, separator, text. For example "abc" becomes
		 * "|3|abc", so the reader can take the text by length even when it contains "|". s must be
		 * non-null.
		 */
		public void append(String s){
			buffer.append(PacketManagerConstants.SEPARATOR);
			buffer.append(s.length());
			buffer.append(PacketManagerConstants.SEPARATOR);
			buffer.append(s);
		}

		public void append(int i){
			append(String.valueOf(i));
		}

		public void append(boolean b){
			append(String.valueOf(b));
		}

		public StringBuffer toBuffer(){
			return buffer;
		}

		/**
		 * Call this method right after instanciating a {@link Packet} and before calling {@link #append(int)}.
		 */
		public void newLine(){

			/*
			 * If this new line is not the first new line,
			 * we have to end the previous line.
			 */
			if (line != 0){
				// Lines are separated, not terminated, by "\n". Two resumes give
				// "1|6|Resume\n2|6|Resume".
				buffer.append("\n");
			}

			line++;
			buffer.append(line);
		}

		public void reset(){
			buffer = new StringBuffer();
			line = 0;
		}

	}

}
