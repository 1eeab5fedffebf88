/*
 * Stand-in for the core library's GuruMgr: one connection to one Guru, here to the stand-in
 * GuruServer. Each call is sent as one request and answered with one reply.
 */
package ri.core.guru;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.Map;

import ri.core.container.KeyValMap;
import ri.core.riri.Ripload;

public class GuruMgr {
	private Socket socket;
	private ObjectOutputStream out;
	private ObjectInputStream in;
	private String guruScope = "SCOPE=LOCAL";

public GuruMgr(String address, int port) throws GuruException {
	try {
		socket = new Socket(address, port);
		out = new ObjectOutputStream(socket.getOutputStream());
		out.flush();
		in = new ObjectInputStream(socket.getInputStream());
	} catch (IOException e) {
		throw new GuruException("no Guru at " + address + ":" + port + ": " + e);
	}
}
public Ripload attributesForObjectAsPayload(Query query) throws GuruException {
	KvqList list = keyValuesQuery(query, keysQuery(query));
	if (list.isEmpty())
		throw new GuruException("no object matches " + query);
	StringBuffer text = new StringBuffer();
	for (Map.Entry entry : list.getMap(0).entrySet())
		text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
	return new Ripload(text.toString().getBytes());
}
private synchronized Object call(Object... request) throws GuruException {
	Object reply;
	try {
		out.writeObject(request);
		out.reset();
		out.flush();
		reply = in.readObject();
	} catch (IOException | ClassNotFoundException e) {
		throw new GuruException("Guru connection failed: " + e);
	}
	if (reply instanceof GuruException)
		throw (GuruException) reply;
	return reply;
}
public void close() {
	try {
		socket.close();
	} catch (IOException e) {
	}
}
public String getGuruScope() {
	return guruScope;
}
public String getGuruTime() {
	try {
		return (String) call("getGuruTime");
	} catch (GuruException e) {
		throw new IllegalStateException(e.getMessage());
	}
}
public KeyValMap getPipeConnectionInfo() throws GuruException {
	return (KeyValMap) call("getPipeConnectionInfo");
}
public KvqList keyValuesQuery(Query query, List keys) throws GuruException {
	return (KvqList) call("keyValuesQuery", query, new java.util.ArrayList(keys));
}
public List keysQuery(Query query) throws GuruException {
	return (List) call("keysQuery", query);
}
public byte[] localObjectRetrieve(Query query) throws GuruException {
	return (byte[]) call("localObjectRetrieve", query);
}
public Ripload localObjectRetrieveAsPayload(Query query) throws GuruException {
	return new Ripload(localObjectRetrieve(query));
}
public void objDelete(Query query) throws GuruException {
	call("objDelete", query);
}
/**
 * Saves the attributes and data as a new object, and returns its attributes as key=value lines.
 */
public List objSave(Map attributes, byte[] data) throws GuruException {
	KeyValMap copy = new KeyValMap();
	copy.putAll(attributes);
	return (List) call("objSave", copy, data);
}
public void setGuruScope(String guruScope) {
	this.guruScope = guruScope;
}
}
