/*
 * Stand-in for the Guru server: an object store on 127.0.0.1 only, holding every object in
 * memory, that answers the GuruMgr stand-in. At start it holds its own local address object.
 * Run: java -cp target/classes ri.core.guru.GuruServer 50010
 */
package ri.core.guru;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import ri.core.cff.CffWriter;
import ri.core.container.KeyValMap;

public class GuruServer implements Runnable {
	private ServerSocket serverSocket;
	private String guruId;
	private int lastCid = 0;
	private Map<String, KeyValMap> objects = new LinkedHashMap<>();
	private Map<String, byte[]> objectData = new HashMap<>();

/**
 * Starts a Guru on the given port of 127.0.0.1; port 0 takes a free one.
 */
public GuruServer(int port) throws IOException {
	serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	guruId = "G" + getPort();
	saveLocalAddress();
	new Thread(this, "Guru " + guruId).start();
}
private synchronized Object answer(Object[] request) throws Exception {
	Query query = (request.length > 1 && request[1] instanceof Query) ? (Query) request[1] : null;
	switch ((String) request[0]) {
	case "keysQuery":
		LinkedHashSet<String> keys = new LinkedHashSet<>();
		for (KeyValMap attributes : matches(query))
			keys.addAll(attributes.keySet());
		return new ArrayList<>(keys);
	case "keyValuesQuery":
		KvqList list = new KvqList();
		for (KeyValMap attributes : matches(query)) {
			KeyValMap values = new KeyValMap();
			for (Object key : (List) request[2])
				if (attributes.containsKey(key))
					values.put((String) key, attributes.get(key));
			list.add(values);
		}
		return list;
	case "localObjectRetrieve":
		List<KeyValMap> found = matches(query);
		if (found.isEmpty())
			throw new GuruException("no object matches " + query);
		return objectData.get(found.get(0).get("ri.sys.Cid"));
	case "objSave":
		return save((KeyValMap) request[1], (byte[]) request[2]);
	case "objDelete":
		delete(query);
		return null;
	case "getGuruTime":
		return getGuruTime();
	case "getPipeConnectionInfo":
		KeyValMap info = new KeyValMap();
		info.put("GURUID", guruId);
		return info;
	}
	throw new GuruException("unknown request " + request[0]);
}
public void close() throws IOException {
	serverSocket.close();
}
private void delete(Query query) {
	for (Iterator<KeyValMap> i = objects.values().iterator(); i.hasNext();) {
		KeyValMap attributes = i.next();
		if (query.matches(attributes)) {
			objectData.remove(attributes.get("ri.sys.Cid"));
			i.remove();
		}
	}
}
private String getGuruTime() {
	return String.valueOf(System.currentTimeMillis() / 1000);
}
public int getPort() {
	return serverSocket.getLocalPort();
}
public static void main(String[] args) throws IOException {
	GuruServer server = new GuruServer(args.length > 0 ? Integer.parseInt(args[0]) : 50010);
	System.out.println("Guru " + server.guruId + " ready on 127.0.0.1:" + server.getPort());
}
private List<KeyValMap> matches(Query query) {
	List<KeyValMap> found = new ArrayList<>();
	for (KeyValMap attributes : objects.values())
		if (query.matches(attributes))
			found.add(attributes);
	return found;
}
public void run() {
	try {
		while (true) {
			Socket socket = serverSocket.accept();
			Thread client = new Thread(() -> serve(socket), "Guru " + guruId + " client");
			client.setDaemon(true);
			client.start();
		}
	} catch (IOException e) {
		// the server socket was closed
	}
}
/**
 * Gives the object a new Cid and CreationDate, and this Guru as Owner where none is given. A
 * given RevisionOf makes it the new revision of that object, replacing it; otherwise it starts
 * its own revisions.
 */
private List<String> save(KeyValMap attributes, byte[] data) {
	String cid = guruId + "-" + (++lastCid);
	attributes.put("ri.sys.Cid", cid);
	attributes.put("ri.sys.CreationDate", getGuruTime());
	attributes.putIfAbsent("ri.sys.Owner", guruId);
	if (attributes.containsKey("ri.sys.RevisionOf"))
		delete(new Query("ri.sys.RevisionOf=" + attributes.get("ri.sys.RevisionOf"), 0));
	else
		attributes.put("ri.sys.RevisionOf", cid);
	objects.put(cid, attributes);
	objectData.put(cid, data);
	List<String> lines = new ArrayList<>();
	for (Map.Entry<String, String> entry : attributes.entrySet())
		lines.add(entry.getKey() + "=" + entry.getValue());
	return lines;
}
private void saveLocalAddress() throws IOException {
	KeyValMap attributes = new KeyValMap();
	attributes.put("ri.sys.ObjClass", "RiGuruAddress");
	attributes.put("ri.sys.ObjFormat", "cff");
	attributes.put("ri.sys.Type", "local");
	attributes.put("ri.sys.Name", "local guru");
	attributes.put("ri.sys.Title", "Local Guru " + guruId);
	attributes.put("ri.sys.SortOrder", "0");
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	CffWriter cff = new CffWriter(bytes);
	cff.putLine(getGuruTime());
	cff.putItem("INFO");
	cff.putLine("id=" + guruId);
	cff.putLine("localPipes=10");
	cff.putLine("localPort=" + getPort());
	cff.putLine("name=Guru " + guruId);
	cff.putLine("serialNumber=" + guruId);
	cff.putLine("timeOffset=0");
	cff.newLine();
	cff.writeTheChecksum();
	cff.close();
	save(attributes, bytes.toByteArray());
}
private void serve(Socket socket) {
	try (socket) {
		ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
		out.flush();
		ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
		while (true) {
			Object reply;
			try {
				reply = answer((Object[]) in.readObject());
			} catch (IOException e) {
				return;
			} catch (Exception e) {
				reply = (e instanceof GuruException) ? e : new GuruException(e.toString());
			}
			out.writeObject(reply);
			out.reset();
			out.flush();
		}
	} catch (IOException e) {
		// the client left
	}
}
}
