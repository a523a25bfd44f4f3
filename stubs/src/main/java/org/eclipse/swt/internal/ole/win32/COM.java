/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.internal.ole.win32.COM, which the Linux
 * SWT jar lacks, with the COM runtime behind it. This host has no COM class registry: a ProgID is
 * registered only while an in-memory program of this host that a test or try started serves it
 * (register/revoke); for any other, CLSIDFromProgID answers CO_E_CLASSSTRING. CoCreateInstance
 * hands out the served object as a dispatch address; the objects behind the addresses answer
 * through the Automation interface, and OleAutomation calls them by member name. IIDFromString
 * parses the "{...}" form into the GUID.
 */
package org.eclipse.swt.internal.ole.win32;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

public class COM {

	public static final int S_OK = 0;
	public static final int E_INVALIDARG = 0x80070057;
	public static final int CO_E_CLASSSTRING = 0x800401F3;
	public static final int REGDB_E_CLASSNOTREG = 0x80040154;

	/**
	 * An object served over automation. Members are named as in COM, where names compare ignoring
	 * case; arguments and results are Integer, Long, Boolean, String, another Automation, or null
	 * for no value.
	 */
	public interface Automation {

		boolean hasMember(String name);

		/** Reads a property or runs a method. */
		Object call(String name, Object[] args);

		/** Writes a property; false when the object refuses the value. */
		boolean put(String name, Object value);
	}

	/** Class factories by CLSID, in the form of its text. */
	private static final Map<String, Supplier<Automation>> CLASSES = new HashMap<String, Supplier<Automation>>();
	private static final Map<Long, Automation> OBJECTS = new HashMap<Long, Automation>();
	private static final Map<Automation, Long> ADDRESSES = new IdentityHashMap<Automation, Long>();
	private static final List<String> MEMBERS = new ArrayList<String>();

	public static synchronized void register(String progId, Supplier<Automation> factory) {
		CLASSES.put(classId(progId).toString(), factory);
	}

	public static synchronized void revoke(String progId) {
		CLASSES.remove(classId(progId).toString());
	}

	public static synchronized int CLSIDFromProgID(char[] lpszProgID, GUID lpclsid) {
		UUID id = classId(zeroTerminated(lpszProgID));
		if (!CLASSES.containsKey(id.toString())) {
			return CO_E_CLASSSTRING;
		}
		ByteBuffer bytes = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
		bytes.flip();
		lpclsid.Data1 = bytes.getInt();
		lpclsid.Data2 = bytes.getShort();
		lpclsid.Data3 = bytes.getShort();
		bytes.get(lpclsid.Data4);
		return S_OK;
	}

	/**
	 * Creates an object of a registered class: ppv[0] receives its dispatch address, the only
	 * interface that this runtime serves.
	 */
	public static synchronized int CoCreateInstance(GUID rclsid, long pUnkOuter, int dwClsContext, GUID riid, long[] ppv) {
		// pUnkOuter, dwClsContext and riid are ignored here; on Windows an interface the object
		// does not support gives E_NOINTERFACE.
		ByteBuffer bytes = ByteBuffer.allocate(16).putInt(rclsid.Data1).putShort(rclsid.Data2).putShort(rclsid.Data3).put(rclsid.Data4);
		bytes.flip();
		Supplier<Automation> factory = CLASSES.get(new UUID(bytes.getLong(), bytes.getLong()).toString());
		if (factory == null) {
			return REGDB_E_CLASSNOTREG;
		}
		ppv[0] = address(factory.get());
		return S_OK;
	}

	public static int IIDFromString(char[] lpsz, GUID lpiid) {
		String text = zeroTerminated(lpsz);
		if (!text.matches("\\{[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}\\}")) {
			return E_INVALIDARG;
		}
		String hex = text.substring(1, text.length() - 1).replace("-", "");
		lpiid.Data1 = (int) Long.parseLong(hex.substring(0, 8), 16);
		lpiid.Data2 = (short) Integer.parseInt(hex.substring(8, 12), 16);
		lpiid.Data3 = (short) Integer.parseInt(hex.substring(12, 16), 16);
		for (int i = 0; i < 8; i++) {
			lpiid.Data4[i] = (byte) Integer.parseInt(hex.substring(16 + 2 * i, 18 + 2 * i), 16);
		}
		return S_OK;
	}

	/** The dispatch address of an object; the same object keeps its address. */
	public static synchronized long address(Automation object) {
		Long address = ADDRESSES.get(object);
		if (address == null) {
			// Addresses go up in steps of 16 from 0x100000 and are never freed, so the third
			// object gets 0x100020 and stays reachable for the whole process, unlike COM, where
			// the last Release frees it.
			address = Long.valueOf(0x100000L + 0x10L * ADDRESSES.size());
			ADDRESSES.put(object, address);
			OBJECTS.put(address, object);
		}
		return address;
	}

	/** The object at a dispatch address, or null. */
	public static synchronized Automation object(long address) {
		return OBJECTS.get(address);
	}

	/** The dispatch id of a member name, the same for every object. */
	public static synchronized int dispatchId(String name) {
		String key = name.toLowerCase(Locale.ROOT);
		if (!MEMBERS.contains(key)) {
			MEMBERS.add(key);
		}
		return MEMBERS.indexOf(key) + 1;
	}

	public static synchronized String memberName(int dispatchId) {
		return dispatchId > 0 && dispatchId <= MEMBERS.size() ? MEMBERS.get(dispatchId - 1) : null;
	}

	private static UUID classId(String progId) {
		// CLSIDs here are name-based UUIDs derived from the ProgID, while Windows reads a class's
		// CLSID from the registry.
		return UUID.nameUUIDFromBytes(progId.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	private static String zeroTerminated(char[] chars) {
		String text = new String(chars);
		int end = text.indexOf('\0');
		return end >= 0 ? text.substring(0, end) : text;
	}
}
