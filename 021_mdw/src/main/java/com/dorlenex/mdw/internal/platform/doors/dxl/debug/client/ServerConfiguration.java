/*
 * Runs a small DXL script in DOORS once to read the DOORS version, picks a server resource folder
 * from it and resolves entry names inside that folder. The result is cached in a lazily built
 * singleton.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;

class ServerConfiguration {
	
	private static ServerConfiguration INSTANCE;
	
	private final String path;
	
	/**
	 * Synchronized so only one caller runs the DXL query; if createInstance throws, INSTANCE stays
	 * null and the next call runs the query again.
	 */
	static synchronized ServerConfiguration getInstance() throws CoreException{
		if (INSTANCE == null){
			INSTANCE = createInstance();
		}
		return INSTANCE;
	}
	
	private static ServerConfiguration createInstance() throws CoreException{
		StringBuffer buffer = new StringBuffer();
		DXLEngine engine = new DXLEngine(DXLActivator.getDefault().getDoorsApplication());
		engine.execute(
			DXLBufferFragment
				.create()
				.append("pragma runLim, 0 \n pragma encoding, \"UTF-8\" \n"),
			DXLLibrary.XMLEncoding.getInstance(),
			DXLVariable.FileOutput.create(
				"outputFilename",
				buffer,
				DXLLibrary.XMLEncoding.getInstance().getJavaName()),
			createServerFragment());
		// A non-numeric segment makes Integer.parseInt throw NumberFormatException, which is not a
		// CoreException.
		DoorsVersion version = new DoorsVersion(buffer.toString());
		if (version.isCompliantWith(new DoorsVersion(9, 6, 1, 7))){
			return new ServerConfiguration("v9617");
		}
		else if (version.isCompliantWith(new DoorsVersion(9, 1))){
			return new ServerConfiguration("v9");
		}
		else {
			return new ServerConfiguration("v8");
		}
	}
	
	private static DXLFragment createServerFragment(){
		DXLBufferFragment buffer = DXLBufferFragment.create();
		buffer.appendLine("Stream file = write(outputFilename, DOORS_CODEPAGE);");
		buffer.appendLine("file << doorsInfo(infoVersion);");
		buffer.appendLine("close(file);");
		return buffer;
	}
	
	private ServerConfiguration(String folder){
		// For example, folder v9 makes getEntry("x") return /server/v9/x.
		path = "/server/" + folder + "/";
	}
	
	String getEntry(String name){
		return path + name;
	}
	
	private static class DoorsVersion{
		
		private final int[] numbers;
		
		private DoorsVersion(int...numbers){
			this.numbers = new int[numbers.length];
			System.arraycopy(numbers, 0, this.numbers, 0, numbers.length);
		}
		
		private DoorsVersion(String version){
			// Pattern.quote is needed because split takes a regex, where a bare dot would match
			// every character.
			String[] segments = version.split(Pattern.quote("."));
			numbers = new int[segments.length];
			for (int i=0; i<numbers.length; i++){
				numbers[i] = Integer.parseInt(segments[i]);
			}
		}
		
		private boolean isCompliantWith(DoorsVersion version){
			int length = Math.min(this.numbers.length, version.numbers.length);
			for (int i=0; i<length; i++){
				if (this.numbers[i] < version.numbers[i]){
					return false;
				}
				if (this.numbers[i] > version.numbers[i]){
					return true;
				}
			}
			if (this.numbers.length >= version.numbers.length){
				return true;
			}
			else{
				return false;
			}
		}
		
	}
	
}
