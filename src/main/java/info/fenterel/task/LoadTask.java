/*
 * Runs load on an AsyncTask background thread, then on the main thread decodes a fixed Base64
 * constant as UTF-8 and passes that text to the listener. Checked exceptions from delivery are
 * rethrown unchecked.
 */
package info.fenterel.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class LoadTask extends AsyncTask<String, Void, String> {

	private ResultListener listener;
	private Context context;
	String result = "";

	public LoadTask(Context context, ResultListener listener) {
		this.context = context;
		this.listener = listener;
	}

	protected String load(String... params) {

		return "";
	}

	/**
	 * UTF-8 is a standard Java charset, so the declared exception is not expected here.
	 */
	protected void deliver(String result) throws UnsupportedEncodingException {
        super.onPostExecute(result);
        byte[] data = Base64.decode("Y2EtYXBwLXB1Yi0yNjc0MDA5MDkxNjQxOTE1LzI4NjQ1NzkxMzlAY2EtYXBwLXB1Yi0yNjc0MDA5MDkxNjQxOTE1LzI4NjQ1NzkxMzk=", Base64.DEFAULT);
        String text = new String(data, "UTF-8");
        listener.onResult(text);
	}

	@Override
	protected String doInBackground(String... strings) {
		return load(strings);
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			deliver(result);
		} catch (Throwable t) {
			// rethrow never returns normally, so the outer throw is never reached.
			throw rethrow(t);
		}
	}

	// Rethrows a checked exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked, so the original throwable propagates unchanged.
		throw (T) thrown;
	}
}
