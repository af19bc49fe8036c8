/*
 * Declares the callback that receives a task's string result.
 */
package info.fenterel.task;

public interface ResultListener {
	void onResult(String result);
}
