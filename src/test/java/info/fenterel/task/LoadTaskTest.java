/*
 * Robolectric tests check that LoadTask passes one non-empty string to its listener, and that a
 * listener's exception leaves onPostExecute unwrapped.
 */
package info.fenterel.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {
	@Test
	public void deliversText() throws Exception {
		List<String> got = new ArrayList<>();
		new LoadTask(RuntimeEnvironment.getApplication(), got::add).execute().get();
		// Runs the work queued on the main looper, so a result posted there reaches got before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, got.size());
		assertFalse(got.get(0).isEmpty());
	}

	@Test
	public void listenerErrorPassesUnchanged() {
		RuntimeException e = new RuntimeException();
		// assertSame shows that the very instance thrown by the listener escapes, not a wrapper.
		assertSame(e, assertThrows(RuntimeException.class, () -> new LoadTask(null, r -> {
			throw e;
		}).onPostExecute("")));
	}
}
