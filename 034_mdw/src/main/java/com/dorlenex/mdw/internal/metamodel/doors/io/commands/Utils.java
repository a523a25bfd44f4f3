/*
 * Holds small static helpers shared by the command fragments. They convert file paths to
 * forward-slash form, wrap messages in a CoreException with ERROR status, and pick a picture
 * format from a file extension. They also join parent and child names into one absolute path and
 * map link kinds to their script keywords.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.LinkKind;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class Utils {

	/**
	 * For example C:\data\pic.png becomes C:/data/pic.png.
	 */
	static String getDoorsPath(File file) {
		// use forward slash "/" as folder separator
		return file.getPath().replace('\\', '/');
	}

	static CoreException createCoreException(String message) {
		return createCoreException(message, null);
	}

	static CoreException createCoreException(String message, Exception cause) {
		return new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.connectors.dxl", message, cause));
	}
	
	static String getPictureFormat(String filepath) {
		return getPictureFormat(new File(filepath));
	}

	/**
	 * Only a .bmp extension gets the named constant; every other file gets the string "5".
	 */
	static String getPictureFormat(File file) {
		if (IOUtils.isFileExtension(file, "bmp")) {
			return "formatBMP";
		} else {
			return String.valueOf(5);
		}
	}

	/**
	 * Always returns a path starting with one slash: ("a","b") and ("/a/","b") both give "/a/b",
	 * and (null,"/b") gives "/b".
	 */
	static String getQualifiedName(String parentName, String childName) {
		StringBuilder buffer = new StringBuilder();
		if (parentName != null) {
			if (!parentName.startsWith("/")) {
				buffer.append('/');
			}
			buffer.append(parentName);
		}
		if (buffer.length() == 0 || buffer.charAt(buffer.length() - 1) != '/') {
			buffer.append('/');
		}
		if (childName.startsWith("/")) {
			buffer.append(childName.substring(1));
		} else {
			buffer.append(childName);
		}
		return buffer.toString();
	}

	/**
	 * Any value without a case throws IllegalStateException, and a null kind fails in the switch
	 * itself.
	 */
	static String getDoorsLinkKind(LinkKind linkKind) {
		switch (linkKind) {
		case MANY_TO_MANY_LITERAL:
			return "manyToMany";
		case MANY_TO_ONE_LITERAL:
			return "manyToOne";
		case ONE_TO_MANY_LITERAL:
			return "oneToMany";
		case ONE_TO_ONE_LITERAL:
			return "oneToOne";
		default:
			throw new IllegalStateException();
		}
	}

	private Utils() {
	}

}
