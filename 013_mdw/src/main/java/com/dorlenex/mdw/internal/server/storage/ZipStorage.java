/*
 * Stores a zip archive as a file and exposes each non-directory entry as a separate
 * ZipEntryStorage registered with the storage manager. updateContentDescription triggers rehash,
 * which disposes the previous entry storages, scans the archive, gives each file entry a random
 * UUID and records it in two maps kept in step. createNode saves those maps as child "entry"
 * elements, and the Node constructor rebuilds them without touching the archive. Entry storages
 * fetch their bytes through getEntry, which opens the archive again for each read.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.utils.HeaderUtils;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ZipStorage extends FileStorage {

	// map: entry ID -> name
	private final Map<String, String> id2name;

	// map: entry name -> ID
	private final Map<String, String> name2id;

	/**
	 * The maps stay empty until updateContentDescription runs rehash over the file.
	 */
	ZipStorage(String id, File file) {
		super(id, file);
		this.getProperties().setProperty("Content-Type", "application/zip");
		this.id2name = new HashMap<>();
		this.name2id = new HashMap<>();
	}

	ZipStorage(Node node) {
		super(node);
		this.id2name = new HashMap<>();
		this.name2id = new HashMap<>();
		// Non-entry children such as whitespace text nodes are skipped; if two saved entries share
		// a name, name2id keeps the later ID.
		for (Node entry : DocumentUtils.toList(node.getChildNodes())) {
			if ("entry".equals(entry.getNodeName())) {
				String id = DocumentUtils.getAttributeValue(entry, "id");
				String name = DocumentUtils.getAttributeValue(entry, "name");
				id2name.put(id, name);
				name2id.put(name, id);
			}
		}
	}

	@Override
	Node createNode(Document document) {
		Element node = (Element) super.createNode(document);
		node.setAttribute("type", "zip");
		for (String id : new ArrayList<>(id2name.keySet())) {
			String name = id2name.get(id);
			// Entries without a name are left out of the saved node.
			if (name != null) {
				Element entry = document.createElement("entry");
				entry.setAttribute("id", id);
				entry.setAttribute("name", name);
				node.appendChild(entry);
			}
		}
		return node;
	}

	@Override
	public void dispose() {
		super.dispose();
		// The entry storages are removed from the manager too, since they cannot be read once the
		// archive is gone.
		this.disposeEntries();
	}

	private void disposeEntries() {
		// Each entry ID is disposed in the manager before both maps are cleared, so
		// getEntryStorageId then returns null for every name.
		for (String id : id2name.keySet()) {
			((StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager()).dispose(id);
		}
		id2name.clear();
		name2id.clear();
	}

	@Override
	public void updateContentDescription(Map<?, ?> options) {
		super.updateContentDescription(options);
		try {
			// An IOException is logged rather than thrown; the maps then hold only the entries
			// registered before the failure.
			this.rehash();
		} catch (IOException e) {
			MDWorkbenchServerImpl.INSTANCE.getLogger().error(null, e);
		}
	}

	private void rehash() throws IOException {
		// Old entries are dropped first, so every rehash gives every entry a fresh ID and earlier
		// entry IDs stop resolving.
		this.disposeEntries();

		ZipFile zip = new ZipFile(this.getFile());
		Enumeration<? extends ZipEntry> entries = zip.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			// Directory entries get no storage; only file entries can be read back.
			if (entry.isDirectory()) {
				continue;
			}
			// The zip's ID is passed in so the entry storage can find this storage again in
			// getContents.
			ZipEntryStorage storage = new ZipEntryStorage(this.getId(), UUID.randomUUID().toString());
			// The MIME type is guessed from the entry name and falls back to
			// application/octet-stream.
			storage.getProperties().setProperty("Content-Type", Utils.getMimeType(entry.getName(), "application/octet-stream"));
			storage.getProperties().setProperty("Content-Disposition", HeaderUtils.createContentDispositionValue(entry.getName()));
			// Copying the expiration lets entries expire along with the archive they come from.
			String expiration = this.getProperties().getProperty("Content-Expiration", null);
			if (expiration != null) {
				storage.getProperties().setProperty("Content-Expiration", expiration);
			}
			((StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager()).addStorage(storage);
			// Both maps change together so the ID-to-name and name-to-ID lookups stay inverse to
			// each other.
			id2name.put(storage.getId(), entry.getName());
			name2id.put(entry.getName(), storage.getId());
		}
		zip.close();
	}

	/**
	 * @param entryName full path of the entry in the zip file
	 * @return the storage ID associated with the zip entry
	 */
	public String getEntryStorageId(String entryName) {
		// Null when the name has no entry or the archive has not been rehashed yet.
		return name2id.get(entryName);
	}

	InputStream getEntry(String id, Map<?, ?> options) throws IOException, UnsupportedOperationException {
		// The ID has to be one of this archive's entry IDs; any other ID fails here before the
		// file is opened.
		String entryName = id2name.get(id);
		if (entryName == null) {
			throw new IOException("No such storage: " + id);
		}
		ZipFile zip = new ZipFile(this.getFile());
		ZipEntry entry = zip.getEntry(entryName);
		// The entry can be missing when the file changed after the last rehash; the archive is
		// closed before the error is thrown.
		if (entry == null) {
			zip.close();
			throw new IOException("No such storage: " + id);
		}
		// The returned stream owns the open ZipFile, so the caller must close it to release the
		// archive.
		return new ClosableEntryInputStream(zip, entry);
	}

	/**
	 * Closes the ZipFile together with the entry stream, tying the archive's lifetime to the one
	 * stream handed out.
	 */
	private static class ClosableEntryInputStream extends FilterInputStream {

		private final ZipFile zip;

		private ClosableEntryInputStream(ZipFile zip, ZipEntry entry) throws IOException {
			super(zip.getInputStream(entry));
			this.zip = zip;
		}

		@Override
		public void close() throws IOException {
			super.close();
			zip.close();
		}

	}

}
