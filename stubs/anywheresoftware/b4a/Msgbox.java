// Stand-in for the B4A runtime's Msgbox: the state of the modal message boxes. The app shows none,
// so there is never one to close when an activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
		isDismissing = true;
	}
}
